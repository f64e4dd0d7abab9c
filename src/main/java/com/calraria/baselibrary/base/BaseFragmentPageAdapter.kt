/*
 * Pager adapter serving a fixed list of fragments with matching titles; only the visible fragment
 * is resumed, and the others stay started.
 */
package com.calraria.baselibrary.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class BaseFragmentPageAdapter(
    var titleList: MutableList<String>,
    fm: FragmentManager,
    var fragmentList: MutableList<BaseFragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titleList must have an entry for every index of fragmentList, since both are read at the
        // same position.
        return titleList[position]
    }

}
