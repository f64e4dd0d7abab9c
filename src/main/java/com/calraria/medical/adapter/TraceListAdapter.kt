/*
 * Shows a list of Trace entries as a vertical timeline in a RecyclerView. Position 0 gets the top
 * view type: it has no connector line above it, highlighted station text and its own dot drawable.
 * Later rows use the normal style with grey text. The bottom connector is hidden on the last row
 * so the line stops there. ViewHolder looks up its views once, and bindHolder copies a trace's
 * time and station into them.
 */
package com.calraria.medical.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.entity.Trace
import com.calraria.medical.R
import me.codeboy.android.aligntextview.AlignTextView

class TraceListAdapter(context: Context, private val traceList: List<Trace>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_trace, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val traceHolder = holder as ViewHolder
        // For example, with 3 traces rows 0 and 1 keep the bottom line and row 2 hides it; with a
        // single trace the only row hides it.
        traceHolder.mTvBottomLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        // Both branches set the top line's visibility, so a recycled holder that moves between the
        // first row and later rows gets the right state.
        if (getItemViewType(position) == TYPE_TOP) {
            traceHolder.tvTopLine.visibility = View.INVISIBLE
            traceHolder.tvAcceptStation.setTextColor(ContextCompat.getColor(mContext, R.color.color_2b8bec))
            traceHolder.tvDot.setBackgroundResource(R.drawable.most_new)
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            traceHolder.tvTopLine.visibility = View.VISIBLE
            traceHolder.tvAcceptTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_ddddd))
            traceHolder.tvAcceptStation.setTextColor(ContextCompat.getColor(mContext, R.color.color_888888))
            traceHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal)
        }
        traceHolder.bindHolder(traceList[position])

    }


    override fun getItemCount(): Int {
        return traceList.size
    }

    /**
     * Only position 0 is TYPE_TOP; every other row, including the last, is TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (0 == position) TYPE_TOP else TYPE_NORMAL
    }

    class ViewHolder(itemView : View):RecyclerView.ViewHolder(itemView){
        val tvAcceptTime:TextView = itemView.findViewById(R.id.tvAcceptTime) as TextView
        val tvAcceptStation:AlignTextView= itemView.findViewById(R.id.tvAcceptStation) as AlignTextView
        val tvTopLine:TextView = itemView.findViewById(R.id.tvTopLine) as TextView
        val tvDot:TextView = itemView.findViewById(R.id.tvDot) as TextView
        val mTvBottomLine:TextView = itemView.findViewById(R.id.mTvBottomLine) as TextView
        fun bindHolder(trace:Trace){
            tvAcceptTime.text = trace.acceptTime
            tvAcceptStation.text = trace.acceptStation
        }
    }

    companion object{
         private const val TYPE_TOP = 0
         private const val TYPE_NORMAL = 1
    }
}
