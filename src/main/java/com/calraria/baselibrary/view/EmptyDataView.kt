/*
 * A RelativeLayout that inflates a placeholder layout once when it is built, keeps its icon and
 * two text views, and switches its own visibility: show fills both texts and makes it visible, and
 * hint takes it out of the layout.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.calraria.baselibrary.R

class EmptyDataView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    var view: View? = null
    var mTvMainContent: TextView? = null
    var mTvSubContent: TextView? = null
    var mImgIcon:ImageView?=null

    init {
        // With a null root, layout attributes on the inflated root are ignored, so addView gives
        // it default parameters.
        val inflate = LayoutInflater.from(context).inflate(R.layout.empty_data_view, null, false)
        this.view = inflate
        addView(view)
        this.mImgIcon = view?.findViewById(R.id.mIcon)
        this.mTvMainContent = view?.findViewById(R.id.mTvMainContent)
        this.mTvSubContent = view?.findViewById(R.id.mTvSubContent)
    }

    fun show(mainTitle: String, subTitle: String) {
        visibility=View.VISIBLE
        // The ?. calls skip a text view whose id lookup returned null.
        mTvMainContent?.text = mainTitle
        mTvSubContent?.text = subTitle
    }

    fun hint() {
        // GONE rather than INVISIBLE, so the view gives up its space until show is called.
        visibility=View.GONE
    }
}
