/*
 * Builds a row of side-by-side RecyclerView columns inside the given LinearLayout, one column per
 * list of cell data. setColumns clears everything and then calls addColumn with a running index,
 * so columnAdapters, columnViews and the container's children stay in the same order.
 * setColumnVisible finds a column by that position and then calls refreshWeights, so the visible
 * columns share the width again.
 */
package aidialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.EvnovexColumnAdapter
import com.belbera.scbz.R
import com.belbera.scbz.base.NonScrollingLinearLayoutManager

class ColumnLayout(
    val container: LinearLayout,
    val context: Context) {
    /**
     * Kept parallel to columnViews: element i is the adapter of the RecyclerView at element i.
     */
    val columnAdapters: MutableList<EvnovexColumnAdapter> = ArrayList()
    val columnViews: MutableList<RecyclerView> = ArrayList()

    fun addColumn(index: Int, data: List<Any?>) {
        val rv = RecyclerView(context)
        rv.setLayoutManager(NonScrollingLinearLayoutManager(rv.getContext()))
        // Zero width with weight 1 splits the width evenly, e.g. three columns get a third each.
        // Column 0 (liushi) takes the title's place, as wide as the table's label column.
        val rvParams = LayoutParams(
            if (index == 0) context.resources.getDimensionPixelSize(R.dimen.xi_pan_label_width) else 0,
            LayoutParams.MATCH_PARENT
        )
        rvParams.weight = if (index == 0) 0.0f else 1.0f
        if (index > 0) {
            // Each column after the first gets a 1 dp left gap from the column before it.
            rvParams.setMargins(dpToPx(1), 0, 0, 0)
        }
        rv.setLayoutParams(rvParams)
        val adapter = EvnovexColumnAdapter()
        adapter.setShown(index == 0)
        adapter.setData(data as List<String>)
        rv.setAdapter(adapter)
        container.addView(rv)
        columnAdapters.add(adapter)
        columnViews.add(rv)
    }

    fun clear() {
        container.removeAllViews()
        columnAdapters.clear()
        columnViews.clear()
    }

    /**
     * Truncates toward zero, e.g. 1 dp at density 2.75 gives 2 px and at density 0.75 gives 0 px.
     */
    fun dpToPx(dp: Int): Int {
        val density = context.getResources().getDisplayMetrics().density
        return ((dp * density)).toInt()
    }

    fun setColumnVisible(index: Int, visible: Boolean) {
        // A position outside the list is ignored without any effect.
        if (index < 0 || index >= columnViews.size) {
            return
        }
        columnViews.get(index).setVisibility(if (visible) View.VISIBLE else View.GONE)
        refreshWeights()
    }

    fun setColumns(columns: List<Any?>) {
        // Clearing first keeps the running index in step with list positions, so index 0 is always
        // the first view.
        clear()
        var index = 0
        for (colData in columns) {
            addColumn(index++, colData as List<Any?>)
        }
    }

    // Hidden columns give up their share of the width
    fun refreshWeights() {
        for (rv in columnViews) {
            val params = rv.getLayoutParams() as LayoutParams
            // The first view keeps weight 0 and its fixed width, whether shown or not; GONE views
            // also drop to weight 0.
            params.weight = if (rv.getVisibility() == View.VISIBLE && rv !== columnViews[0]) 1.0f else 0.0f
            rv.setLayoutParams(params)
        }
        container.requestLayout()
    }
}
