/*
 * Declares the search presenter contract: list, save and clear search history.
 */
package com.calraria.client.mvp.p

interface ISearchPresenter {

    interface ISearch {
        fun allHistory()
        fun saveHistory(maxRetain:Int,text: String)
        fun deleteAllHistory()
    }
}
