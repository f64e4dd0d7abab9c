/*
 * Key/value row view. init reads the LineView attributes with their defaults, inflates
 * line_layout, fills in the key, value, arrow tint and divider visibility, and adds the row as
 * this view's child. onMeasure sizes that child to this view, and the public methods change or
 * read the value and hide the arrow afterwards.
 */
package com.calraria.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calraria.baselibrary.R

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      LineView
 * @Description:     自定义key/value 的textview
 */
@Suppress("NAME_SHADOWING")
class LineView(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    private var mKeyName: String? = ""
    private var mValue: String? = ""
    /**
     * Always set in init, with a default of 14sp converted to pixels, so the later !! cannot fail.
     */
    private var mKeyTextSize: Float? = 0f
    private var mKeyTextColor: Int = 0
    private var mArrowColor: Int = 0
    private var mHiddenLine: Boolean = false

    /**
     * Root of the inflated row, kept so onMeasure can resize it and setValue can find the value
     * text.
     */
    private var mLineView: View? = null
    private var mImgRightArrow: ImageView? = null

    init {
        /**
         * 获取{R.styleable.LineView}样式属性集合
         */
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.LineView)

        mKeyName = array.getString(R.styleable.LineView_key)
        mValue = array.getString(R.styleable.LineView_value)
        // getDimension returns pixels and the default is converted to pixels too, which is why the
        // text size is applied with COMPLEX_UNIT_PX.
        mKeyTextSize = array.getDimension(R.styleable.LineView_key_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics))
        mKeyTextColor = array.getColor(R.styleable.LineView_key_color, ContextCompat.getColor(context,R.color.color_333333))
        mArrowColor = array.getColor(R.styleable.LineView_arrow_color,ContextCompat.getColor(context,R.color.color_e7e7e7))
        mHiddenLine = array.getBoolean(R.styleable.LineView_hidden_line, false)

        // Every attribute is copied into a field before this point, because the TypedArray must
        // not be read after it is recycled.
        array.recycle()

        /**
         * 加载 line_layout
         */
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the row has no layout params until addView gives it
        // LinearLayout defaults.
        mLineView = inflater.inflate(R.layout.line_layout, null, false)

        /**
         * 设置控件内容
         */
        mLineView?.apply {
            findViewById<TextView>(R.id.mTvKeyName)?.apply {
                text = mKeyName
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mKeyTextSize!!)
                setTextColor(mKeyTextColor)
            }
            findViewById<TextView>(R.id.mTvValue)?.text = mValue
            mImgRightArrow = findViewById<ImageView>(R.id.mImgRightArrow)
            mImgRightArrow?.setColorFilter(mArrowColor)
            findViewById<View>(R.id.mViewLine)?.visibility =
                if (mHiddenLine) GONE else VISIBLE
        }

        addView(mLineView)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // This copies the spec sizes into the child's params, so the inflated row takes the size
        // given to this view; without an exact height the row wraps its content.
        mLineView?.apply {
            val params = layoutParams
            params?.width = MeasureSpec.getSize(widthMeasureSpec)
            params?.height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
                MeasureSpec.getSize(heightMeasureSpec) else LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setValue(data: String): LineView {
        this.mValue = data
        // The new text is also stored, so getValue returns it, and the method returns this view so
        // calls can be chained.
        mLineView?.findViewById<TextView>(R.id.mTvValue)?.run {
            text = mValue
        }
        invalidate()
        return this
    }

    fun hintMore(): LineView {
        // INVISIBLE hides the arrow but keeps its space, so the value text does not shift.
        mImgRightArrow?.visibility = View.INVISIBLE

        return this
    }

    fun getValue(): String? {

        // Returns null when the value attribute was missing and setValue was never called.
        return mValue
    }
}
