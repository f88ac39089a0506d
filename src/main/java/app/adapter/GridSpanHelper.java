/*
 * Lets callers set grid span sizes per position and mark staggered-grid items as full width,
 * through one shared instance.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function3;

public final class GridSpanHelper {

    public static final GridSpanHelper instance = new GridSpanHelper();

    /**
     * Only a GridLayoutManager is changed and other managers are left alone; the lookup it held
     * before is captured once here and passed to fn, so fn can fall back to it.
     */
    public void applySpanSize(RecyclerView recyclerView, Function3 fn) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            // 每项所占列数交给 fn，并传入原有的 SpanSizeLookup
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // fn must return a Number, and its int value becomes the span; for example,
                    // returning the span count makes the item fill a row.
                    return ((Number) fn.invoke(layoutManager, spanSizeLookup, position)).intValue();
                }
            });
            layoutManager.setSpanCount(layoutManager.getSpanCount());
        }
    }

    /**
     * Has no effect unless the item uses StaggeredGridLayoutManager params.
     */
    public void applyFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

}
