package com.belbera.scbz.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of options of which one is selected (是/否, 男/女 and the like). The selected option carries the
 * highlight; tapping another moves it there and reports the new index.
 */
class SlidingSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: ((Int) -> Unit)? = null
    var selectedIndex = 0
        private set

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.parseColor("#F2EDE4"))
    }

    /** The options, each [itemWidthDp] by [itemHeightDp] with text of [textSizePx] pixels. */
    fun setItems(items: List<String>, itemWidthDp: Int, itemHeightDp: Int, textSizePx: Int) {
        removeAllViews()
        val density = resources.displayMetrics.density
        items.forEachIndexed { index, text ->
            val item = TextView(context)
            item.text = text
            item.gravity = Gravity.CENTER
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
            item.layoutParams = LayoutParams((itemWidthDp * density).toInt(), (itemHeightDp * density).toInt())
            item.setOnClickListener { setSelectedIndex(index, true) }
            addView(item)
        }
        setSelectedIndex(selectedIndex.coerceIn(0, maxOf(items.size - 1, 0)), false)
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /** Selects [index]; [notify] tells whether the listener hears of it. */
    fun setSelectedIndex(index: Int, notify: Boolean) {
        if (index !in 0 until childCount) return
        selectedIndex = index
        for (i in 0 until childCount) {
            val item = getChildAt(i) as TextView
            item.setBackgroundColor(if (i == index) Color.parseColor("#8B2E1F") else Color.TRANSPARENT)
            item.setTextColor(if (i == index) Color.WHITE else Color.parseColor("#333333"))
        }
        if (notify) listener?.invoke(index)
    }
}
