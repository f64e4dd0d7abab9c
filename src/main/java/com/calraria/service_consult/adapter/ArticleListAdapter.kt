/*
 * Binds article entries into item_article_list_layout rows through BaseQuickAdapter, with
 * LoadMoreModule adding the library's load-more support. For each row, convert loads the cover
 * image, fills the title, diagnosis and patient text, and forwards row taps to the
 * OnArticleListener given at construction.
 */
package com.calraria.service_consult.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.baselibrary.entity.respond.RespArticleEntity
import com.calraria.baselibrary.view.GlideRoundedCorners
import com.calraria.service_consult.R

class ArticleListAdapter(mArticleList: MutableList<RespArticleEntity.Article>,private var onArticleListener: OnArticleListener) : BaseQuickAdapter<RespArticleEntity.Article, BaseViewHolder>(
    R.layout.item_article_list_layout,mArticleList),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RespArticleEntity.Article) {
        // CenterCrop runs before the rounded corners, so the corners are cut on the already
        // cropped image; the same placeholder shows while loading and on failure.
        Glide.with(context).load(item.cover)
            .transform(
                CenterCrop(),
                GlideRoundedCorners(10f)
            ).placeholder(R.drawable.placeholder_drawable)
            .error(R.drawable.placeholder_drawable).into(holder.getView<ImageView>(R.id.mImgPicture))
        holder.setText(R.id.mTvTitle,item.title)
        holder.setText(R.id.mTvDescribe,"描述：${item.diagnosis}")
            holder.setText(R.id.mTvPatientName,"患者：${item.patient_name}" +"\t${item.patient_age}岁")
        // Set again on every bind, so a recycled row reports the item it now shows rather than an
        // earlier one.
        holder.itemView.setOnClickListener {
            onArticleListener.onArticleClick(item)
        }
    }

    open interface OnArticleListener{
        fun onArticleClick(article: RespArticleEntity.Article)
    }
}
