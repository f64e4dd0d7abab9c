@file:JvmName("DpKt")

package unnamed

import com.calraria.baselibrary.BaseApplication

/**
 * dp → px with the application's display density, rounded to the nearest pixel. Four spellings
 * share the name: 16.dp(), 1.5f.dp(), 16.dp and dp(16); the JVM names keep them apart.
 */
@JvmName("dpOfInt")
fun dp(value: Int): Int = dp(value.toFloat())

@JvmName("dpOfFloat")
fun dp(value: Float): Int =
    (value * BaseApplication.getContext().resources.displayMetrics.density + 0.5f).toInt()

@JvmName("intDp")
fun Int.dp(): Int = dp(this.toFloat())

@JvmName("floatDp")
fun Float.dp(): Int = dp(this)

val Int.dp: Int
    @JvmName("intDpValue")
    get() = dp(this.toFloat())

val Float.dp: Int
    @JvmName("floatDpValue")
    get() = dp(this)
