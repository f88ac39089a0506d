/*
 * Draws a flat bar with a full-width track and a fill whose width is the progress percentage of
 * the view width; both can be rounded. onSizeChanged records the size and the track rectangle, and
 * onDraw reads them. Nothing is drawn until a non-zero size has arrived. Colours, progress and
 * rounding are plain fields read on each draw.
 */
package com.belbera.scbz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PercentView extends View {
   public static final PercentView.Companion Companion = new PercentView.Companion((DefaultConstructorMarker)null);
   public static final int DEFAULT_RADIUS;
   /**
    * The paints are static, so every instance shares them, and onDraw sets each colour just before
    * its draw call.
    */
   public static final Paint progressPaint;
   public static final Paint trackPaint;
   public float height;
   public int progress;
   public int progressColor;
   public final RectF progressRect;
   public boolean rounded;
   public int trackColor;
   public final RectF trackRect;
   public float width;

   static {
      DEFAULT_RADIUS = 8;
      // Flag 1 is Paint.ANTI_ALIAS_FLAG.
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.FILL);
      trackPaint = paint;
      paint = new Paint(1);
      paint.setStyle(Paint.Style.FILL);
      progressPaint = paint;
   }

   public PercentView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.trackRect = new RectF();
      this.progressRect = new RectF();
      this.trackColor = -1;
      this.progressColor = -16776961;
   }

   // Default-arguments constructor: bit 2 drops the attributes, bit 4 uses no default style attribute.
   public PercentView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   @Override
   public void onDraw(Canvas canvas) {
      if(this.width > 0.0F && this.height > 0.0F) {
         float cornerRadius;
         if(this.rounded) {
            // Half the height makes both ends semicircles.
            cornerRadius = this.height / 2.0F;
         } else {
            cornerRadius = 0.0F;
         }

         PercentView.trackPaint.setColor(this.trackColor);
         canvas.drawRoundRect(this.trackRect, cornerRadius, cornerRadius, PercentView.trackPaint);
         int currentProgress = this.progress;
         // Zero or negative progress draws only the track.
         if(currentProgress > 0) {
            // For example, progress 25 on a view 200 pixels wide gives a fill 50 pixels wide,
            // starting at the left edge.
            float progressWidth = currentProgress * this.width / 100.0F;
            // The rectangle is reused on each draw rather than reallocated.
            this.progressRect.set(0.0F, 0.0F, progressWidth, this.height);
            PercentView.progressPaint.setColor(this.progressColor);
            canvas.drawRoundRect(this.progressRect, cornerRadius, cornerRadius, PercentView.progressPaint);
         }
      }

   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      this.width = (float)w;
      this.height = (float)h;
      // The track always spans the full view.
      this.trackRect.set(0.0F, 0.0F, (float)w, (float)h);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
