/*
 * Animates a side-attached view during a back gesture. The view stretches toward the screen when
 * the swipe starts at its own edge, shrinks when it starts at the other edge, and flattens
 * slightly in both cases. updateBackProgress4 stores each event and passes its progress, its swipe
 * edge and the caller's gravity to updateSlide. animateCancel brings the scales back to 1, and
 * animateExit slides the view past its edge and resets it at the end. hasGravity resolves start
 * and end gravity against the layout direction, so right-to-left layouts pick the correct side.
 */
package app.backgesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

public class SlideBackHelper extends BackAnimationHelper {
  public final float scaleDistanceY;
  
  public final float translationDistance;
  
  public final float translationMax;
  
  public SlideBackHelper(View paramView) {
    super(paramView);
    Resources resources = paramView.getResources();
    // Pixel limits for shrinking the width, growing the width and flattening the height;
    // updateSlide divides them by the current size.
    this.translationDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    this.translationMax = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    this.scaleDistanceY = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }
  
  public final boolean hasGravity(int paramInt1, int paramInt2) {
    boolean bool = false;
    // True only when every bit of paramInt2 is set in the resolved gravity; the callers pass 3,
    // the value of Gravity.LEFT.
    if ((GravityCompat.getAbsoluteGravity(paramInt1, ViewCompat.getLayoutDirection(this.view)) & paramInt2) == paramInt2)
      bool = true; 
    return bool;
  }
  
  public void animateCancel() {
    if (super.cancelBackProgress2() == null)
      return; 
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
    animatorSet.setDuration(this.cancelDuration);
    animatorSet.start();
  }
  
  public void animateExit(BackEventCompat paramBackEvent, final int paramInt, Animator.AnimatorListener paramAnimatorListener, ValueAnimator.AnimatorUpdateListener paramAnimatorUpdateListener) {
    // Swipe edge 0 is BackEventCompat.EDGE_LEFT; the flag is captured so the end listener resets
    // using the same side.
    final boolean bool = paramBackEvent.getSwipeEdge() == 0;
    boolean leftGravity = hasGravity(paramInt, 3);
    // The distance is the scaled width plus the margin on that side, so the view fully clears the
    // screen edge; with left gravity the value is negative and the view moves left.
    float f = this.view.getWidth() * this.view.getScaleX() + getMarginForSide(leftGravity);
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, new float[] { leftGravity ? -f : f });
    if (paramAnimatorUpdateListener != null)
      objectAnimator.addUpdateListener(paramAnimatorUpdateListener); 
    objectAnimator.setInterpolator(new FastOutSlowInInterpolator());
    objectAnimator.setDuration(AnimationUtils.lerp(this.showDuration, this.hideDuration, paramBackEvent.getProgress()));
    objectAnimator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator param1Animator) {
            SlideBackHelper.this.view.setTranslationX(0.0F);
            SlideBackHelper.this.updateSlide(0.0F, bool, paramInt);
          }
        });
    if (paramAnimatorListener != null)
      objectAnimator.addListener(paramAnimatorListener); 
    objectAnimator.start();
  }
  
  public final int getMarginForSide(boolean paramBoolean) {
    ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      int i;
      if (paramBoolean) {
        i = marginParams.leftMargin;
      } else {
        i = marginParams.rightMargin;
      } 
      return i;
    } 
    return 0;
  }
  
  public void startBackProgress4(BackEventCompat paramBackEvent) {
    super.startBackProgress2(paramBackEvent);
  }
  
  public void updateSlide(float paramFloat, boolean paramBoolean, int paramInt) {
    float f1 = interpolate(paramFloat);
    boolean leftGravity = hasGravity(paramInt, 3);
    int i;
    // i is 1 when the swipe comes from the edge the view sits on, which grows the width, and 0
    // otherwise, which shrinks it.
    if (paramBoolean != leftGravity) {
      i = 0;
    } else {
      i = 1;
    } 
    int j = this.view.getWidth();
    paramInt = this.view.getHeight();
    float f2 = j;
    if (f2 <= 0.0F)
      return; 
    float f3 = paramInt;
    if (f3 <= 0.0F)
      return; 
    float f4 = this.translationDistance / f2;
    float f5 = this.translationMax / f2;
    float f6 = this.scaleDistanceY / f3;
    View view = this.view;
    // The pivot sits on the attached edge, so that edge stays fixed while the free edge moves.
    view.setPivotX(leftGravity ? 0.0F : f2);
    if (i != 0) {
      f2 = f5;
    } else {
      f2 = -f4;
    } 
    float scaleXDelta = AnimationUtils.lerp(0.0F, f2, f1);
    // Example: width 400, translationMax 20 and full progress give scaleXDelta 0.05 and scaleX
    // 1.05; shrinking with translationDistance 20 gives 0.95.
    f2 = 1.0F + scaleXDelta;
    this.view.setScaleX(f2);
    f5 = 1.0F - AnimationUtils.lerp(0.0F, f6, f1);
    this.view.setScaleY(f5);
    View view1 = this.view;
    if (view1 instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view1;
      for (paramInt = 0; paramInt < group.getChildCount(); paramInt++) {
        View view2 = group.getChildAt(paramInt);
        if (leftGravity) {
          // The child's pivot is placed, in its own coordinates, at the parent's edge opposite the
          // attached one: j - getLeft() for left gravity and -getLeft() otherwise.
          f1 = j - view2.getRight() + view2.getWidth();
        } else {
          f1 = -view2.getLeft();
        } 
        view2.setPivotX(f1);
        view2.setPivotY(-view2.getTop());
        if (i != 0) {
          // While the view grows, each child gets scaleX = 1 - delta, so the net width stays near
          // 1 (1.05 × 0.95 = 0.9975). Its scaleY is the parent's scaleX / scaleY times that value,
          // so the child's vertical and horizontal scales stay equal.
          f1 = 1.0F - scaleXDelta;
        } else {
          f1 = 1.0F;
        } 
        if (f5 != 0.0F) {
          f6 = f2 / f5 * f1;
        } else {
          f6 = 1.0F;
        } 
        view2.setScaleX(f1);
        view2.setScaleY(f6);
      } 
    } 
  }
  
  public void updateBackProgress4(BackEventCompat paramBackEvent, int paramInt) {
    // An update that arrives with no prior start slides nothing; later updates do.
    if (super.updateBackProgress2(paramBackEvent) == null)
      return; 
    boolean bool = paramBackEvent.getSwipeEdge() == 0;
    updateSlide(paramBackEvent.getProgress(), bool, paramInt);
  }
}
