/*
 * Wraps one inflated layout, a ConstraintLayout root with twenty child views, in an object whose
 * final public fields give typed access to each child without repeated lookups. Instances come
 * only from bind, which either inflate overload calls after inflating
 * LayoutIds.includeUsermessageWuxingEnergy. bind fetches each child by its ResourceIds entry, and
 * at the first one it cannot find it throws a NullPointerException naming that id, so no binding
 * ever holds a null field. Every reference is set once in the private constructor and never
 * changes.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbera.scbz.widget.PercentView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Implementing ViewBinding lets generic code reach the root view through getRoot without knowing
 * this concrete type.
 */
public final class IncludeUsermessageWuxingEnergyBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWuxingIcon;

  @NonNull
  public final LinearLayout llBasicPaiPanFragmentDang;

  /**
   * The five PercentView fields, with suffixes Huo, Jin, Mu, Shui and Tu, match by suffix the five
   * ...Percent text views and the five ...Label text views declared below.
   */
  @NonNull
  public final PercentView pvBasicPaiPanFragmentHuo;

  @NonNull
  public final PercentView pvBasicPaiPanFragmentJin;

  @NonNull
  public final PercentView pvBasicPaiPanFragmentMu;

  @NonNull
  public final PercentView pvBasicPaiPanFragmentShui;

  @NonNull
  public final PercentView pvBasicPaiPanFragmentTu;

  @NonNull
  public final TextView tvBasicPaiPanFragmentHuoPercent;

  @NonNull
  public final TextView tvBasicPaiPanFragmentJinPercent;

  @NonNull
  public final TextView tvBasicPaiPanFragmentMuPercent;

  @NonNull
  public final TextView tvBasicPaiPanFragmentShuiPercent;

  /**
   * TongDang and YiDang are text views, unlike the other BasicPaiPanFragment fields, which are
   * PercentViews or ...Percent text views.
   */
  @NonNull
  public final TextView tvBasicPaiPanFragmentTongDang;

  @NonNull
  public final TextView tvBasicPaiPanFragmentTuPercent;

  @NonNull
  public final TextView tvBasicPaiPanFragmentYiDang;

  @NonNull
  public final TextView tvHuoLabel;

  @NonNull
  public final TextView tvJinLabel;

  @NonNull
  public final TextView tvMuLabel;

  @NonNull
  public final TextView tvShuiLabel;

  @NonNull
  public final TextView tvTuLabel;

  @NonNull
  public final TextView tvWuxingTitle;

  private IncludeUsermessageWuxingEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWuxingIcon, @NonNull LinearLayout llBasicPaiPanFragmentDang,
      @NonNull PercentView pvBasicPaiPanFragmentHuo, @NonNull PercentView pvBasicPaiPanFragmentJin,
      @NonNull PercentView pvBasicPaiPanFragmentMu, @NonNull PercentView pvBasicPaiPanFragmentShui,
      @NonNull PercentView pvBasicPaiPanFragmentTu,
      @NonNull TextView tvBasicPaiPanFragmentHuoPercent,
      @NonNull TextView tvBasicPaiPanFragmentJinPercent,
      @NonNull TextView tvBasicPaiPanFragmentMuPercent,
      @NonNull TextView tvBasicPaiPanFragmentShuiPercent,
      @NonNull TextView tvBasicPaiPanFragmentTongDang,
      @NonNull TextView tvBasicPaiPanFragmentTuPercent,
      @NonNull TextView tvBasicPaiPanFragmentYiDang, @NonNull TextView tvHuoLabel,
      @NonNull TextView tvJinLabel, @NonNull TextView tvMuLabel, @NonNull TextView tvShuiLabel,
      @NonNull TextView tvTuLabel, @NonNull TextView tvWuxingTitle) {
    this.rootView = rootView;
    this.ivWuxingIcon = ivWuxingIcon;
    this.llBasicPaiPanFragmentDang = llBasicPaiPanFragmentDang;
    this.pvBasicPaiPanFragmentHuo = pvBasicPaiPanFragmentHuo;
    this.pvBasicPaiPanFragmentJin = pvBasicPaiPanFragmentJin;
    this.pvBasicPaiPanFragmentMu = pvBasicPaiPanFragmentMu;
    this.pvBasicPaiPanFragmentShui = pvBasicPaiPanFragmentShui;
    this.pvBasicPaiPanFragmentTu = pvBasicPaiPanFragmentTu;
    this.tvBasicPaiPanFragmentHuoPercent = tvBasicPaiPanFragmentHuoPercent;
    this.tvBasicPaiPanFragmentJinPercent = tvBasicPaiPanFragmentJinPercent;
    this.tvBasicPaiPanFragmentMuPercent = tvBasicPaiPanFragmentMuPercent;
    this.tvBasicPaiPanFragmentShuiPercent = tvBasicPaiPanFragmentShuiPercent;
    this.tvBasicPaiPanFragmentTongDang = tvBasicPaiPanFragmentTongDang;
    this.tvBasicPaiPanFragmentTuPercent = tvBasicPaiPanFragmentTuPercent;
    this.tvBasicPaiPanFragmentYiDang = tvBasicPaiPanFragmentYiDang;
    this.tvHuoLabel = tvHuoLabel;
    this.tvJinLabel = tvJinLabel;
    this.tvMuLabel = tvMuLabel;
    this.tvShuiLabel = tvShuiLabel;
    this.tvTuLabel = tvTuLabel;
    this.tvWuxingTitle = tvWuxingTitle;
  }

  /**
   * Returns the same root view on every call: the one passed to bind, or the one inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater drops the layout_ attributes on the layout's root
   * element, and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static IncludeUsermessageWuxingEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUsermessageWuxingEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attaching
    // is always false here. With true, LayoutInflater returns the parent rather than the inflated
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(LayoutIds.includeUsermessageWuxingEnergy, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose children hold all twenty ids, but rootView itself must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static IncludeUsermessageWuxingEnergyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Each failed lookup leaves this labelled block with id still set to the missing view's id.
    // The return inside runs only when all twenty lookups succeed, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, if
      // ivWuxingIcon is found but llBasicPaiPanFragmentDang is not, the break leaves id equal to
      // ResourceIds.llBasicPaiPanFragmentDang, and the message names that entry even if later
      // views are missing too.
      id = ResourceIds.ivWuxingIcon;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      ImageView ivWuxingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWuxingIcon == null) {
        break missingId;
      }
      id = ResourceIds.llBasicPaiPanFragmentDang;
      LinearLayout llBasicPaiPanFragmentDang = ViewBindings.findChildViewById(rootView, id);
      if (llBasicPaiPanFragmentDang == null) {
        break missingId;
      }
      id = ResourceIds.pvBasicPaiPanFragmentHuo;
      PercentView pvBasicPaiPanFragmentHuo = ViewBindings.findChildViewById(rootView, id);
      if (pvBasicPaiPanFragmentHuo == null) {
        break missingId;
      }
      id = ResourceIds.pvBasicPaiPanFragmentJin;
      PercentView pvBasicPaiPanFragmentJin = ViewBindings.findChildViewById(rootView, id);
      if (pvBasicPaiPanFragmentJin == null) {
        break missingId;
      }
      id = ResourceIds.pvBasicPaiPanFragmentMu;
      PercentView pvBasicPaiPanFragmentMu = ViewBindings.findChildViewById(rootView, id);
      if (pvBasicPaiPanFragmentMu == null) {
        break missingId;
      }
      id = ResourceIds.pvBasicPaiPanFragmentShui;
      PercentView pvBasicPaiPanFragmentShui = ViewBindings.findChildViewById(rootView, id);
      if (pvBasicPaiPanFragmentShui == null) {
        break missingId;
      }
      id = ResourceIds.pvBasicPaiPanFragmentTu;
      PercentView pvBasicPaiPanFragmentTu = ViewBindings.findChildViewById(rootView, id);
      if (pvBasicPaiPanFragmentTu == null) {
        break missingId;
      }
      id = ResourceIds.tvBasicPaiPanFragmentHuoPercent;
      TextView tvBasicPaiPanFragmentHuoPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPaiPanFragmentHuoPercent == null) {
        break missingId;
      }
      id = ResourceIds.tvBasicPaiPanFragmentJinPercent;
      TextView tvBasicPaiPanFragmentJinPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPaiPanFragmentJinPercent == null) {
        break missingId;
      }
      id = ResourceIds.tvBasicPaiPanFragmentMuPercent;
      TextView tvBasicPaiPanFragmentMuPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPaiPanFragmentMuPercent == null) {
        break missingId;
      }
      id = ResourceIds.tvBasicPaiPanFragmentShuiPercent;
      TextView tvBasicPaiPanFragmentShuiPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPaiPanFragmentShuiPercent == null) {
        break missingId;
      }
      id = ResourceIds.tvBasicPaiPanFragmentTongDang;
      TextView tvBasicPaiPanFragmentTongDang = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPaiPanFragmentTongDang == null) {
        break missingId;
      }
      id = ResourceIds.tvBasicPaiPanFragmentTuPercent;
      TextView tvBasicPaiPanFragmentTuPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPaiPanFragmentTuPercent == null) {
        break missingId;
      }
      id = ResourceIds.tvBasicPaiPanFragmentYiDang;
      TextView tvBasicPaiPanFragmentYiDang = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicPaiPanFragmentYiDang == null) {
        break missingId;
      }
      id = ResourceIds.tvHuoLabel;
      TextView tvHuoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHuoLabel == null) {
        break missingId;
      }
      id = ResourceIds.tvJinLabel;
      TextView tvJinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJinLabel == null) {
        break missingId;
      }
      id = ResourceIds.tvMuLabel;
      TextView tvMuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMuLabel == null) {
        break missingId;
      }
      id = ResourceIds.tvShuiLabel;
      TextView tvShuiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShuiLabel == null) {
        break missingId;
      }
      id = ResourceIds.tvTuLabel;
      TextView tvTuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTuLabel == null) {
        break missingId;
      }
      id = ResourceIds.tvWuxingTitle;
      TextView tvWuxingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingTitle == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new IncludeUsermessageWuxingEnergyBinding((ConstraintLayout) rootView, ivWuxingIcon,
          llBasicPaiPanFragmentDang, pvBasicPaiPanFragmentHuo, pvBasicPaiPanFragmentJin,
          pvBasicPaiPanFragmentMu, pvBasicPaiPanFragmentShui, pvBasicPaiPanFragmentTu,
          tvBasicPaiPanFragmentHuoPercent, tvBasicPaiPanFragmentJinPercent,
          tvBasicPaiPanFragmentMuPercent, tvBasicPaiPanFragmentShuiPercent,
          tvBasicPaiPanFragmentTongDang, tvBasicPaiPanFragmentTuPercent,
          tvBasicPaiPanFragmentYiDang, tvHuoLabel, tvJinLabel, tvMuLabel, tvShuiLabel, tvTuLabel, tvWuxingTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
