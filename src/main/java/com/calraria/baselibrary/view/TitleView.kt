package com.calraria.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.calraria.baselibrary.databinding.TitleLayoutBinding

/**
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      TitleView
 * @Description:     通用标题栏 (layout title_layout): back icon, centred title, optional right icon
 * and a bottom line. Every setter returns the view so calls can be chained.
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val mBinding: TitleLayoutBinding =
        TitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    interface OnTitleListener {
        fun titleBack()
    }

    interface OnTitleRightIconListener {
        fun rightIconClick()
    }

    fun setTitle(title: String?): TitleView {
        mBinding.mTvTitle.text = title
        return this
    }

    fun setTitle(title: String?, onTitleListener: OnTitleListener): TitleView {
        setTitle(title)
        return setTitleListener(onTitleListener)
    }

    /**
     * The listener hears taps on the back icon.
     */
    fun setTitleListener(onTitleListener: OnTitleListener): TitleView {
        mBinding.mImgBack.setOnClickListener { onTitleListener.titleBack() }
        return this
    }

    fun setBgColor(color: Int): TitleView {
        mBinding.mViewRoot.setBackgroundColor(color)
        mBinding.mRoot.setBackgroundColor(color)
        return this
    }

    fun setBackIconColor(color: Int): TitleView {
        mBinding.mImgBack.setColorFilter(color)
        return this
    }

    fun setTitleTextColor(color: Int): TitleView {
        mBinding.mTvTitle.setTextColor(color)
        return this
    }

    /**
     * true hides the line under the title bar.
     */
    fun hintBottomLine(hint: Boolean): TitleView {
        mBinding.mViewLine.visibility = if (hint) View.GONE else View.VISIBLE
        return this
    }

    /**
     * true hides the back icon.
     */
    fun hiddenBackIcon(hidden: Boolean): TitleView {
        mBinding.mImgBack.visibility = if (hidden) View.GONE else View.VISIBLE
        return this
    }

    fun setRightIcon(resId: Int): TitleView {
        mBinding.mImgIcon.setImageResource(resId)
        mBinding.mImgIcon.visibility = View.VISIBLE
        return this
    }

    fun setRightIconListener(onTitleRightIconListener: OnTitleRightIconListener): TitleView {
        mBinding.mImgIcon.setOnClickListener { onTitleRightIconListener.rightIconClick() }
        return this
    }
}
