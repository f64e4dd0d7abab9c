/*
 * Lays out a fixed three-row message list. getItemViewType returns the position itself, so row 0
 * uses the chat layout, row 1 the promotion layout and row 2 the system-message layout. Each
 * layout is inflated through getViewByLayoutId and passed through setFullWidth before being
 * wrapped in its holder.
 */
package com.calraria.service_user.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calraria.baselibrary.base.BaseAdapter
import com.calraria.baselibrary.base.BaseViewHolder
import com.calraria.service_user.R

class MessageAdapter(context: Context) :
    BaseAdapter(
        context
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type outside 0 to 2 falls back to the chat layout.
        return when (viewType) {
            VIEW_TYPE_CHAT -> {
                VhChat(
                    setFullWidth(getViewByLayoutId(R.layout.item_message_chat_layout))
                )
            }
            VIEW_TYPE_PROMOTION -> {
                VhPromotion(
                    setFullWidth(getViewByLayoutId(R.layout.item_message_promotion_layout))
                )
            }
            VIEW_TYPE_SYSTEM_MESSAGE -> {
                VhSystemMessage(
                    setFullWidth(getViewByLayoutId(R.layout.item_message_system_layout))
                )
            }
            else -> {
                VhChat(
                    setFullWidth(getViewByLayoutId(R.layout.item_message_chat_layout))
                )
            }
        }
    }

    override fun getItemCount(): Int {

        // One row per view-type constant, which keeps every position inside the range handled
        // above.
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    class VhChat(view: View) : BaseViewHolder(view) {

    }

    class VhSystemMessage(view: View) : BaseViewHolder(view) {

    }

    class VhPromotion(view: View) : BaseViewHolder(view) {

    }

    companion object {
        const val VIEW_TYPE_CHAT = 0
        const val VIEW_TYPE_PROMOTION = 1
        const val VIEW_TYPE_SYSTEM_MESSAGE = 2
    }
}
