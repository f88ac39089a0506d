/*
 * Gives typed access to the thirteen child views of the layout LayoutIds.activityLogin, among them
 * two EditText fields, a CheckBox and a FrameLayout. The inflate overloads inflate that layout and
 * pass its root to bind; bind looks up every child in declaration order and either builds the
 * binding or throws on the first absent one, so all child fields of an instance are non-null.
 * getRoot returns the root, which must be a LinearLayout.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbLoginPrivacy;

  public final EditText etLoginCode;

  public final EditText etLoginPhone;

  public final FrameLayout flLoginCb;

  /**
   * Looked up as a LinearLayout; whatever view carries this id in the layout must be of that type
   * or the assignment in bind throws ClassCastException.
   */
  public final LinearLayout ivLoginBack;

  public final LinearLayout lnMainTab;

  public final LinearLayout lnSecendTab;

  public final LinearLayout lnTitlePrint;

  public final TextView tvLoginLogin;

  public final TextView tvLoginPrivacy;

  public final TextView tvLoginSendCode;

  public final TextView txMainTab;

  public final TextView txSecendTab;

  /**
   * Called only from bind once all thirteen lookups have produced views, so it stores no null
   * child.
   */
  private ActivityLoginBinding(LinearLayout rootView, CheckBox cbLoginPrivacy, EditText etLoginCode,
      EditText etLoginPhone, FrameLayout flLoginCb, LinearLayout ivLoginBack,
      LinearLayout lnMainTab, LinearLayout lnSecendTab, LinearLayout lnTitlePrint,
      TextView tvLoginLogin, TextView tvLoginPrivacy, TextView tvLoginSendCode,
      TextView txMainTab, TextView txSecendTab) {
    this.rootView = rootView;
    this.cbLoginPrivacy = cbLoginPrivacy;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.flLoginCb = flLoginCb;
    this.ivLoginBack = ivLoginBack;
    this.lnMainTab = lnMainTab;
    this.lnSecendTab = lnSecendTab;
    this.lnTitlePrint = lnTitlePrint;
    this.tvLoginLogin = tvLoginLogin;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginSendCode = tvLoginSendCode;
    this.txMainTab = txMainTab;
    this.txSecendTab = txSecendTab;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root; attaching by hand
    // afterwards keeps that root for bind.
    View root = inflater.inflate(LayoutIds.activityLogin, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view rather than returning null, so
   * callers get either a full binding or an exception.
   */
  public static ActivityLoginBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup; if cbLoginPrivacy and etLoginCode are found but
    // etLoginPhone is null, the break leaves id at ResourceIds.etLoginPhone, and the message below
    // names that resource.
    missingId: {
      id = ResourceIds.cbLoginPrivacy;
      CheckBox cbLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.etLoginCode;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = ResourceIds.etLoginPhone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = ResourceIds.flLoginCb;
      FrameLayout flLoginCb = ViewBindings.findChildViewById(rootView, id);
      if (flLoginCb == null) {
        break missingId;
      }

      id = ResourceIds.ivLoginBack;
      LinearLayout ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = ResourceIds.lnMainTab;
      LinearLayout lnMainTab = ViewBindings.findChildViewById(rootView, id);
      if (lnMainTab == null) {
        break missingId;
      }

      id = ResourceIds.lnSecendTab;
      LinearLayout lnSecendTab = ViewBindings.findChildViewById(rootView, id);
      if (lnSecendTab == null) {
        break missingId;
      }

      id = ResourceIds.lnTitlePrint;
      LinearLayout lnTitlePrint = ViewBindings.findChildViewById(rootView, id);
      if (lnTitlePrint == null) {
        break missingId;
      }

      id = ResourceIds.tvLoginLogin;
      TextView tvLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLogin == null) {
        break missingId;
      }

      id = ResourceIds.tvLoginPrivacy;
      TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.tvLoginSendCode;
      TextView tvLoginSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSendCode == null) {
        break missingId;
      }

      id = ResourceIds.txMainTab;
      TextView txMainTab = ViewBindings.findChildViewById(rootView, id);
      if (txMainTab == null) {
        break missingId;
      }

      id = ResourceIds.txSecendTab;
      TextView txSecendTab = ViewBindings.findChildViewById(rootView, id);
      if (txSecendTab == null) {
        break missingId;
      }

      // Only reached after all lookups succeed; the cast demands a LinearLayout root.
      return new ActivityLoginBinding((LinearLayout) rootView, cbLoginPrivacy, etLoginCode,
          etLoginPhone, flLoginCb, ivLoginBack, lnMainTab, lnSecendTab, lnTitlePrint, tvLoginLogin,
          tvLoginPrivacy, tvLoginSendCode, txMainTab, txSecendTab);
    }
    // getResourceName turns the failing id into its full resource name so the message identifies
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
