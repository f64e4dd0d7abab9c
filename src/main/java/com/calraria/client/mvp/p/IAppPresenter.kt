/*
 * Declares the main-screen presenter contract: loading user info and providing fragments.
 */
package com.calraria.client.mvp.p

interface IAppPresenter {
    interface IMainPresenter {
        fun loadUserInfo()
        fun providerFragment()
    }
}
