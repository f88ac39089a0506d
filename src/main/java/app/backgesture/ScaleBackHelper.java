/*
 * Shrinks a bottom-attached view as a back gesture progresses, then either restores it or slides
 * it off downward. updateBackProgress3 stores each event and calls updateScale, which narrows and
 * flattens the view toward its bottom edge and counter-scales its direct children vertically.
 * animateCancel and animateBack animate the scales back to 1, and animateExit moves the view away
 * and resets it when finished.
 */
package app.backgesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;

public class ScaleBackHelper extends BackAnimationHelper {
  public final float scaleDistanceX;
  
  public final float scaleDistanceY;
  
  public ScaleBackHelper(View paramView) {
    super(paramView);
    Resources resources = paramView.getResources();
    // Maximum shrink in pixels across width and height; updateScale divides these by the view's
    // current size to get scale fractions.
    this.scaleDistanceX = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
    this.scaleDistanceY = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
  }
  
  public final Animator createCancelAnimator() {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(new Animator[] {
          ObjectAnimator.ofFloat(this.view, View.SCALE_X, new float[] { 1.0F }), 
          ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[] { 1.0F })
        });
    View view = this.view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++)
        animatorSet.playTogether(new Animator[] { ObjectAnimator.ofFloat(group.getChildAt(i), View.SCALE_Y, new float[] { 1.0F }) }); 
    } 
    animatorSet.setInterpolator(new FastOutSlowInInterpolator());
    return (Animator)animatorSet;
  }
  
  public void animateCancel() {
    // A null result means no gesture was started, so there is nothing to undo.
    if (super.cancelBackProgress2() == null)
      return; 
    Animator animator = createCancelAnimator();
    animator.setDuration(this.cancelDuration);
    animator.start();
  }
  
  public void animateExit(BackEventCompat paramBackEvent, Animator.AnimatorListener paramAnimatorListener) {
    // Moves the view down by its on-screen height; a view 600 px tall at scale 0.95 moves 570 px.
    float f = this.view.getHeight() * this.view.getScaleY();
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, new float[] { f });
    objectAnimator.setInterpolator(new FastOutSlowInInterpolator());
    // Duration goes from showDuration at progress 0 to hideDuration at progress 1; with the 300
    // and 150 ms fallbacks, progress 0.5 gives 225 ms.
    objectAnimator.setDuration(AnimationUtils.lerp(this.showDuration, this.hideDuration, paramBackEvent.getProgress()));
    objectAnimator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator param1Animator) {
            // Clears the translation and scale once the view is off screen, so it appears normally
            // next time.
            ScaleBackHelper.this.view.setTranslationY(0.0F);
            ScaleBackHelper.this.updateScale(0.0F);
          }
        });
    if (paramAnimatorListener != null)
      objectAnimator.addListener(paramAnimatorListener); 
    objectAnimator.start();
  }
  
  public void animateBack(BackEventCompat paramBackEvent, Animator.AnimatorListener paramAnimatorListener) {
    Animator animator = createCancelAnimator();
    animator.setDuration(AnimationUtils.lerp(this.showDuration, this.hideDuration, paramBackEvent.getProgress()));
    if (paramAnimatorListener != null)
      animator.addListener(paramAnimatorListener); 
    animator.start();
  }
  
  public void startBackProgress3(BackEventCompat paramBackEvent) {
    super.startBackProgress2(paramBackEvent);
  }
  
  public void updateScale(float paramFloat) {
    float f1 = interpolate(paramFloat);
    float f2 = this.view.getWidth();
    float f3 = this.view.getHeight();
    // A view that is not laid out has no size to divide by, so it is left as it is.
    if (f2 <= 0.0F)
      return; 
    if (f3 <= 0.0F)
      return; 
    f2 = this.scaleDistanceX / f2;
    f3 = this.scaleDistanceY / f3;
    f2 = AnimationUtils.lerp(0.0F, f2, f1);
    f3 = AnimationUtils.lerp(0.0F, f3, f1);
    // Example: width 400, scaleDistanceX 20 and full interpolated progress give scaleX = 1 -
    // 20/400 = 0.95.
    float f4 = 1.0F - f2;
    f1 = 1.0F - f3;
    this.view.setScaleX(f4);
    // With the pivot at the bottom, the bottom edge stays put while the view flattens.
    this.view.setPivotY(this.view.getHeight());
    this.view.setScaleY(f1);
    View view = this.view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View view1 = group.getChildAt(i);
        // Each child pivots on the parent's top and gets scaleY = scaleX / scaleY, so its combined
        // vertical scale equals the parent's horizontal one and its contents keep their
        // proportions; the zero check avoids dividing by zero.
        view1.setPivotY(-view1.getTop());
        if (f1 != 0.0F) {
          f2 = f4 / f1;
        } else {
          f2 = 1.0F;
        } 
        view1.setScaleY(f2);
      } 
    } 
  }
  
  public void updateBackProgress3(BackEventCompat paramBackEvent) {
    // An update that arrives with no prior start stores its event but does not scale; later
    // updates do.
    if (super.updateBackProgress2(paramBackEvent) == null)
      return; 
    updateScale(paramBackEvent.getProgress());
  }
}
