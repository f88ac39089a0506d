/*
 * Splits each touch gesture between this RecyclerView and its parent by calling
 * requestDisallowInterceptTouchEvent. ACTION_DOWN in onInterceptTouchEvent records the start point
 * and keeps the parent out. Each move compares the total distance from that point against
 * touchSlop. Depending on whether the list can scroll horizontally and on allowHorizontalScroll,
 * it then intercepts, keeps the parent out or hands the gesture to the parent. onTouchEvent
 * applies a simpler rule using the same start point, and up or cancel in either method lets the
 * parent intercept again.
 */
package com.belbera.scbz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带有滚动冲突处理的 RecyclerView
 * 支持水平和垂直方向的嵌套滚动
 */
public final class NestedRecyclerView extends RecyclerView {

    /**
     * Set only on ACTION_DOWN in onInterceptTouchEvent, so both methods measure the total distance
     * from the down point rather than the step since the last move.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * A fixed 20 pixels, not scaled by density, so a 15-pixel sideways drag never counts as
     * horizontal.
     */
    public final int touchSlop = 20; // 判定滑动方向的最小距离
    public boolean allowHorizontalScroll = true;

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean getAllowHorizontalScroll() {
        return allowHorizontalScroll;
    }

    /**
     * 设置是否允许水平滚动
     */
    public final void setAllowHorizontalScroll(boolean allow) {
        // onInterceptTouchEvent and onTouchEvent read this flag.
        this.allowHorizontalScroll = allow;
        // Only disabling asks the layout manager for a new layout; enabling just changes the flag.
        if (!allow) {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager != null) {
                layoutManager.requestLayout();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent e) {
        // Actions other than down, move, up and cancel, including secondary-pointer events, match
        // no case and go straight to super.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                // 按下时先禁止父级拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(e.getX() - lastTouchX);
                float deltaY = Math.abs(e.getY() - lastTouchY);

                // 检查当前可滚动的方向
                boolean canScrollHorizontally = canScrollHorizontally(1) || canScrollHorizontally(-1);
                boolean canScrollVertically = canScrollVertically(1) || canScrollVertically(-1);

                // With horizontal scrolling possible and allowed, deltaX 30 and deltaY 10
                // intercept at once. deltaX 5 and deltaY 40 keep the parent out only if the list
                // can also scroll vertically. Moves under the slop change nothing. In the other
                // branch, any move that is not horizontal past the slop keeps the parent out, even
                // when the list cannot scroll vertically.
                if(canScrollHorizontally && allowHorizontalScroll) {
                    // 如果可以水平滚动且允许水平滚动
                    if(deltaX > deltaY && deltaX > touchSlop) {
                        // 主要是水平滚动且超过阈值，禁止父级滚动
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true; // 拦截事件，让RecyclerView处理
                    } else if (deltaY > deltaX && deltaY > touchSlop) {
                        // 主要是垂直滚动
                        if (canScrollVertically) {
                            // 如果RecyclerView可以垂直滚动，禁止父级滚动
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // 如果不能垂直滚动，允许父级滚动
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    // 如果不能水平滚动或不允许水平滚动
                    if (deltaX > deltaY && deltaX > touchSlop) {
                        // 主要是水平滚动，允许父级处理
                        getParent().requestDisallowInterceptTouchEvent(false);
                        // Returning here skips super, so RecyclerView does not see this move as an
                        // intercept candidate.
                        return false; // 不拦截，让事件传递给父级
                    } else {
                        // 其他情况都禁止父级滚动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Every down, up and cancel, and each move that did not return above, leaves the intercept
        // decision to RecyclerView's own handling.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent e) {
        // 处理触摸事件，根据不同情况调整父级滚动权限
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时禁止父级拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动时继续禁止父级拦截，不允许水平滚动时的水平滑动除外
                float moveX = Math.abs(e.getX() - lastTouchX);
                float moveY = Math.abs(e.getY() - lastTouchY);
                boolean horizontalMove = moveX > moveY && moveX > touchSlop;
                // With horizontal scrolling off, moveX 40 and moveY 5 release the parent; any
                // other move, or any move while horizontal scrolling is allowed, keeps the parent
                // out.
                getParent().requestDisallowInterceptTouchEvent(!(horizontalMove && !allowHorizontalScroll));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 抬起或取消时恢复
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Only the parent flags are adjusted here; the scrolling itself is still done by super.
        return super.onTouchEvent(e);
    }
}
