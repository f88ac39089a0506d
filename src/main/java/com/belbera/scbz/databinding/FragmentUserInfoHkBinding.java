/*
 * Gives typed, final access to the views of LayoutIds.fragmentUserInfoHk, with the same fields,
 * types and lookup order as FragmentUserInfoBinding; apart from the class name, only the inflated
 * layout differs. Either inflate overload inflates that layout and passes the root to bind, and
 * bind can also take a root inflated elsewhere. bind resolves all 23 child ids before constructing
 * anything, so a returned binding never holds a null field. It throws if an id is absent or if the
 * root is not a NestedScrollView.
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
 * Each instance belongs to one view tree: references are set once in the private constructor, and
 * calling inflate or bind again produces a fresh instance rather than updating this one.
 */
public final class FragmentUserInfoHkBinding implements ViewBinding {
  /**
   * Private root, typed NestedScrollView to match the cast in bind; getRoot is its only accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind assigns the view found for this id to a BazhiTextView local, so a layout that puts a
   * different widget class under that id fails with ClassCastException during binding.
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
   * Declared TextView, the type the lookup casts to, while ivUserInfoFragmentAdress and
   * ivUserInfoFragmentBirthday above are ImageView; the declared type is what tells callers which
   * members exist.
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
   * These four fields share the SlidingSelectorView type; a layout edit that changes the class of
   * one of these widgets must be matched here and in bind, or the cast there fails.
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
   * Takes views already checked by bind and stores them as given, without checks of its own;
   * because it is private, bind is the only way to obtain an instance.
   */
  private FragmentUserInfoHkBinding(@NonNull NestedScrollView rootView,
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
   * Narrows the ViewBinding root type to NestedScrollView and returns the exact view that bind was
   * given.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching; the caller is then
   * responsible for placing the returned root in a hierarchy.
   */
  @NonNull
  public static FragmentUserInfoHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; attaching
    // stays false so that inflate returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(LayoutIds.fragmentUserInfoHk, parent, false);
    // Attaching is done here rather than by the inflater; it needs a non-null parent, because
    // addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the 23 ids in the order the fields are declared and gives up at the first absent view.
   * Traced: with every view present, the block runs to its return and no break is taken; if only
   * tvUserInfoFragmentCoordinate were missing, twenty lookups pass, id keeps that id, and the code
   * after the block reports it.
   */
  @NonNull
  public static FragmentUserInfoHkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block lets each null check jump straight to the error path with id already set,
    // without a flag or nested ifs.
    missingId: {
      id = ResourceIds.bazhiView;
      // The lookup covers only the descendants of rootView and returns null if rootView is not a
      // ViewGroup; the generic result is cast to BazhiTextView here.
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

      // Runs only after all 23 checks pass; casting rootView throws ClassCastException when the
      // given root is some other view type.
      return new FragmentUserInfoHkBinding((NestedScrollView) rootView, bazhiView, etUserInfoFragmentName,
          ivUserInfoFragmentAdress, ivUserInfoFragmentBirthday, ivUserInfoFragmentSectTips,
          ivUserInfoFragmentTrueSolarTimeTips, llFenrotro, llTrueSolarTime, llWannianli, lnEdit,
          slidingSelectorCalendar, slidingSelectorSect, slidingSelectorSex,
          slidingSelectorTrueSolarTime, tvHomeLunar, tvHomeSolar, tvHomeTime, tvHometimePaipan,
          tvUserInfoFragmentAdress, tvUserInfoFragmentBirthday, tvUserInfoFragmentCoordinate,
          tvUserInfoFragmentToDo, tvUserInfoFragmentTrueSolarTime);
    }
    // The id left by the failing lookup is converted to its resource name, so the message
    // identifies the view instead of giving just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
