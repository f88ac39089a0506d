/*
 * Builds a holder of typed references for a layout rooted in a FrameLayout: twenty-one public
 * fields, one of which, flLayout, is the root itself, while the rest are descendants found by id.
 * inflate creates the tree and hands it to bind, which does all lookups; the private constructor
 * runs only after every lookup succeeded, so each public field is non-null. Four fields are
 * ViewStub placeholders rather than inflated content, and lnEdit, lnGroup, lnHide and lnTitleAi
 * are typed as plain View, so only the View API is available on them without a cast. A missing
 * descendant makes bind throw instead of returning a partial binding.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FragmentUsermessageBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout as flLayout, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TextView iconTitleName;

  @NonNull
  public final ImageView ivGroupDown;

  @NonNull
  public final LinearLayout llCompatContainer;

  @NonNull
  public final View lnEdit;

  @NonNull
  public final View lnGroup;

  @NonNull
  public final View lnHide;

  @NonNull
  public final View lnTitleAi;

  @NonNull
  public final ConstraintLayout lnTitleBar;

  @NonNull
  public final RecyclerView rvUserInfo;

  /**
   * After ViewStub.inflate the stub removes itself from the hierarchy, but these fields keep
   * pointing at the detached stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub stubWuxingCount;

  @NonNull
  public final ViewStub stubWuxingEnergy;

  @NonNull
  public final ViewStub stubWuxingIntro;

  @NonNull
  public final ViewStub stubWuxingXiyongshen;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPaiPanFragmentLunar;

  @NonNull
  public final TextView tvPaiPanFragmentShengXiao;

  @NonNull
  public final TextView tvPaiPanFragmentSolar;

  @NonNull
  public final ImageView txEdit;

  @NonNull
  public final ImageView txHide;

  @NonNull
  public final TextView txTitleAi;

  private FragmentUsermessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull TextView iconTitleName,
      @NonNull ImageView ivGroupDown, @NonNull LinearLayout llCompatContainer, @NonNull View lnEdit,
      @NonNull View lnGroup, @NonNull View lnHide, @NonNull View lnTitleAi,
      @NonNull ConstraintLayout lnTitleBar, @NonNull RecyclerView rvUserInfo,
      @NonNull ViewStub stubWuxingCount, @NonNull ViewStub stubWuxingEnergy,
      @NonNull ViewStub stubWuxingIntro, @NonNull ViewStub stubWuxingXiyongshen,
      @NonNull TextView tvGroup, @NonNull TextView tvPaiPanFragmentLunar,
      @NonNull TextView tvPaiPanFragmentShengXiao, @NonNull TextView tvPaiPanFragmentSolar,
      @NonNull ImageView txEdit, @NonNull ImageView txHide, @NonNull TextView txTitleAi) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.iconTitleName = iconTitleName;
    this.ivGroupDown = ivGroupDown;
    this.llCompatContainer = llCompatContainer;
    this.lnEdit = lnEdit;
    this.lnGroup = lnGroup;
    this.lnHide = lnHide;
    this.lnTitleAi = lnTitleAi;
    this.lnTitleBar = lnTitleBar;
    this.rvUserInfo = rvUserInfo;
    this.stubWuxingCount = stubWuxingCount;
    this.stubWuxingEnergy = stubWuxingEnergy;
    this.stubWuxingIntro = stubWuxingIntro;
    this.stubWuxingXiyongshen = stubWuxingXiyongshen;
    this.tvGroup = tvGroup;
    this.tvPaiPanFragmentLunar = tvPaiPanFragmentLunar;
    this.tvPaiPanFragmentShengXiao = tvPaiPanFragmentShengXiao;
    this.tvPaiPanFragmentSolar = tvPaiPanFragmentSolar;
    this.txEdit = txEdit;
    this.txHide = txHide;
    this.txTitleAi = txTitleAi;
  }

  /**
   * Returns the root FrameLayout with the narrower type in place of the interface's View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsermessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated from the XML root's layout attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsermessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the LayoutParams. When attachToParent
    // is true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(LayoutIds.fragmentUsermessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsermessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      // The root is itself the flLayout view, so it is cast before any lookup; a root that is not
      // a FrameLayout fails with ClassCastException before any child is searched, never with the
      // missing-view error.
      FrameLayout flLayout = (FrameLayout) rootView;

      id = ResourceIds.iconTitleName;
      // findChildViewById searches the root's descendants and yields null when none carries the
      // id; each null check turns that into an exit from the block.
      TextView iconTitleName = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleName == null) {
        break missingId;
      }

      id = ResourceIds.ivGroupDown;
      ImageView ivGroupDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDown == null) {
        break missingId;
      }

      id = ResourceIds.llCompatContainer;
      LinearLayout llCompatContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCompatContainer == null) {
        break missingId;
      }

      id = ResourceIds.lnEdit;
      View lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = ResourceIds.lnGroup;
      View lnGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup == null) {
        break missingId;
      }

      id = ResourceIds.lnHide;
      View lnHide = ViewBindings.findChildViewById(rootView, id);
      if (lnHide == null) {
        break missingId;
      }

      id = ResourceIds.lnTitleAi;
      View lnTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.lnTitleBar;
      ConstraintLayout lnTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.rvUserInfo;
      RecyclerView rvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfo == null) {
        break missingId;
      }

      // A stub is found under its own id only while it is still in the tree, so bind on a tree
      // whose stubs were already inflated may stop here with the missing-view error.
      id = ResourceIds.stubWuxingCount;
      ViewStub stubWuxingCount = ViewBindings.findChildViewById(rootView, id);
      if (stubWuxingCount == null) {
        break missingId;
      }

      id = ResourceIds.stubWuxingEnergy;
      ViewStub stubWuxingEnergy = ViewBindings.findChildViewById(rootView, id);
      if (stubWuxingEnergy == null) {
        break missingId;
      }

      id = ResourceIds.stubWuxingIntro;
      ViewStub stubWuxingIntro = ViewBindings.findChildViewById(rootView, id);
      if (stubWuxingIntro == null) {
        break missingId;
      }

      id = ResourceIds.stubWuxingXiyongshen;
      ViewStub stubWuxingXiyongshen = ViewBindings.findChildViewById(rootView, id);
      if (stubWuxingXiyongshen == null) {
        break missingId;
      }

      id = ResourceIds.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanFragmentLunar;
      TextView tvPaiPanFragmentLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentLunar == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanFragmentShengXiao;
      TextView tvPaiPanFragmentShengXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentShengXiao == null) {
        break missingId;
      }

      id = ResourceIds.tvPaiPanFragmentSolar;
      TextView tvPaiPanFragmentSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentSolar == null) {
        break missingId;
      }

      id = ResourceIds.txEdit;
      ImageView txEdit = ViewBindings.findChildViewById(rootView, id);
      if (txEdit == null) {
        break missingId;
      }

      id = ResourceIds.txHide;
      ImageView txHide = ViewBindings.findChildViewById(rootView, id);
      if (txHide == null) {
        break missingId;
      }

      id = ResourceIds.txTitleAi;
      TextView txTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (txTitleAi == null) {
        break missingId;
      }

      // Many parameters share a type (four ViewStubs, several TextViews and Views), so the
      // argument order must match the constructor exactly; a swap would compile and silently bind
      // the wrong view to a field.
      return new FragmentUsermessageBinding((FrameLayout) rootView, flLayout, iconTitleName,
          ivGroupDown, llCompatContainer, lnEdit, lnGroup, lnHide, lnTitleAi, lnTitleBar,
          rvUserInfo, stubWuxingCount, stubWuxingEnergy, stubWuxingIntro, stubWuxingXiyongshen,
          tvGroup, tvPaiPanFragmentLunar, tvPaiPanFragmentShengXiao, tvPaiPanFragmentSolar, txEdit,
          txHide, txTitleAi);
    }
    // The label and this local String share a name without conflict, as Java keeps labels apart
    // from variables. The message names only the first absent view in lookup order: with both
    // tvGroup and txHide missing, it reports tvGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
