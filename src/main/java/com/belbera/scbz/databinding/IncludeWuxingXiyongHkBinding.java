/*
 * Wraps the include_wuxing_xiyong_hk layout, a LinearLayout root holding five card views, each
 * exposed as a nested IncludeXiyongCardHkBinding. inflate builds the tree from that layout and
 * passes its root to bind. bind finds each card with the same ResourceIds constants as
 * IncludeWuxingXiyongBinding and hands it to IncludeXiyongCardHkBinding.bind before moving on. It
 * throws at the first card not found, so every field of a returned binding is set.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class IncludeWuxingXiyongHkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each card field wraps its own card view, so views reached through it come from that card's
   * subtree only.
   */
  @NonNull
  public final IncludeXiyongCardHkBinding cardChoushen;

  @NonNull
  public final IncludeXiyongCardHkBinding cardJishen;

  @NonNull
  public final IncludeXiyongCardHkBinding cardXianshen;

  @NonNull
  public final IncludeXiyongCardHkBinding cardXishen;

  @NonNull
  public final IncludeXiyongCardHkBinding cardYongshen;

  /**
   * Private, so instances come only from bind, after all five cards were found and bound.
   */
  private IncludeWuxingXiyongHkBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeXiyongCardHkBinding cardChoushen,
      @NonNull IncludeXiyongCardHkBinding cardJishen,
      @NonNull IncludeXiyongCardHkBinding cardXianshen,
      @NonNull IncludeXiyongCardHkBinding cardXishen,
      @NonNull IncludeXiyongCardHkBinding cardYongshen) {
    this.rootView = rootView;
    this.cardChoushen = cardChoushen;
    this.cardJishen = cardJishen;
    this.cardXianshen = cardXianshen;
    this.cardXishen = cardXishen;
    this.cardYongshen = cardYongshen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWuxingXiyongHkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWuxingXiyongHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, with parent used only for layout
    // params; the addView below attaches it when asked. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.include_wuxing_xiyong_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWuxingXiyongHkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.card_choushen;
      View cardChoushen = ViewBindings.findChildViewById(rootView, id);
      if (cardChoushen == null) {
        break missingId;
      }
      // The card binding is built right after its view is found, so a card rejected by
      // IncludeXiyongCardHkBinding.bind stops this method before the later cards are looked up.
      IncludeXiyongCardHkBinding binding_cardChoushen = IncludeXiyongCardHkBinding.bind(cardChoushen);

      id = ResourceIds.card_jishen;
      View cardJishen = ViewBindings.findChildViewById(rootView, id);
      if (cardJishen == null) {
        break missingId;
      }
      IncludeXiyongCardHkBinding binding_cardJishen = IncludeXiyongCardHkBinding.bind(cardJishen);

      id = ResourceIds.card_xianshen;
      View cardXianshen = ViewBindings.findChildViewById(rootView, id);
      if (cardXianshen == null) {
        break missingId;
      }
      IncludeXiyongCardHkBinding binding_cardXianshen = IncludeXiyongCardHkBinding.bind(cardXianshen);

      id = ResourceIds.card_xishen;
      View cardXishen = ViewBindings.findChildViewById(rootView, id);
      if (cardXishen == null) {
        break missingId;
      }
      IncludeXiyongCardHkBinding binding_cardXishen = IncludeXiyongCardHkBinding.bind(cardXishen);

      id = ResourceIds.card_yongshen;
      View cardYongshen = ViewBindings.findChildViewById(rootView, id);
      if (cardYongshen == null) {
        break missingId;
      }
      IncludeXiyongCardHkBinding binding_cardYongshen = IncludeXiyongCardHkBinding.bind(cardYongshen);

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast,
      // after all five cards were bound.
      return new IncludeWuxingXiyongHkBinding((LinearLayout) rootView, binding_cardChoushen,
          binding_cardJishen, binding_cardXianshen, binding_cardXishen, binding_cardYongshen);
    }
    // id holds the card id that was not found: if only card_yongshen is absent, id is
    // ResourceIds.card_yongshen, the message ends in id/card_yongshen, and the four card bindings
    // already built are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
