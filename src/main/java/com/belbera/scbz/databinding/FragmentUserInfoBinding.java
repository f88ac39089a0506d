/*
 * Binds the views of the layout LayoutIds.fragmentUserInfo to typed, final fields, so callers
 * reach them without doing their own id lookups. Control enters through either inflate overload,
 * which inflates the layout and hands its root to bind, or through bind directly with a root that
 * was already inflated. bind looks up all 23 child views in a fixed order and only then calls the
 * private constructor, so every field of a returned binding is non-null. If the layout lacks one
 * of these ids, or its root is not a NestedScrollView, bind throws instead of returning a partial
 * binding.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbera.scbz.widget.BazhiTextView;
import com.belbera.scbz.widget.SlidingSelectorView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Every view reference is assigned once in the constructor and never changed, so one instance
 * stays tied to the single view tree it was built from; each new inflate or bind call yields a
 * separate instance.
 */
public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, declared as NestedScrollView because bind casts the root to that
   * type; it is private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared with the app's own widget type, so the lookup in bind casts whatever view carries
   * this id to BazhiTextView and throws ClassCastException if it is some other class.
   */
  @NonNull
  public final BazhiTextView bazhiView;

  @NonNull
  public final EditText etUserInfoFragmentName;

  @NonNull
  public final ImageView ivUserInfoFragmentAdress;

  @NonNull
  public final ImageView ivUserInfoFragmentBirthday;

  /**
   * Typed TextView, as is ivUserInfoFragmentTrueSolarTimeTips below, while the two fields above
   * are ImageView; the declared type, not the name, decides which members callers can use.
   */
  @NonNull
  public final TextView ivUserInfoFragmentSectTips;

  @NonNull
  public final TextView ivUserInfoFragmentTrueSolarTimeTips;

  @NonNull
  public final LinearLayout llFenrotro;

  @NonNull
  public final LinearLayout llTrueSolarTime;

  @NonNull
  public final LinearLayout llWannianli;

  @NonNull
  public final LinearLayout lnEdit;

  /**
   * The four SlidingSelectorView fields use the app's own widget type, and bind casts each found
   * view to it, so a layout change that swaps the widget class fails inside bind rather than at a
   * later call.
   */
  @NonNull
  public final SlidingSelectorView slidingSelectorCalendar;

  @NonNull
  public final SlidingSelectorView slidingSelectorSect;

  @NonNull
  public final SlidingSelectorView slidingSelectorSex;

  @NonNull
  public final SlidingSelectorView slidingSelectorTrueSolarTime;

  @NonNull
  public final TextView tvHomeLunar;

  @NonNull
  public final TextView tvHomeSolar;

  @NonNull
  public final TextView tvHomeTime;

  @NonNull
  public final TextView tvHometimePaipan;

  @NonNull
  public final TextView tvUserInfoFragmentAdress;

  @NonNull
  public final TextView tvUserInfoFragmentBirthday;

  @NonNull
  public final TextView tvUserInfoFragmentCoordinate;

  @NonNull
  public final TextView tvUserInfoFragmentToDo;

  @NonNull
  public final TextView tvUserInfoFragmentTrueSolarTime;

  /**
   * Stores its arguments without any checks of its own; its only caller is bind, which passes each
   * view only after confirming it is not null.
   */
  private FragmentUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull BazhiTextView bazhiView, @NonNull EditText etUserInfoFragmentName,
      @NonNull ImageView ivUserInfoFragmentAdress, @NonNull ImageView ivUserInfoFragmentBirthday,
      @NonNull TextView ivUserInfoFragmentSectTips,
      @NonNull TextView ivUserInfoFragmentTrueSolarTimeTips, @NonNull LinearLayout llFenrotro,
      @NonNull LinearLayout llTrueSolarTime, @NonNull LinearLayout llWannianli,
      @NonNull LinearLayout lnEdit, @NonNull SlidingSelectorView slidingSelectorCalendar,
      @NonNull SlidingSelectorView slidingSelectorSect,
      @NonNull SlidingSelectorView slidingSelectorSex,
      @NonNull SlidingSelectorView slidingSelectorTrueSolarTime, @NonNull TextView tvHomeLunar,
      @NonNull TextView tvHomeSolar, @NonNull TextView tvHomeTime,
      @NonNull TextView tvHometimePaipan, @NonNull TextView tvUserInfoFragmentAdress,
      @NonNull TextView tvUserInfoFragmentBirthday, @NonNull TextView tvUserInfoFragmentCoordinate,
      @NonNull TextView tvUserInfoFragmentToDo, @NonNull TextView tvUserInfoFragmentTrueSolarTime) {
    this.rootView = rootView;
    this.bazhiView = bazhiView;
    this.etUserInfoFragmentName = etUserInfoFragmentName;
    this.ivUserInfoFragmentAdress = ivUserInfoFragmentAdress;
    this.ivUserInfoFragmentBirthday = ivUserInfoFragmentBirthday;
    this.ivUserInfoFragmentSectTips = ivUserInfoFragmentSectTips;
    this.ivUserInfoFragmentTrueSolarTimeTips = ivUserInfoFragmentTrueSolarTimeTips;
    this.llFenrotro = llFenrotro;
    this.llTrueSolarTime = llTrueSolarTime;
    this.llWannianli = llWannianli;
    this.lnEdit = lnEdit;
    this.slidingSelectorCalendar = slidingSelectorCalendar;
    this.slidingSelectorSect = slidingSelectorSect;
    this.slidingSelectorSex = slidingSelectorSex;
    this.slidingSelectorTrueSolarTime = slidingSelectorTrueSolarTime;
    this.tvHomeLunar = tvHomeLunar;
    this.tvHomeSolar = tvHomeSolar;
    this.tvHomeTime = tvHomeTime;
    this.tvHometimePaipan = tvHometimePaipan;
    this.tvUserInfoFragmentAdress = tvUserInfoFragmentAdress;
    this.tvUserInfoFragmentBirthday = tvUserInfoFragmentBirthday;
    this.tvUserInfoFragmentCoordinate = tvUserInfoFragmentCoordinate;
    this.tvUserInfoFragmentToDo = tvUserInfoFragmentToDo;
    this.tvUserInfoFragmentTrueSolarTime = tvUserInfoFragmentTrueSolarTime;
  }

  /**
   * Returns the same NestedScrollView that bind received, with the ViewBinding return type
   * narrowed so callers can use scroll-view members without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater has no parent from which to build
   * layout parameters for the root; the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent, which is what bind needs; the parent, when given, still supplies layout
    // parameters, and attaching is done below by addView.
    View root = inflater.inflate(LayoutIds.fragmentUserInfo, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 23 ids in field order and stops at the first one whose view is absent. For example,
   * if the layout lacked tvHomeTime, the sixteen lookups before it succeed, id then holds
   * ResourceIds.tvHomeTime, its null check leaves the block, and the exception names that
   * resource; no later id is looked up.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = ResourceIds.bazhiView;
      // findChildViewById searches below rootView, not rootView itself, and gives null when
      // rootView is not a ViewGroup; the generic result is cast to the local's type on assignment.
      BazhiTextView bazhiView = ViewBindings.findChildViewById(rootView, id);
      if (bazhiView == null) {
        break missingId;
      }

      id = ResourceIds.etUserInfoFragmentName;
      EditText etUserInfoFragmentName = ViewBindings.findChildViewById(rootView, id);
      if (etUserInfoFragmentName == null) {
        break missingId;
      }

      id = ResourceIds.ivUserInfoFragmentAdress;
      ImageView ivUserInfoFragmentAdress = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoFragmentAdress == null) {
        break missingId;
      }

      id = ResourceIds.ivUserInfoFragmentBirthday;
      ImageView ivUserInfoFragmentBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoFragmentBirthday == null) {
        break missingId;
      }

      id = ResourceIds.ivUserInfoFragmentSectTips;
      TextView ivUserInfoFragmentSectTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoFragmentSectTips == null) {
        break missingId;
      }

      id = ResourceIds.ivUserInfoFragmentTrueSolarTimeTips;
      TextView ivUserInfoFragmentTrueSolarTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoFragmentTrueSolarTimeTips == null) {
        break missingId;
      }

      id = ResourceIds.llFenrotro;
      LinearLayout llFenrotro = ViewBindings.findChildViewById(rootView, id);
      if (llFenrotro == null) {
        break missingId;
      }

      id = ResourceIds.llTrueSolarTime;
      LinearLayout llTrueSolarTime = ViewBindings.findChildViewById(rootView, id);
      if (llTrueSolarTime == null) {
        break missingId;
      }

      id = ResourceIds.llWannianli;
      LinearLayout llWannianli = ViewBindings.findChildViewById(rootView, id);
      if (llWannianli == null) {
        break missingId;
      }

      id = ResourceIds.lnEdit;
      LinearLayout lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = ResourceIds.slidingSelectorCalendar;
      SlidingSelectorView slidingSelectorCalendar = ViewBindings.findChildViewById(rootView, id);
      if (slidingSelectorCalendar == null) {
        break missingId;
      }

      id = ResourceIds.slidingSelectorSect;
      SlidingSelectorView slidingSelectorSect = ViewBindings.findChildViewById(rootView, id);
      if (slidingSelectorSect == null) {
        break missingId;
      }

      id = ResourceIds.slidingSelectorSex;
      SlidingSelectorView slidingSelectorSex = ViewBindings.findChildViewById(rootView, id);
      if (slidingSelectorSex == null) {
        break missingId;
      }

      id = ResourceIds.slidingSelectorTrueSolarTime;
      SlidingSelectorView slidingSelectorTrueSolarTime = ViewBindings.findChildViewById(rootView, id);
      if (slidingSelectorTrueSolarTime == null) {
        break missingId;
      }

      id = ResourceIds.tvHomeLunar;
      TextView tvHomeLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLunar == null) {
        break missingId;
      }

      id = ResourceIds.tvHomeSolar;
      TextView tvHomeSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSolar == null) {
        break missingId;
      }

      id = ResourceIds.tvHomeTime;
      TextView tvHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTime == null) {
        break missingId;
      }

      id = ResourceIds.tvHometimePaipan;
      TextView tvHometimePaipan = ViewBindings.findChildViewById(rootView, id);
      if (tvHometimePaipan == null) {
        break missingId;
      }

      id = ResourceIds.tvUserInfoFragmentAdress;
      TextView tvUserInfoFragmentAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoFragmentAdress == null) {
        break missingId;
      }

      id = ResourceIds.tvUserInfoFragmentBirthday;
      TextView tvUserInfoFragmentBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoFragmentBirthday == null) {
        break missingId;
      }

      id = ResourceIds.tvUserInfoFragmentCoordinate;
      TextView tvUserInfoFragmentCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoFragmentCoordinate == null) {
        break missingId;
      }

      id = ResourceIds.tvUserInfoFragmentToDo;
      TextView tvUserInfoFragmentToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoFragmentToDo == null) {
        break missingId;
      }

      id = ResourceIds.tvUserInfoFragmentTrueSolarTime;
      TextView tvUserInfoFragmentTrueSolarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoFragmentTrueSolarTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a NestedScrollView.
      return new FragmentUserInfoBinding((NestedScrollView) rootView, bazhiView, etUserInfoFragmentName,
          ivUserInfoFragmentAdress, ivUserInfoFragmentBirthday, ivUserInfoFragmentSectTips,
          ivUserInfoFragmentTrueSolarTimeTips, llFenrotro, llTrueSolarTime, llWannianli, lnEdit,
          slidingSelectorCalendar, slidingSelectorSect, slidingSelectorSex,
          slidingSelectorTrueSolarTime, tvHomeLunar, tvHomeSolar, tvHomeTime, tvHometimePaipan,
          tvUserInfoFragmentAdress, tvUserInfoFragmentBirthday, tvUserInfoFragmentCoordinate,
          tvUserInfoFragmentToDo, tvUserInfoFragmentTrueSolarTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
