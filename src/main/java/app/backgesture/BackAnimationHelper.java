/*
 * Holds the shared state for predictive-back animations on one view: an easing curve and show,
 * hide and cancel durations read once from the view's theme, plus the one back event in progress.
 * Subclasses call startBackProgress2 when a gesture begins and updateBackProgress2 for each new
 * event. They end with cancelBackProgress2 or consumeBackEvent. Each of these last three returns
 * the previously stored event, and a null return means no gesture had been started.
 */
package app.backgesture;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.activity.BackEventCompat;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.R;
import com.google.android.material.motion.MotionUtils;

public abstract class BackAnimationHelper {
  public BackEventCompat backEvent;
  public final int cancelDuration;
  public final int hideDuration;
  public final TimeInterpolator interpolator;
  public final int showDuration;
  public final View view;
  
  public BackAnimationHelper(View paramView) {
    this.view = paramView;
    Context context = paramView.getContext();
    // When the theme lacks the attribute, a curve with control points (0,0) and (0,1) is used; the
    // 300, 150 and 100 below are likewise fallback durations in milliseconds.
    this.interpolator = MotionUtils.resolveThemeInterpolator(paramView.getContext(), R.attr.motionEasingStandardDecelerateInterpolator, PathInterpolatorCompat.create(0.0F, 0.0F, 0.0F, 1.0F));
    this.showDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
    this.hideDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
    this.cancelDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
  }
  
  public float interpolate(float paramFloat) {
    return this.interpolator.getInterpolation(paramFloat);
  }
  
  public BackEventCompat cancelBackProgress2() {
    if (this.backEvent == null)
      Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()"); 
    BackEventCompat backEvent = this.backEvent;
    // Clearing the field makes a later update or cancel log a warning and get null until
    // startBackProgress2 runs again.
    this.backEvent = null;
    return backEvent;
  }
  
  public BackEventCompat consumeBackEvent() {
    BackEventCompat backEvent = this.backEvent;
    this.backEvent = null;
    return backEvent;
  }
  
  public void startBackProgress2(BackEventCompat paramBackEvent) {
    this.backEvent = paramBackEvent;
  }
  
  public BackEventCompat updateBackProgress2(BackEventCompat paramBackEvent) {
    if (this.backEvent == null)
      Log.w("MaterialBackHelper", "Must call startBackProgress() before updateBackProgress()"); 
    BackEventCompat backEvent = this.backEvent;
    this.backEvent = paramBackEvent;
    return backEvent;
  }
}
