/*
 * Wraps the include_wuxing_intro_hk layout, a LinearLayout root holding two title TextViews and
 * two text TextViews, behind typed final fields. inflate builds the tree from that layout and
 * passes its root to bind. bind looks up the same ResourceIds constants as
 * IncludeWuxingIntroBinding and throws at the first absent one, so a returned binding never holds
 * a null field.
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

public final class IncludeWuxingIntroHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txWuxingText1;

  @NonNull
  public final TextView txWuxingText2;

  @NonNull
  public final TextView txWuxingTitle1;

  @NonNull
  public final TextView txWuxingTitle2;

  /**
   * Private, so instances come only from bind, once all four views have been found.
   */
  private IncludeWuxingIntroHkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txWuxingText1, @NonNull TextView txWuxingText2,
      @NonNull TextView txWuxingTitle1, @NonNull TextView txWuxingTitle2) {
    this.rootView = rootView;
    this.txWuxingText1 = txWuxingText1;
    this.txWuxingText2 = txWuxingText2;
    this.txWuxingTitle1 = txWuxingTitle1;
    this.txWuxingTitle2 = txWuxingTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWuxingIntroHkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWuxingIntroHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, with parent
    // used only for layout params; the manual addView below does the attach. attachToParent true
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.include_wuxing_intro_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWuxingIntroHkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run text1, text2, title1, title2, so when several are absent the error names the
      // first in this order, whatever their order in the layout.
      id = ResourceIds.tx_wuxing_text1;
      TextView txWuxingText1 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingText1 == null) {
        break missingId;
      }

      id = ResourceIds.tx_wuxing_text2;
      TextView txWuxingText2 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingText2 == null) {
        break missingId;
      }

      id = ResourceIds.tx_wuxing_title1;
      TextView txWuxingTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingTitle1 == null) {
        break missingId;
      }

      id = ResourceIds.tx_wuxing_title2;
      TextView txWuxingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txWuxingTitle2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new IncludeWuxingIntroHkBinding((LinearLayout) rootView, txWuxingText1, txWuxingText2,
          txWuxingTitle1, txWuxingTitle2);
    }
    // id is the lookup that failed: if tx_wuxing_text2 and tx_wuxing_title1 are both absent, id is
    // ResourceIds.tx_wuxing_text2 and the message ends in id/tx_wuxing_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
