/*
 * Defines the main-screen model contract, which gives the list of tab fragments to an
 * OnTabFragmentListener callback.
 */
package com.calraria.client.mvp.m

import com.calraria.baselibrary.base.BaseFragment

interface AppModelInterface {
    interface MainModel {
        interface OnTabFragmentListener {
            fun onTabList(fragmentList: MutableList<BaseFragment>)
        }

        fun getTabFragment(onTabFragmentListener: OnTabFragmentListener)
    }

}
