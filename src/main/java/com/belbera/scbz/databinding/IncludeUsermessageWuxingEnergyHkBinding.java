/*
 * Binds a layout whose root is a ConstraintLayout holding twenty required children, exposing each
 * as a final typed field. It inflates LayoutIds.includeUsermessageWuxingEnergyHk but looks
 * children up by the same ResourceIds entries as IncludeUsermessageWuxingEnergyBinding, so that
 * layout must declare every one of those ids with matching view classes. Control runs from an
 * inflate overload into bind, which checks the children one by one and builds the object only if
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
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
 * Being a ViewBinding means callers can obtain the root through getRoot alone, whatever the
 * concrete binding class.
 */
public final class IncludeUsermessageWuxingEnergyHkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWuxingIcon;

  @NonNull
  public final LinearLayout llBasicPaiPanFragmentDang;

  /**
   * These five PercentView fields pair by suffix (Huo, Jin, Mu, Shui, Tu) with the ...Percent text
   * views and the ...Label text views further down.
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
   * TongDang and YiDang are plain text views with no PercentView or Label counterpart of the same
   * suffix.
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

  /**
   * Private because bind is the only caller, and it passes a view only after confirming it is
   * non-null. The references are stored as given and never reassigned.
   */
  private IncludeUsermessageWuxingEnergyHkBinding(@NonNull ConstraintLayout rootView,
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
   * Always returns the view bind received, so repeated calls give one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes of the root element, and
   * nothing is attached. The caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static IncludeUsermessageWuxingEnergyHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUsermessageWuxingEnergyHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false because LayoutInflater's attach mode returns the parent, not
    // the new root, which bind would then search. The parent is still passed so layout params for
    // the root are generated from it.
    View root = inflater.inflate(LayoutIds.includeUsermessageWuxingEnergyHk, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is added, so a missing child throws while the root already sits
    // in the parent.
    return bind(root);
  }

  /**
   * Any view works whose children carry the twenty ids, provided the view itself is a
   * ConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static IncludeUsermessageWuxingEnergyHkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Every lookup that fails breaks out with id still holding the id it could not find. Falling
    // out of the block therefore always means failure, and success leaves through the return
    // inside.
    missingId: {
      // Order matters only for error reporting: the first id not found stops the sequence. If,
      // say, the first fifteen lookups succeed and tvHuoLabel fails, the message names
      // ResourceIds.tvHuoLabel and the remaining ids are never checked.
      id = ResourceIds.ivWuxingIcon;
      // findChildViewById looks through rootView's children, not rootView itself. A view of the
      // wrong class under the id raises ClassCastException at this assignment.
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

      // Only reached with all twenty views present. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IncludeUsermessageWuxingEnergyHkBinding((ConstraintLayout) rootView, ivWuxingIcon,
          llBasicPaiPanFragmentDang, pvBasicPaiPanFragmentHuo, pvBasicPaiPanFragmentJin,
          pvBasicPaiPanFragmentMu, pvBasicPaiPanFragmentShui, pvBasicPaiPanFragmentTu,
          tvBasicPaiPanFragmentHuoPercent, tvBasicPaiPanFragmentJinPercent,
          tvBasicPaiPanFragmentMuPercent, tvBasicPaiPanFragmentShuiPercent,
          tvBasicPaiPanFragmentTongDang, tvBasicPaiPanFragmentTuPercent,
          tvBasicPaiPanFragmentYiDang, tvHuoLabel, tvJinLabel, tvMuLabel, tvShuiLabel, tvTuLabel,
          tvWuxingTitle);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps bind's @NonNull return true in every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
