/*
 * Spaces the items of a RecyclerView laid out by a FlexboxLayoutManager: every item gets 4dp on
 * the left and right, and 4dp on top unless its adapter position is in stickyPositions, in which
 * case it gets none. stickyPositions holds the attached children whose top lies within 2px of the
 * first visible item's top, which is the row now at the top. Each getItemOffsets call posts
 * updateStickyHeader. That method rebuilds the set and invalidates decorations only when the first
 * visible item has moved more than 2px, so offsets are queried again with the new set.
 */
package aidialog;

import kotlin.jvm.internal.Lambda;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import android.content.res.Resources;

public final class FlexboxSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Density comes from the system display metrics, not the RecyclerView's context, and is
     * computed once on first use and then cached.
     */
    public final Lazy densityHolder = LazyKt.lazy(DensityLoader.INSTANCE);
    public final Set<Integer> stickyPositions = new LinkedHashSet<>();
    /**
     * It is null until the first update, which forces the first rebuild.
     */
    public Integer lastTopOffset;

    public final float getDensity() {
        return ((Number) densityHolder.getValue()).floatValue();
    }

    private static final class DensityLoader extends Lambda implements Function0 {
        public static final DensityLoader INSTANCE = new DensityLoader();

        DensityLoader() {
            super(0);
        }

        @Override
        public final Float invoke() {
            return Resources.getSystem().getDisplayMetrics().density;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        FlexboxLayoutManager manager = layoutManager instanceof FlexboxLayoutManager
                ? (FlexboxLayoutManager) layoutManager
                : null;
        if (manager == null) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // The cast truncates: density 2.75 gives 11px, and 1.5 gives 6px.
        int sideSpacing = (int) (4 * getDensity());
        int topSpacing = (int) (4 * getDensity());

        outRect.left = sideSpacing;
        outRect.right = sideSpacing;
        outRect.bottom = 0;

        // Posting defers the update until after the current layout pass, so it reads the
        // children's settled tops.
        view.post(() -> {
            updateStickyHeader(parent, manager);
        });

        // This reads the set from the previous update; on the first layout it is empty, so every
        // item gets top spacing.
        if (stickyPositions.contains(position)) {
            outRect.top = 0;
        } else {
            outRect.top = topSpacing;
        }
    }

    public final void updateStickyHeader(RecyclerView parent, FlexboxLayoutManager manager) {
        int firstVisible = manager.findFirstVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION) {
            return;
        }

        View firstView = manager.findViewByPosition(firstVisible);
        if (firstView == null) {
            return;
        }

        int currentTopOffset = firstView.getTop() - parent.getPaddingTop();

        // 首个可见项偏移变化时，重新收集与其同一行的位置
        if (lastTopOffset == null || Math.abs(currentTopOffset - lastTopOffset) > 2) {
            lastTopOffset = currentTopOffset;

            stickyPositions.clear();

            // Only attached children are checked, so off-screen positions never enter the set.
            int childCount = manager.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = manager.getChildAt(i);
                if (child == null) continue;

                int childPosition = manager.getPosition(child);
                int childTop = child.getTop();

                int actualTopOffset = childTop - parent.getPaddingTop();

                if (Math.abs(actualTopOffset - currentTopOffset) <= 2) {
                    stickyPositions.add(childPosition);
                }
            }

            // This makes RecyclerView call getItemOffsets again so the rebuilt set takes effect.
            parent.invalidateItemDecorations();
        }
    }
}
