/*
 * Collects feedback text, a contact number and up to four images, then submits them through
 * FeedBackPresenter. The images live in mPictureList, which the adapter displays. While fewer than
 * four are chosen, an isAdd placeholder entry trails the real images, and addPicture,
 * onActivityResult and deletePicture rebuild that layout. Submitting starts in onClick. With no
 * images it calls submitFeedBack at once; otherwise uploadPicture runs first and
 * uploadPictureSuccess then submits the returned image list as JSON. The activity itself is the
 * listener for the title bar, text changes, picture adapter, presenter callbacks and submit
 * button.
 */
package com.calraria.service_user.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.calraria.baselibrary.dialog.LoadingDialog
import com.calraria.baselibrary.engine.GlideImageEngine
import com.calraria.baselibrary.entity.respond.FeedBackPictureEntity
import com.calraria.baselibrary.utils.ToastUtil
import com.calraria.baselibrary.utils.meeting_utils.GsonUtils
import com.calraria.baselibrary.view.TitleView
import com.calraria.service_user.R
import com.calraria.service_user.adapter.FeedBackPictureAdapter
import com.calraria.service_user.mvp.m.FeedBackModel
import com.calraria.service_user.mvp.p.FeedBackPresenter
import com.calraria.service_user.mvp.v.IFeedBackView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_feed_back_layout.*

import unnamed.bindLinearHorizontalAdapter

/**
 * Hilt injects model, mLoadingDialog and presenter before onCreate uses them.
 */
@AndroidEntryPoint
class FeedBackActivity : Hilt_FeedBackActivity(), TitleView.OnTitleListener, TextWatcher,
    FeedBackPictureAdapter.OnPictureListener, IFeedBackView, View.OnClickListener {
    /**
     * Caps the gallery selection at 4 minus this value. onActivityResult recounts it from
     * non-empty paths, and deletePicture decrements it.
     */
    var mCurrSelectNum = 0//记录当前选择多少张图片
    var mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    /**
     * The same list instance is handed to FeedBackPictureAdapter, so every change here must be
     * followed by notifyDataSetChanged.
     */
    var mPictureList = mutableListOf<FeedBackPictureEntity>()

    @Inject
    lateinit var model: FeedBackModel

    @Inject
    lateinit var mLoadingDialog: LoadingDialog

    @Inject
    lateinit var presenter: FeedBackPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back_layout)
        // Registering the model as an observer lets it follow this activity's lifecycle.
        lifecycle.addObserver(this.model)
        ImmersionBar.with(this).statusBarDarkFont(true).fullScreen(true).init()
        mTitleView.setTitle("反馈详情").setTitleListener(this)
        // attachView precedes the init steps so the presenter has its view before any user action
        // can reach it.
        presenter.attachView(this)
        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        //先加自增项
        var addItem = FeedBackPictureEntity()
        // Starts the list with only the placeholder, which the adapter shows as the add button.
        addItem.isAdd = true
        mPictureList.add(addItem)
        mAdapter = mRvPicture.bindLinearHorizontalAdapter(this, FeedBackPictureAdapter(this, mPictureList, this))
    }

    private fun initEvent() {
        mEditFeedBackContent.addTextChangedListener(this)
        mTvSubmit.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // A non-empty getMobile() fills and locks the field on resume.
        if (!TextUtils.isEmpty(getMobile())) {
            mEditMobile.setText(getMobile())
            mEditMobile.isEnabled = false
        }
    }

    private fun initData() {

    }

    override fun titleBack() {
        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The counter shows the current length over 200; for example, "hello" gives "5/200". Nothing
     * here limits the input.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(s)) {
            mTvWordNum.text = "${s.toString().length}/200"
        } else mTvWordNum.text = "0/200"
    }

    override fun afterTextChanged(s: Editable?) {
    }

    /**
     * Opens the gallery whether or not the storage permissions were granted, and shows a toast if
     * any was denied. Results come back with request code 188; with one image chosen, at most
     * three more can be picked.
     */
    override fun addPicture() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { r ->
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine()).minimumCompressSize(700).isCompress(true).maxSelectNum(4 - mCurrSelectNum)
                    .isUseCustomCamera(true)
                    .forResult(188)
            if (!r)
                ToastUtil.show("部分权限未开启 · 请您开启，否则可能影响您的使用")
        }

    }

    /**
     * Removes the chosen item, then finds the last remaining entry with an empty path (the old
     * placeholder), removes it and appends a fresh one so it ends last. For example, [a,b,+] with
     * position 0 becomes [b,+], then [b], then [b,+].
     */
    override fun deletePicture(position: Int) {
        mPictureList.removeAt(position)
        val size: Int = mPictureList.size
        var j = -1
        if (size > 0) {
            var i = 0
            // Walks every index from 0 to size-1, so j ends as the last empty-path index.
            while (true) {
                val i2: Int = i + 1
                if (TextUtils.isEmpty(mPictureList[i].path)) {
                    j = i
                }
                if (i2 >= size) {
                    break
                }
                i = i2
            }
        }
        // When the list held four images and no placeholder, j stays -1. For example, [a,b,c,d]
        // with position 2 becomes [a,b,d,+].
        if (j != -1) {
            mPictureList.removeAt(j)
        }
        //后加自增项
        var addEntity = FeedBackPictureEntity()
        addEntity.isAdd = true
        mPictureList.add(addEntity)
        mCurrSelectNum -= 1
        mAdapter?.notifyDataSetChanged()

    }

    /**
     * For request 188, drops the trailing placeholder, appends each compressed path, and re-adds
     * the placeholder only while fewer than four real images remain. For example, [a,+] plus three
     * picks gives [a,x,y,z].
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    mPictureList.removeAt(mPictureList.size - 1)
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    for (media in selectList) {
                        val picturePath = media.compressPath
                        var feedBack = FeedBackPictureEntity()
                        feedBack.path = picturePath
                        feedBack.isAdd = false
                        mPictureList.add(feedBack)
                    }
                    // The placeholder is added back only while fewer than 4 images are chosen.
                    if (computerRealImage(mPictureList) < 4) {
                        val entity = FeedBackPictureEntity()
                        entity.isAdd = true
                        mPictureList.add(entity)
                    }

                }
            }
            // The refresh and the recount run for any OK result, not only request 188.
            mAdapter?.notifyDataSetChanged()
            mCurrSelectNum = computerRealImage(mPictureList)
        }

    }

    /**
     * Counts entries with a non-empty path, so placeholders are excluded.
     */
    private fun computerRealImage(pictureList: MutableList<FeedBackPictureEntity>): Int {
        var realSize = 0
        for (picture in pictureList) {
            if (!TextUtils.isEmpty(picture.path)) {
                realSize += 1
            }
        }
        return realSize
    }

    /**
     * Second step of a submit with images: the uploaded image list is serialized with Gson and
     * sent with the content and mobile read at this moment.
     */
    override fun uploadPictureSuccess(imageList: MutableList<String>) {
        val content = mEditFeedBackContent.text.toString()
        val mobile = mEditMobile.text.toString()
        val list = GsonUtils.toJson(imageList)
        presenter.submitFeedBack(content, mobile, list)
    }

    override fun submitSuccess() {
        finish()
    }

    override fun uploadPictureFail() {

    }

    override fun submitFail() {

    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // The dialog is shown under this class's simple name as its fragment tag.
            mLoadingDialog.show(supportFragmentManager, javaClass.simpleName)
        } else mLoadingDialog.dismiss()
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * Only mTvSubmit is registered. The content and mobile are read now, but with images they are
     * read again in uploadPictureSuccess.
     */
    override fun onClick(v: View?) {
        val content = mEditFeedBackContent.text.toString()
        val mobile = mEditMobile.text.toString()
        val filesList = mutableListOf<File>()
        // Every non-placeholder entry becomes a File from its path.
        mPictureList.forEach {
            if (!it.isAdd) {
                filesList.add(File(it.path))
            }
        }
        //判断集合是否为空
        if (filesList.size == 0) {
            //调用提交反馈接口
            presenter.submitFeedBack(content, mobile, "")
        } else presenter.uploadPicture(filesList)


    }

}
