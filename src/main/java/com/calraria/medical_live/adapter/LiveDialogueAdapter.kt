/*
 * Binds live-chat messages to rows that show an avatar, a user name, the message text and an
 * optional reply block. onBindViewHolder first corrects the entity in place, fixing an avatar that
 * has no scheme and filling an empty user name. It then chooses what to show from the type field.
 * ViewHolderDialogue looks up the five views once per inflated row. Because the corrections are
 * written back into liveReceiverDataEntityList, later binds of the same position see the already
 * fixed values.
 */
package com.calraria.medical_live.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.calraria.baselibrary.entity.live.LiveReceiverDataEntity
import com.calraria.medical_live.R

import me.codeboy.android.aligntextview.AlignTextView

class LiveDialogueAdapter(var context: Context,var liveReceiverDataEntityList:List<LiveReceiverDataEntity>):
        RecyclerView.Adapter<LiveDialogueAdapter.ViewHolderDialogue>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderDialogue {
        val view = LayoutInflater.from(context).inflate(R.layout.item_live_dialogue_layout,null,false)
        return ViewHolderDialogue(view)
    }

    override fun onBindViewHolder(holder: ViewHolderDialogue, position: Int) {
        // Holders are marked non-recyclable, so a row scrolled back into view gets a freshly
        // inflated view and never keeps another message's text or reply visibility.
        holder.setIsRecyclable(false)
        // 事件类型 kfsay:客服回复答复, say:用户发言, push:客服推送；push 时回复为空就只有问题，
        // 回复有值就是问题加答复
        val itemData = liveReceiverDataEntityList[position]
        if (!TextUtils.isEmpty(itemData.avatar)){
            if ("http" != itemData.avatar.substring(0, 4)) {
                itemData.avatar = "https:" + itemData.avatar
            }
        }
        if (TextUtils.isEmpty(itemData.user_name)){
            // An empty name is replaced by the guest label and stored on the entity itself.
            itemData.user_name = "游客"
        }
        // A type other than the three handled below binds nothing, so the row keeps its layout
        // defaults.
        when(itemData.type){
            "kfsay"->{
                Glide.with(context)
                        .load(itemData.avatar)
                        .transform(CircleCrop())
                        .placeholder(R.drawable.placeholder_heard)
                        .error(R.drawable.placeholder_heard)
                        .into(holder.mImgCommitHeader)
                holder.mTvUserName.text = itemData.user_name
                holder.mConstraintReply.visibility = View.VISIBLE
                holder.mTvCommit.text = itemData.question
                holder.mTvReply.text = itemData.answer
            }
            "push"->{
                Glide.with(context)
                        .load(itemData.avatar)
                        .transform(CircleCrop())
                        .placeholder(R.drawable.placeholder_heard)
                        .error(R.drawable.placeholder_heard)
                        .into(holder.mImgCommitHeader)
                holder.mTvUserName.text = itemData.user_name
                // A push shows the reply block only when answer is non-empty; a pushed question
                // whose answer is "" shows the question alone.
                holder.mConstraintReply.visibility = if(itemData.answer.isNotEmpty()) View.VISIBLE else View.GONE
                holder.mTvCommit.text = itemData.question
                holder.mTvReply.text = itemData.answer
            }
            "say"->{
                Glide.with(context)
                        .load(itemData.avatar)
                        .transform(CircleCrop())
                        .placeholder(R.drawable.placeholder_heard)
                        .error(R.drawable.placeholder_heard)
                        .into(holder.mImgCommitHeader)
                holder.mTvUserName.text = itemData.user_name
                // User messages never show a reply, and mTvReply is left unset because its block
                // is hidden.
                holder.mConstraintReply.visibility = View.GONE
                holder.mTvCommit.text = itemData.question
            }
        }

    }

    override fun getItemCount(): Int {
        return liveReceiverDataEntityList.size
    }

    open class ViewHolderDialogue(view:View):RecyclerView.ViewHolder(view){
        var mImgCommitHeader:ImageView = view.findViewById(R.id.mImgCommitHeader)
        var mTvUserName:TextView = view.findViewById(R.id.mTvUserName)
        var mTvCommit:AlignTextView = view.findViewById(R.id.mTvCommit)
        var mTvReply:AlignTextView = view.findViewById(R.id.mTvReply)
        var mConstraintReply:ConstraintLayout = view.findViewById(R.id.mConstraintReply)
    }
}
