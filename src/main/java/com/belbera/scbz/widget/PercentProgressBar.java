/*
 * Draws a horizontal percent bar by replacing the standard ProgressBar drawable with two layered
 * GradientDrawables: a track, and a fill wrapped in a ScaleDrawable. The constructor fixes the
 * range at 0–100 and builds the layers. applyStyle then recolours both shapes, sets their corner
 * radius and clamps the progress. ProgressBar itself maps the progress onto the fill layer's
 * level, so no drawing code is needed here.
 */
package com.belbera.scbz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import android.view.Gravity;

public final class PercentProgressBar extends ProgressBar {
   public GradientDrawable progressDrawable;
   public GradientDrawable trackDrawable;

   public PercentProgressBar(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public PercentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setMax(100);
      this.setProgress(0);
      // Runs after super, so these layers replace whatever progress drawable the theme style
      // supplied.
      this.initDrawables();
   }

   // Default-arguments constructor: bit 2 drops the attributes, bit 4 selects the horizontal progress bar style.
   public PercentProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.progressBarStyleHorizontal : defStyleAttr);
   }

   public final void initDrawables() {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(GradientDrawable.RECTANGLE);
      // A radius far larger than any bar height gives fully rounded ends, because GradientDrawable
      // limits the radius to half the shorter side.
      drawable.setCornerRadius(1000.0F);
      drawable.setColor(-1052689);
      this.trackDrawable = drawable;
      drawable = new GradientDrawable();
      drawable.setShape(GradientDrawable.RECTANGLE);
      drawable.setCornerRadius(1000.0F);
      drawable.setColor(-11751600);
      this.progressDrawable = drawable;
      // The progress fill grows horizontally from the start edge
      Drawable scaledProgress = new ScaleDrawable(drawable, Gravity.START, 1.0F, -1.0F);
      // Levels run from 0 to 10000, and ProgressBar later sets this level from progress/max.
      // Progress 40 gives level 4000, and with a width scale of 1.0 the fill covers 40% of the
      // track. A height scale of -1 leaves the height unscaled.
      scaledProgress.setLevel(10000);
      LayerDrawable layers = new LayerDrawable(new Drawable[]{this.trackDrawable, scaledProgress});
      // These ids let ProgressBar find the track and the layer whose level it drives.
      layers.setId(0, android.R.id.background);
      layers.setId(1, android.R.id.progress);
      this.setProgressDrawable(layers);
   }

   public final PercentProgressBar applyStyle(int progress, int trackColor, int progressColor, boolean rounded) {
      GradientDrawable drawable = this.trackDrawable;
      if(drawable != null) {
         drawable.setColor(trackColor);
      }

      drawable = this.progressDrawable;
      if(drawable != null) {
         drawable.setColor(progressColor);
      }

      float cornerRadius;
      if(rounded) {
         cornerRadius = 1000.0F;
      } else {
         cornerRadius = 0.0F;
      }

      drawable = this.trackDrawable;
      if(drawable != null) {
         drawable.setCornerRadius(cornerRadius);
      }

      drawable = this.progressDrawable;
      if(drawable != null) {
         drawable.setCornerRadius(cornerRadius);
      }

      // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
      this.setProgress(RangesKt.coerceIn(progress, 0, 100));
      return this;
   }
}
