/*
 * Stand-in for AndroidPicker's WheelView (com.github.gzu-liyujiang.AndroidPicker:WheelView, not served here):
 * the view type the picker layouts hold, with the members the app calls. It shows five rows of its
 * data around the current one; dragging moves the current row, a tap on a row above or below
 * moves to it, and the listener hears the row it comes to rest on.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private OnWheelChangedListener listener;
    private float downY;
    private float lastY;
    private float offset;
    private int downPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Rows are a fixed 36dp and text a fixed 16dp, and attrs go only to View. The wheel
        // attributes that AndroidPicker's WheelView reads from XML, such as its text size and
        // visible item count, have no effect in this stub.
        itemHeight = 36 * density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The rows; the current row stays where it was, kept inside the new data. */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = Math.max(0, Math.min(currentPosition, this.data.size() - 1));
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float textShift = (paint.descent() + paint.ascent()) / 2f;
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) continue;
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, centerY + i * itemHeight + offset - textShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                downPosition = currentPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > itemHeight / 2 && currentPosition > 0) {
                    currentPosition--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && currentPosition < data.size() - 1) {
                    currentPosition++;
                    offset += itemHeight;
                }
                offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
                invalidate();
                return true;
            // Releasing the wheel stops it on the current row at once. AndroidPicker's WheelView
            // flings with the release speed and animates to rest; this stub does neither.
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    setDefaultPosition(currentPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (currentPosition != downPosition && listener != null) {
                    listener.onWheelSelected(this, currentPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
