/*
 * Supplies the live detail screen with its tab content and its detail data.
 * createFragmentTitleList builds two tab fragments and their titles and hands both lists to the
 * listener straight away. requestLiveDetail fetches one live item through the live service and
 * reports the result through OnLiveDetailListener, keeping its disposable in mDisposableList from
 * BaseModel.
 */
package com.calraria.medical_live.mvp.m

import android.os.Bundle
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.baselibrary.entity.live.LiveDetailEntity
import com.calraria.baselibrary.entity.respond.BaseError
import com.calraria.baselibrary.mvp.BaseModel
import com.calraria.baselibrary.net.RetrofitUtils
import com.calraria.medical_live.ui.live_center.LiveDescribeFragment
import com.calraria.medical_live.ui.live_center.LiveDialogueFragment
import javax.inject.Inject

class LiveCenterModel @Inject constructor() : BaseModel() {

    fun createFragmentTitleList(
        desc: String,
        liveId: String,
        onCreateFragmentDataListener: OnCreateFragmentDataListener
    ) {
        val fragmentList = ArrayList<BaseFragment>()
        val titleList = ArrayList<String>()

        val LiveDescribe = LiveDescribeFragment()
        val LiveDialogue = LiveDialogueFragment()
        // One Bundle instance carries desc and liveId and becomes the arguments of both fragments.
        val bundle = Bundle()
        bundle.putString("desc", desc)
        bundle.putString("liveId", liveId)
        LiveDescribe.arguments = bundle

        fragmentList.clear()
        fragmentList.add(LiveDescribe)
        LiveDialogue.arguments = bundle
        fragmentList.add(LiveDialogue)
        // Titles are added in the same order as the fragments, so index 0 pairs the describe
        // fragment with "简介" and index 1 pairs the dialogue fragment with "问答".
        titleList.add("简介")
        titleList.add("问答")
        onCreateFragmentDataListener.onCreateFragmentTitle(fragmentList, titleList)
    }

    /**
     * 请求直播列表详情
     */
    fun requestLiveDetail(id: String, onLiveDetailListener: OnLiveDetailListener) {
        val compose = RetrofitUtils.getLiveService()
            .liveDetail(id)
            .compose(RetrofitUtils.io2UIThread())
        val disposable = compose.subscribe({
            run {
                // A response whose error is null counts as success. A non-null error goes to
                // onLiveDetailFail, and an error signalled by the stream goes to
                // onLiveDetailError.
                if ((it.response as LiveDetailEntity).error == null){
                    onLiveDetailListener.onLiveDetailSuccess(it.response as LiveDetailEntity)
                }else{
                    onLiveDetailListener.onLiveDetailFail((it.response as LiveDetailEntity).error)
                }
            }
        }, {
            it.printStackTrace()
            onLiveDetailListener.onLiveDetailError(it)
        })
        mDisposableList.add(disposable)
    }

    interface OnCreateFragmentDataListener {
        fun onCreateFragmentTitle(fragmentList: List<BaseFragment>, titleList: List<String>)
    }

    interface OnLiveDetailListener{
        fun onLiveDetailSuccess(data: LiveDetailEntity)
        fun onLiveDetailFail(error: BaseError.Error)
        fun onLiveDetailError(t: Throwable)

    }

}
