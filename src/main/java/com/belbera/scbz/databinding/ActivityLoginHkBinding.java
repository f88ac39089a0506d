/*
 * Gives typed access to the views of the layout LayoutIds.activityLoginHk, looking up the same
 * thirteen ids, with the same types and in the same order, as ActivityLoginBinding, so code
 * written against one binding's fields applies to the other. Callers inflate through an inflate
 * overload, which ends in bind, or call bind on a root they already have. bind yields a binding
 * only when every child is found and the root is a LinearLayout; otherwise it throws.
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

public final class ActivityLoginHkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbLoginPrivacy;

  public final EditText etLoginCode;

  public final EditText etLoginPhone;

  public final FrameLayout flLoginCb;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or bind
   * throws ClassCastException on assignment.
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
   * Only bind constructs instances, and only after all lookups succeed, so every stored child
   * reference is non-null.
   */
  private ActivityLoginHkBinding(LinearLayout rootView, CheckBox cbLoginPrivacy,
      EditText etLoginCode, EditText etLoginPhone, FrameLayout flLoginCb, LinearLayout ivLoginBack,
      LinearLayout lnMainTab, LinearLayout lnSecendTab, LinearLayout lnTitlePrint,
      TextView tvLoginLogin, TextView tvLoginPrivacy, TextView tvLoginSendCode, TextView txMainTab,
      TextView txSecendTab) {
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
   * Delegates with a null parent: the root is neither attached nor given layout parameters from a
   * container.
   */
  public static ActivityLoginHkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginHkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // parent, which is the view bind must receive.
    View root = inflater.inflate(LayoutIds.activityLoginHk, parent, false);
    // Attaching happens only after inflation; parent may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup has no children to search, so findChildViewById returns null at
   * once and the exception names ResourceIds.cbLoginPrivacy, the first id checked.
   */
  public static ActivityLoginHkBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return; since id is set before each
    // lookup, it holds the failing id, e.g. ResourceIds.tvLoginSendCode when only that view is
    // absent.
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

      // The cast throws ClassCastException when the root is any ViewGroup other than a
      // LinearLayout, even though all children were found.
      return new ActivityLoginHkBinding((LinearLayout) rootView, cbLoginPrivacy, etLoginCode,
          etLoginPhone, flLoginCb, ivLoginBack, lnMainTab, lnSecendTab, lnTitlePrint, tvLoginLogin,
          tvLoginPrivacy, tvLoginSendCode, txMainTab, txSecendTab);
    }
    // The break path ends here; the message names the resource behind id so a missing view can be
    // traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
