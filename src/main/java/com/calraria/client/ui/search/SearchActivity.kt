/*
 * Runs a search screen that takes a trimmed keyword from the enter key or the search button, opens
 * the "/app/search_result" route through ARouter, and asks the injected presenter to save the
 * keyword. The presenter answers through the ISearchView callbacks. These callbacks show or hide
 * the history section and pass keyword strings to FlowLayoutHelper, which fills the history and
 * recommendation flow layouts. Taps on those tags come back through onTabClick. History is loaded
 * by one presenter call when isLogin() is false and another when it is true, both in onCreate and
 * again in onResume, and an EventBus login event clears history before reloading. The presenter is
 * attached in onCreate before any load call and detached in onDestroy, when EventBus is also
 * unregistered.
 */
package com.calraria.client.ui.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.entity.SearchHistoryEntity
import com.calraria.baselibrary.entity.eventbus.EBLoginState
import com.calraria.baselibrary.entity.respond.RespSearchHistoryEntity
import com.calraria.baselibrary.entity.respond.RespSearchRecommend
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.client.R
import com.calraria.client.helper.FlowLayoutHelper
import com.calraria.client.mvp.m.impl.SearchModel
import com.calraria.client.mvp.p.impl.SearchPresenter
import com.calraria.client.mvp.v.ISearchView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_search_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), View.OnClickListener, ISearchView, FlowLayoutHelper.OnTabClickListener {

    @Inject
    lateinit var mFlowLayoutHelper:FlowLayoutHelper
    @Inject
    lateinit var mSearchModel:SearchModel
    @Inject
    lateinit var mSearchPresenter:SearchPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_layout)
        // The model is registered as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(mSearchModel)
        // attachView comes before the load calls below because the presenter delivers their
        // results through this ISearchView.
        mSearchPresenter.attachView(this)
        ARouter.getInstance().inject(this)
        // Register is paired with unregister in onDestroy, and needs the @Subscribe method below
        // to exist, or EventBus rejects the registration.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .fullScreen(true)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
        initEvent()
        if (!isLogin()) {
            mSearchPresenter.allHistory()
        }
        mSearchPresenter.loadRecommend()
        if (isLogin()) {
            mSearchPresenter.loadServiceSaveHistory()
        }
        // Toggling with flags 0 opens the soft keyboard when it is hidden, so the user can type
        // straight away.
        callKeySoft()
    }

    override fun onResume() {
        super.onResume()
        if (!isLogin()) {
            mSearchPresenter.allHistory()
        } else {
            mSearchPresenter.loadServiceSaveHistory()
        }
    }
    /**
     * The handler runs on the main thread because the presenter results it triggers update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStateChange(login:EBLoginState){
        if (login.isLogin){
            // History is cleared first and then reloaded from the presenter's second source only
            // if isLogin() now holds.
            mSearchPresenter.deleteAllHistory()
            if (isLogin()) {
                    mSearchPresenter.loadServiceSaveHistory()
            }
        }

    }

    private fun callKeySoft() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun showLoading(isShow: Boolean) {

    }

    private fun initEvent() {
        mImgBack.setOnClickListener(this)
        mImgClean.setOnClickListener(this)
        mTvSearch.setOnClickListener(this)
        mTvClean.setOnClickListener(this)
        // The enter key follows the same submit steps as the mTvSearch branch in onClick, so any
        // change must be made in both places.
        mEditSearchContent.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only ACTION_UP triggers a search, so one press of enter submits once and not on
                // both key-down and key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_UP) {
                    var keyWord = mEditSearchContent.text.toString().trim()
                    if (!TextUtils.isEmpty(keyWord)){
                        ARouter.getInstance().build("/app/search_result").withString("keyword",keyWord).navigation()
                        // saveHistory runs after navigation has started, and the box is then
                        // emptied for the next entry.
                        mSearchPresenter.saveHistory(15,keyWord)
                        mEditSearchContent.setText("")
                    } else{
                        // Blank or whitespace-only input only shows a toast and does not navigate.
                        ToastUtil.show("请输入您要搜索的关键字")
                    }

                    // Returning true consumes the key-up, so the EditText does not also handle
                    // enter; other keys return false and behave normally.
                    return true
                }
                return false
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mImgBack->{
                finish()
            }
            R.id.mTvSearch->{
                var keyWord = mEditSearchContent.text.toString().trim()
                if (!TextUtils.isEmpty(keyWord)){
                    ARouter.getInstance().build("/app/search_result").withString("keyword",keyWord).navigation()
                    mSearchPresenter.saveHistory(15,keyWord)
                    mEditSearchContent.setText("")
                } else{
                    ToastUtil.show("请输入您要搜索的关键字")
                }

            }
            R.id.mTvClean->{
                // Clean always calls deleteAllHistory and calls cleanServiceHistory only when
                // isLogin() holds.
                mSearchPresenter.deleteAllHistory()
                if (isLogin()) {
                    mSearchPresenter.cleanServiceHistory()
                }
            }
            R.id.mImgClean->{
                mEditSearchContent.setText("")
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mSearchPresenter.detachView()
    }

    override fun onLocalHistoryData(history: List<SearchHistoryEntity>) {
        // An empty list hides the title, clean button, delete icon and flow layout; otherwise each
        // entry's historyText becomes one tag in list order, so two entries give two tags.
        if (history.size == 0){
            mTvSearchHistory.visibility = View.GONE
            mTvClean.visibility = View.GONE
            mImgDelete.visibility = View.GONE
            mFlowLayoutHistory.visibility = View.GONE
        } else{
            mTvSearchHistory.visibility = View.VISIBLE
            mTvClean.visibility = View.VISIBLE
            mImgDelete.visibility = View.VISIBLE
            mFlowLayoutHistory.visibility = View.VISIBLE
            val datas:MutableList<String> = mutableListOf()
            for (item in history) {
                datas?.add(item.historyText)
            }
            mFlowLayoutHelper.setSearchHistory(this, mFlowLayoutHistory,datas,this)
        }
    }

    /**
     * This behaves like onLocalHistoryData, except that the tag text comes from each entry's
     * keyword field.
     */
    override fun onServiceHistoryData(history: List<RespSearchHistoryEntity.History>) {
        if (history.size == 0){
            mTvSearchHistory.visibility = View.GONE
            mTvClean.visibility = View.GONE
            mImgDelete.visibility = View.GONE
            mFlowLayoutHistory.visibility = View.GONE
        } else{
            mTvSearchHistory.visibility = View.VISIBLE
            mTvClean.visibility = View.VISIBLE
            mImgDelete.visibility = View.VISIBLE
            mFlowLayoutHistory.visibility = View.VISIBLE
            val datas:MutableList<String> = mutableListOf()
            for (item in history) {
                datas?.add(item.keyword)
            }
            mFlowLayoutHelper.setSearchHistory(this, mFlowLayoutHistory,datas,this)
        }
    }

    override fun onRecommendData(history: List<RespSearchRecommend.Recommend>) {
        // An empty list only makes the title INVISIBLE, keeping its space, and the empty list is
        // still passed to the helper; nothing here makes the title visible again.
        if (history.size == 0){
            mTvSearchRecommend.visibility = View.INVISIBLE
        }
        val datas:MutableList<String> = mutableListOf()
        for (item in history) {
            datas?.add(item.keyword)
        }
        mFlowLayoutHelper.setSearchHistory(this, mFlowLayoutRecommend,datas,this)
    }

    /**
     * This hides the same four views as the empty-history case.
     */
    override fun onCleanAllHistory() {
        mTvSearchHistory.visibility = View.GONE
        mTvClean.visibility = View.GONE
        mImgDelete.visibility = View.GONE
        mFlowLayoutHistory.visibility = View.GONE
    }

    override fun showToast(msg: String?) {
        ToastUtil.show(msg)
    }

    /**
     * Taps in either flow layout open the result route with the tapped text, and views with any
     * other id are ignored.
     */
    override fun onTabClick(view: View, text: String) {
        when(view.id){
            R.id.mFlowLayoutHistory->{
                ARouter.getInstance().build("/app/search_result").withString("keyword",text).navigation()
            }
            R.id.mFlowLayoutRecommend->{
                ARouter.getInstance().build("/app/search_result").withString("keyword",text).navigation()
            }
        }
    }
}
