/*
 * Gives typed access to the views of the fragment_reminder layout, whose root is a RelativeLayout.
 * The two inflate overloads inflate the layout and delegate to bind, and bind also accepts a root
 * the caller inflated elsewhere. bind looks up seventeen views by resource id in a fixed order and
 * passes them all to the private constructor. The first view it cannot find stops the process with
 * an exception that carries the missing id's resource name, so a returned binding never has a null
 * field.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FragmentReminderBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the passed view to RelativeLayout, so the
   * layout's root element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Declared as plain View, as are lnEdit, lnGroup, lnHide and lnTitleAi. Callers that need a more
   * specific widget API must cast these themselves.
   */
  @NonNull
  public final View emptyState;

  @NonNull
  public final TextView iconTitleName;

  @NonNull
  public final ImageView ivGroupDown;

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

  /**
   * The list view for this screen. The binding only locates it, and setting an adapter or layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvReminder;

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

  /**
   * Called only from bind, once every lookup has returned a view. It stores the references and
   * does nothing else.
   */
  private FragmentReminderBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAdd,
      @NonNull View emptyState, @NonNull TextView iconTitleName, @NonNull ImageView ivGroupDown,
      @NonNull View lnEdit, @NonNull View lnGroup, @NonNull View lnHide, @NonNull View lnTitleAi,
      @NonNull ConstraintLayout lnTitleBar, @NonNull RecyclerView rvReminder,
      @NonNull TextView tvGroup, @NonNull TextView tvPaiPanFragmentLunar,
      @NonNull TextView tvPaiPanFragmentShengXiao, @NonNull TextView tvPaiPanFragmentSolar,
      @NonNull ImageView txEdit, @NonNull ImageView txHide, @NonNull TextView txTitleAi) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.emptyState = emptyState;
    this.iconTitleName = iconTitleName;
    this.ivGroupDown = ivGroupDown;
    this.lnEdit = lnEdit;
    this.lnGroup = lnGroup;
    this.lnHide = lnHide;
    this.lnTitleAi = lnTitleAi;
    this.lnTitleBar = lnTitleBar;
    this.rvReminder = rvReminder;
    this.tvGroup = tvGroup;
    this.tvPaiPanFragmentLunar = tvPaiPanFragmentLunar;
    this.tvPaiPanFragmentShengXiao = tvPaiPanFragmentShengXiao;
    this.tvPaiPanFragmentSolar = tvPaiPanFragmentSolar;
    this.txEdit = txEdit;
    this.txHide = txHide;
    this.txTitleAi = txTitleAi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container,
   * and attaching the root is the caller's job.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The parent still lets the inflater build fitting layout params for the root.
    View root = inflater.inflate(LayoutIds.fragment_reminder, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched for. A failed lookup breaks out with this value
    // intact, and it is then turned into the error message.
    int id;
    // Each lookup that returns null breaks out of this labelled block, skipping the constructor
    // call. Because the order is fixed, the reported id is always the first missing one; for
    // example, with ln_edit and tx_hide both absent, ln_edit is reported.
    missingId: {
      id = ResourceIds.btn_add;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // that has this id but a different class fails with a ClassCastException instead of the
      // missing-view error.
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = ResourceIds.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = ResourceIds.icon_title_name;
      TextView iconTitleName = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleName == null) {
        break missingId;
      }

      id = ResourceIds.iv_group_down;
      ImageView ivGroupDown = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDown == null) {
        break missingId;
      }

      id = ResourceIds.ln_edit;
      View lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = ResourceIds.ln_group;
      View lnGroup = ViewBindings.findChildViewById(rootView, id);
      if (lnGroup == null) {
        break missingId;
      }

      id = ResourceIds.ln_hide;
      View lnHide = ViewBindings.findChildViewById(rootView, id);
      if (lnHide == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_ai;
      View lnTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_bar;
      // The local type decides the field type, so lnTitleBar is exposed as ConstraintLayout and
      // rvReminder as RecyclerView.
      ConstraintLayout lnTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.rv_reminder;
      RecyclerView rvReminder = ViewBindings.findChildViewById(rootView, id);
      if (rvReminder == null) {
        break missingId;
      }

      id = ResourceIds.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = ResourceIds.tv_paiPanFragment_lunar;
      TextView tvPaiPanFragmentLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentLunar == null) {
        break missingId;
      }

      id = ResourceIds.tv_paiPanFragment_shengxiao;
      TextView tvPaiPanFragmentShengXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentShengXiao == null) {
        break missingId;
      }

      id = ResourceIds.tv_paiPanFragment_solar;
      TextView tvPaiPanFragmentSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentSolar == null) {
        break missingId;
      }

      id = ResourceIds.tx_edit;
      ImageView txEdit = ViewBindings.findChildViewById(rootView, id);
      if (txEdit == null) {
        break missingId;
      }

      id = ResourceIds.tx_hide;
      ImageView txHide = ViewBindings.findChildViewById(rootView, id);
      if (txHide == null) {
        break missingId;
      }

      id = ResourceIds.tx_title_ai;
      TextView txTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (txTitleAi == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The RelativeLayout cast throws if the
      // root is of another type.
      return new FragmentReminderBinding((RelativeLayout) rootView, btnAdd, emptyState,
          iconTitleName, ivGroupDown, lnEdit, lnGroup, lnHide, lnTitleAi, lnTitleBar, rvReminder,
          tvGroup, tvPaiPanFragmentLunar, tvPaiPanFragmentShengXiao, tvPaiPanFragmentSolar, txEdit,
          txHide, txTitleAi);
    }
    // Runs only after a break, and getResourceName converts the stored int id into the resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
