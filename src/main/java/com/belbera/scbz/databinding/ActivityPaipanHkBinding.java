/*
 * Binds the views of the activityPaipanHk layout to typed final fields, so an activity reaches
 * them without repeated id lookups. Both inflate overloads end in bind, and callers that already
 * hold a view tree can call bind directly. bind looks up nineteen views by resource id and wraps
 * the one with id title in a LayoutTitleTabHkBinding. Only when every lookup succeeds does it
 * build an instance through the private constructor. After that the instance just holds the
 * references; no method reassigns them.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaipanHkBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is the root of the whole tree and the value
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final View indicatorGongweiSpeciality;

  @NonNull
  public final View indicatorPaipanBasic;

  @NonNull
  public final View indicatorPaipanSpeciality;

  @NonNull
  public final View indicatorPaipanjexiSpeciality;

  @NonNull
  public final View indicatorUsermessageBasic;

  @NonNull
  public final RelativeLayout rlGongweiFragmentSpeciality;

  @NonNull
  public final RelativeLayout rlPaiPanFragmentBasic;

  @NonNull
  public final RelativeLayout rlPaiPanFragmentSpeciality;

  @NonNull
  public final RelativeLayout rlPaiPanjiexiFragmentSpeciality;

  @NonNull
  public final RelativeLayout rlUserMessageFragmentBasic;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Not a raw view: bind wraps the view found under the title id in its own binding object, and
   * that object is what this field holds.
   */
  @NonNull
  public final LayoutTitleTabHkBinding title;

  @NonNull
  public final TextView tvGongweiFragmentSpeciality;

  @NonNull
  public final TextView tvPaiPanFragmentBasic;

  @NonNull
  public final TextView tvPaiPanFragmentSpeciality;

  @NonNull
  public final TextView tvPaiPanjiexiFragmentSpeciality;

  @NonNull
  public final TextView tvUsermessageBasic;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which checks that every argument was found
   * before calling it; the constructor stores the references exactly as given.
   */
  private ActivityPaipanHkBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull View indicatorGongweiSpeciality, @NonNull View indicatorPaipanBasic,
      @NonNull View indicatorPaipanSpeciality, @NonNull View indicatorPaipanjexiSpeciality,
      @NonNull View indicatorUsermessageBasic,
      @NonNull RelativeLayout rlGongweiFragmentSpeciality,
      @NonNull RelativeLayout rlPaiPanFragmentBasic,
      @NonNull RelativeLayout rlPaiPanFragmentSpeciality,
      @NonNull RelativeLayout rlPaiPanjiexiFragmentSpeciality,
      @NonNull RelativeLayout rlUserMessageFragmentBasic, @NonNull LinearLayout tabContainer,
      @NonNull LayoutTitleTabHkBinding title, @NonNull TextView tvGongweiFragmentSpeciality,
      @NonNull TextView tvPaiPanFragmentBasic, @NonNull TextView tvPaiPanFragmentSpeciality,
      @NonNull TextView tvPaiPanjiexiFragmentSpeciality, @NonNull TextView tvUsermessageBasic,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.indicatorGongweiSpeciality = indicatorGongweiSpeciality;
    this.indicatorPaipanBasic = indicatorPaipanBasic;
    this.indicatorPaipanSpeciality = indicatorPaipanSpeciality;
    this.indicatorPaipanjexiSpeciality = indicatorPaipanjexiSpeciality;
    this.indicatorUsermessageBasic = indicatorUsermessageBasic;
    this.rlGongweiFragmentSpeciality = rlGongweiFragmentSpeciality;
    this.rlPaiPanFragmentBasic = rlPaiPanFragmentBasic;
    this.rlPaiPanFragmentSpeciality = rlPaiPanFragmentSpeciality;
    this.rlPaiPanjiexiFragmentSpeciality = rlPaiPanjiexiFragmentSpeciality;
    this.rlUserMessageFragmentBasic = rlUserMessageFragmentBasic;
    this.tabContainer = tabContainer;
    this.title = title;
    this.tvGongweiFragmentSpeciality = tvGongweiFragmentSpeciality;
    this.tvPaiPanFragmentBasic = tvPaiPanFragmentBasic;
    this.tvPaiPanFragmentSpeciality = tvPaiPanFragmentSpeciality;
    this.tvPaiPanjiexiFragmentSpeciality = tvPaiPanjiexiFragmentSpeciality;
    this.tvUsermessageBasic = tvUsermessageBasic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * container or set it as content.
   */
  @NonNull
  public static ActivityPaipanHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when attachToParent is true, addView is
   * called on parent.
   */
  @NonNull
  public static ActivityPaipanHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here: a non-null parent only supplies layout parameters for the new
    // root. With attachment on, LayoutInflater returns the parent instead of the layout root, and
    // bind would then search the wrong view, so adding to the parent is done separately below.
    View root = inflater.inflate(LayoutIds.activityPaipanHk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so removing or renaming one of
    // those ids in the layout fails here, at inflation time.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains every id looked up below. If all
   * ids are present but the root is of another type, the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPaipanHkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found. Checks run in field order and stop at the first miss.
    missingId: {
      id = ResourceIds.horizontalScrollView;
      // findChildViewById returns null when no view under rootView carries the id; if a view with
      // the id has a different class, this assignment throws ClassCastException instead.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = ResourceIds.indicatorGongweiSpeciality;
      View indicatorGongweiSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGongweiSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.indicatorPaipanBasic;
      View indicatorPaipanBasic = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPaipanBasic == null) {
        break missingId;
      }

      id = ResourceIds.indicatorPaipanSpeciality;
      View indicatorPaipanSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPaipanSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.indicatorPaipanjexiSpeciality;
      View indicatorPaipanjexiSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPaipanjexiSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.indicatorUsermessageBasic;
      View indicatorUsermessageBasic = ViewBindings.findChildViewById(rootView, id);
      if (indicatorUsermessageBasic == null) {
        break missingId;
      }

      id = ResourceIds.rlGongweiFragmentSpeciality;
      RelativeLayout rlGongweiFragmentSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rlGongweiFragmentSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.rlPaiPanFragmentBasic;
      RelativeLayout rlPaiPanFragmentBasic = ViewBindings.findChildViewById(rootView, id);
      if (rlPaiPanFragmentBasic == null) {
        break missingId;
      }

      id = ResourceIds.rlPaiPanFragmentSpeciality;
      RelativeLayout rlPaiPanFragmentSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rlPaiPanFragmentSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.rlPaiPanjiexiFragmentSpeciality;
      RelativeLayout rlPaiPanjiexiFragmentSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (rlPaiPanjiexiFragmentSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.rlUserMessageFragmentBasic;
      RelativeLayout rlUserMessageFragmentBasic = ViewBindings.findChildViewById(rootView, id);
      if (rlUserMessageFragmentBasic == null) {
        break missingId;
      }

      id = ResourceIds.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = ResourceIds.title;
      // Fetched as a plain View because it is handed to LayoutTitleTabHkBinding.bind rather than
      // stored directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This call runs before the lookups that follow, so anything it throws is raised before the
      // tv views and viewPager are checked.
      LayoutTitleTabHkBinding titleBinding = LayoutTitleTabHkBinding.bind(title);

      id = ResourceIds.tvGongweiFragmentSpeciality;
      TextView tvGongweiFragmentSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvGongweiFragmentSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanFragmentBasic;
      TextView tvPaiPanFragmentBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentBasic == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanFragmentSpeciality;
      TextView tvPaiPanFragmentSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanjiexiFragmentSpeciality;
      TextView tvPaiPanjiexiFragmentSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanjiexiFragmentSpeciality == null) {
        break missingId;
      }

      id = ResourceIds.tvUsermessageBasic;
      TextView tvUsermessageBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvUsermessageBasic == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      // viewPager is the last id checked; reaching the return below means all nineteen were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed.
      return new ActivityPaipanHkBinding((LinearLayout) rootView, horizontalScrollView,
          indicatorGongweiSpeciality, indicatorPaipanBasic, indicatorPaipanSpeciality,
          indicatorPaipanjexiSpeciality, indicatorUsermessageBasic, rlGongweiFragmentSpeciality,
          rlPaiPanFragmentBasic, rlPaiPanFragmentSpeciality, rlPaiPanjiexiFragmentSpeciality,
          rlUserMessageFragmentBasic, tabContainer, titleBinding, tvGongweiFragmentSpeciality,
          tvPaiPanFragmentBasic, tvPaiPanFragmentSpeciality, tvPaiPanjiexiFragmentSpeciality,
          tvUsermessageBasic, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so if only the ViewPager2 is absent, the message names the
    // viewPager id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: callers never get a binding
    // with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
