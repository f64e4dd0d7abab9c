/*
 * Adapter whose view types come from each HomeItemData's type field and whose every view holder
 * wraps the single view held in mHeaderView.
 */
package com.calraria.client.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.entity.respond.HomeItemData

class HomeAdapter(
        var dataItemList: MutableList<HomeItemData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_HEADER = 1
    }

    var mHeaderView: View? = null


    override fun getItemViewType(position: Int): Int {
        return dataItemList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // mHeaderView must be assigned before the list first creates a holder, or the !! assertion
        // throws.
        return ViewHolderHeader(mHeaderView!!)
    }

    override fun getItemCount(): Int {
        return dataItemList.size
    }

    override fun onBindViewHolder(holderHeader: RecyclerView.ViewHolder, position: Int) {
    }

    class ViewHolderHeader(view: View) : RecyclerView.ViewHolder(view)

}
