package unnamed

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list laid out from the bottom up: item 0 sits at the bottom (newest first, as a chat).
 */
fun RecyclerView.bindLinearAdapterByFlashBack(
    context: Context,
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
): RecyclerView.Adapter<RecyclerView.ViewHolder> {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
    this.adapter = adapter
    return adapter
}

/**
 * Horizontal list, first item at the start.
 */
fun RecyclerView.bindLinearHorizontalAdapter(
    context: Context,
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
): RecyclerView.Adapter<RecyclerView.ViewHolder> {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    this.adapter = adapter
    return adapter
}
