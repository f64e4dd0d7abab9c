/*
 * A SwipeRefreshLayout whose progress spinner cycles through three app color resources, set once
 * when it is constructed.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calraria.baselibrary.R

class RefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(R.color.color_main, R.color.colorAccent, R.color.color_ffa825)
    }
}
