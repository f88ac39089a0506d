/*
 * Binds a layout whose root is a LinearLayout, exposing fifteen required children as final fields:
 * five LinearLayout rows, numbered 1 to 5, plus two numbered series of text views, txWuxingTitle
 * and txWuxingjieshao, each also running 1 to 5. Callers create it through inflate, which inflates
 * LayoutIds.includeUsermessageWuxingIntro and hands the root to bind, or call bind directly on an
 * existing view. bind looks up every id in turn, and if any is absent it throws a
 * NullPointerException naming the first missing one, so a constructed binding has no null fields.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * As a ViewBinding, the root is reachable through getRoot, typed here as LinearLayout.
 */
public final class IncludeUsermessageWuxingIntroBinding implements ViewBinding {
  /**
   * Private. getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rows 1 to 5 and the title and jieshao text views share the numbers 1 to 5; the code itself
   * does not check whether a text view sits inside the row with its number.
   */
  @NonNull
  public final LinearLayout rowWuxingIntro1;

  @NonNull
  public final LinearLayout rowWuxingIntro2;

  @NonNull
  public final LinearLayout rowWuxingIntro3;

  @NonNull
  public final LinearLayout rowWuxingIntro4;

  @NonNull
  public final LinearLayout rowWuxingIntro5;

  @NonNull
  public final TextView txWuxingTitle1;

  @NonNull
  public final TextView txWuxingTitle2;

  @NonNull
  public final TextView txWuxingTitle3;

  @NonNull
  public final TextView txWuxingTitle4;

  @NonNull
  public final TextView txWuxingTitle5;

  @NonNull
  public final TextView txWuxingjieshao1;

  @NonNull
  public final TextView txWuxingjieshao2;

  @NonNull
  public final TextView txWuxingjieshao3;

  @NonNull
  public final TextView txWuxingjieshao4;

  @NonNull
  public final TextView txWuxingjieshao5;

  /**
   * Called only from bind once all fifteen lookups succeed, so every stored reference is non-null
   * and final.
   */
  private IncludeUsermessageWuxingIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowWuxingIntro1, @NonNull LinearLayout rowWuxingIntro2,
      @NonNull LinearLayout rowWuxingIntro3, @NonNull LinearLayout rowWuxingIntro4,
      @NonNull LinearLayout rowWuxingIntro5, @NonNull TextView txWuxingTitle1,
      @NonNull TextView txWuxingTitle2, @NonNull TextView txWuxingTitle3,
      @NonNull TextView txWuxingTitle4, @NonNull TextView txWuxingTitle5,
      @NonNull TextView txWuxingjieshao1, @NonNull TextView txWuxingjieshao2,
      @NonNull TextView txWuxingjieshao3, @NonNull TextView txWuxingjieshao4,
      @NonNull TextView txWuxingjieshao5) {
    this.rootView = rootView;
    this.rowWuxingIntro1 = rowWuxingIntro1;
    this.rowWuxingIntro2 = rowWuxingIntro2;
    this.rowWuxingIntro3 = rowWuxingIntro3;
    this.rowWuxingIntro4 = rowWuxingIntro4;
    this.rowWuxingIntro5 = rowWuxingIntro5;
    this.txWuxingTitle1 = txWuxingTitle1;
    this.txWuxingTitle2 = txWuxingTitle2;
    this.txWuxingTitle3 = txWuxingTitle3;
    this.txWuxingTitle4 = txWuxingTitle4;
    this.txWuxingTitle5 = txWuxingTitle5;
    this.txWuxingjieshao1 = txWuxingjieshao1;
    this.txWuxingjieshao2 = txWuxingjieshao2;
    this.txWuxingjieshao3 = txWuxingjieshao3;
    this.txWuxingjieshao4 = txWuxingjieshao4;
    this.txWuxingjieshao5 = txWuxingjieshao5;
  }

  /**
   * Returns the exact view bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are dropped, and the caller must
   * attach getRoot() to a hierarchy.
   */
  @NonNull
  public static IncludeUsermessageWuxingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUsermessageWuxingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the new root rather than the parent. The
    // parent is passed only so LayoutInflater can derive layout params for the root.
    View root = inflater.inflate(LayoutIds.includeUsermessageWuxingIntro, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing child throws once the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose children hold all fifteen ids; a different root type
   * fails the cast when the binding is built.
   */
  @NonNull
  public static IncludeUsermessageWuxingIntroBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Breaking out leaves id set to the lookup that failed. Code after this block runs only then,
    // since success returns from inside.
    missingId: {
      // Only the first absent view is reported. If all rows and titles exist but txWuxingjieshao3
      // does not, id holds ResourceIds.txWuxingjieshao3 when the block exits, and the two ids
      // after it are never looked up.
      id = ResourceIds.rowWuxingIntro1;
      // The lookup searches rootView's children, not rootView itself. A child of the wrong class
      // under an id throws ClassCastException here.
      LinearLayout rowWuxingIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (rowWuxingIntro1 == null) {
        break missingId;
      }
      id = ResourceIds.rowWuxingIntro2;
      LinearLayout rowWuxingIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (rowWuxingIntro2 == null) {
        break missingId;
      }
      id = ResourceIds.rowWuxingIntro3;
      LinearLayout rowWuxingIntro3 = ViewBindings.findChildViewById(rootView, id);
      if (rowWuxingIntro3 == null) {
        break missingId;
      }
      id = ResourceIds.rowWuxingIntro4;
      LinearLayout rowWuxingIntro4 = ViewBindings.findChildViewById(rootView, id);
      if (rowWuxingIntro4 == null) {
        break missingId;
      }
      id = ResourceIds.rowWuxingIntro5;
      LinearLayout rowWuxingIntro5 = ViewBindings.findChildViewById(rootView, id);
      if (rowWuxingIntro5 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingTitle1;
      TextView txWuxingTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingTitle1 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingTitle2;
      TextView txWuxingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingTitle2 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingTitle3;
      TextView txWuxingTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingTitle3 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingTitle4;
      TextView txWuxingTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingTitle4 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingTitle5;
      TextView txWuxingTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingTitle5 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingjieshao1;
      TextView txWuxingjieshao1 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingjieshao1 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingjieshao2;
      TextView txWuxingjieshao2 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingjieshao2 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingjieshao3;
      TextView txWuxingjieshao3 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingjieshao3 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingjieshao4;
      TextView txWuxingjieshao4 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingjieshao4 == null) {
        break missingId;
      }
      id = ResourceIds.txWuxingjieshao5;
      TextView txWuxingjieshao5 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingjieshao5 == null) {
        break missingId;
      }

      // Runs only with every view found. The root must be a LinearLayout for this cast to succeed.
      return new IncludeUsermessageWuxingIntroBinding((LinearLayout) rootView, rowWuxingIntro1,
          rowWuxingIntro2, rowWuxingIntro3, rowWuxingIntro4, rowWuxingIntro5, txWuxingTitle1,
          txWuxingTitle2, txWuxingTitle3, txWuxingTitle4, txWuxingTitle5, txWuxingjieshao1,
          txWuxingjieshao2, txWuxingjieshao3, txWuxingjieshao4, txWuxingjieshao5);
    }
    // Converts the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull promise whenever a required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
