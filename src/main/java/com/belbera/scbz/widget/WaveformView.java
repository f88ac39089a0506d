/*
 * Draws a row of seven rounded bars whose heights follow a sine wave and a smoothed sound level.
 * setAmplitude sets a target level. After start, a runnable on the main looper eases the current
 * level toward that target every 16 ms and invalidates the view. onDraw reads both the current
 * level and the wall clock, so the wave also moves with each redraw. stop and reset cancel the
 * runnable, and detaching from the window calls reset.
 */
package com.belbera.scbz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;

import resources.Styleable;

public final class WaveformView extends View {
   public final float barGap;
   public final int barCount;
   public final RectF barRect;
   public final float barWidth;
   public final Paint barPaint;
   public final float cornerRadius;
   public final Handler handler;
   public int fixedWidth;
   public int fixedHeight;
   public float currentLevel;
   public float targetLevel;
   public boolean animating;
   public final Runnable animator;
   public final float density;

   public WaveformView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Bar width, gap and radius are given in dp and scaled to pixels by the display density.
      this.density = context.getResources().getDisplayMetrics().density;
      this.barCount = 7;
      this.barWidth = 4.0F * this.density;
      this.barGap = 3.0F * this.density;
      this.cornerRadius = this.density * 2.0F;
      this.fixedWidth = -1;
      this.fixedHeight = -1;
      if(attrs != null) {
         TypedArray array = context.obtainStyledAttributes(attrs, Styleable.WaveformView, defStyleAttr, 0);
         this.fixedWidth = array.getDimensionPixelSize(Styleable.WaveformView_fixedWidth, -1);
         this.fixedHeight = array.getDimensionPixelSize(Styleable.WaveformView_fixedHeight, -1);
         array.recycle();
      }

      this.barRect = new RectF();
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(-1);
      this.barPaint = paint;
      this.handler = new Handler(Looper.getMainLooper());
      // Eases the current level towards the target level about every frame while animating
      this.animator = (Runnable)(new Runnable() {
         @Override
         public void run() {
            // Returning without reposting ends the loop once stop has cleared the flag.
            if(!WaveformView.access$isAnimating$p(WaveformView.this)) {
               return;
            } else {
               WaveformView view = WaveformView.this;
               // Each tick closes a quarter of the gap, so going from 0 toward 1 the level passes
               // 0.25, 0.4375 and 0.578.
               WaveformView.access$setCurrentLevel$p(view, WaveformView.access$getCurrentLevel$p(view) + (WaveformView.access$getTargetLevel$p(WaveformView.this) - WaveformView.access$getCurrentLevel$p(WaveformView.this)) * 0.25F);
               WaveformView.this.invalidate();
               WaveformView.access$getHandler$p(WaveformView.this).postDelayed((Runnable)this, 16L);
            }
         }
      });
   }

   // Default-arguments constructor: bit 2 drops the attributes, bit 4 uses no default style attribute.
   public WaveformView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final void reset() {
      this.stop();
      this.currentLevel = 0.0F;
      this.targetLevel = 0.0F;
      this.invalidate();
   }

   public final void start() {
      // The guard stops a second start from posting a second copy of the loop.
      if(!this.animating) {
         this.animating = true;
         this.handler.post(this.animator);
      }
   }

   public final void stop() {
      this.animating = false;
      // Removes a tick that is already queued, so no further frame runs after stop.
      this.handler.removeCallbacks(this.animator);
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.reset();
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      float viewWidth = (float)this.getWidth();
      float viewHeight = (float)this.getHeight();
      if(viewWidth > 0.0F && viewHeight > 0.0F) {
         float centerY = viewHeight / 2.0F;
         // Centres the group, whose width is seven bars plus six gaps. At density 1 that is 28 +
         // 18 = 46 pixels, so a view 100 pixels wide starts the first bar at 27.
         float startX = (viewWidth - ((float)this.barCount * this.barWidth + this.barGap * (float)(this.barCount - 1))) / 2.0F;
         float minBarHeight = viewHeight * 0.15F;
         float maxBarHeight = viewHeight * 0.85F;
         // Wave phase completes one full cycle every 3.6 seconds
         double elapsed = (double)(System.currentTimeMillis() % (long)3600);
         double phase = elapsed / (double)3600 * (3.141592653589793 * (double)2);
         int count = this.barCount;

         for(int index = 0; index < count; ++index) {
            float left = startX + (float)index * (this.barWidth + this.barGap);
            // Each bar sits 0.9 radians further along the wave, so the peaks travel across the row
            // as the phase advances.
            float wave = (float)Math.sin((double)index * 0.9D + phase);
            // The base height runs from 15% of the view height at level 0 to 85% at level 1. The
            // wave scales it by 0.65 to 1.35, and the result is clamped back into that range. On a
            // view 100 pixels tall at level 0, the bars vary between 15 and 20.25.
            float barHeight = RangesKt.coerceIn(((maxBarHeight - minBarHeight) * this.currentLevel + minBarHeight) * (wave * 0.35F + 1.0F), minBarHeight, maxBarHeight);
            this.barRect.set(left, centerY - barHeight / 2.0F, this.barWidth + left, barHeight / 2.0F + centerY);
            canvas.drawRoundRect(this.barRect, this.cornerRadius, this.cornerRadius, this.barPaint);
         }

      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int fixed = this.fixedWidth;
      int measuredWidth = fixed;
      // Zero or negative values, including the -1 default, keep the size from the normal measure
      // pass.
      if(fixed <= 0) {
         measuredWidth = this.getMeasuredWidth();
      }

      fixed = this.fixedHeight;
      int measuredHeight = fixed;
      if(fixed <= 0) {
         measuredHeight = this.getMeasuredHeight();
      }

      this.setMeasuredDimension(measuredWidth, measuredHeight);
   }

   /**
    * Static accessors through which the animator runnable reads and writes the animation state.
    */
   public static final boolean access$isAnimating$p(WaveformView view) {
      return view.animating;
   }

   public static final float access$getCurrentLevel$p(WaveformView view) {
      return view.currentLevel;
   }

   public static final Handler access$getHandler$p(WaveformView view) {
      return view.handler;
   }

   public static final float access$getTargetLevel$p(WaveformView view) {
      return view.targetLevel;
   }

   public static final void access$setCurrentLevel$p(WaveformView view, float level) {
      view.currentLevel = level;
   }

   public final void setAmplitude(int amplitude) {
      // Clamps the input to 0–32767, normalises it to 0–1 and takes the square root, which lifts
      // quiet input: 8192 gives 0.25 and then 0.5. Only the target changes here, and the bars move
      // toward it while the animation loop runs.
      this.targetLevel = (float)Math.sqrt((double)((float)RangesKt.coerceIn(amplitude, 0, 32767) / 32767.0F));
   }
}
