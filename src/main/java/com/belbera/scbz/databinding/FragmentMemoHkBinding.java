/*
 * Holds typed references to the 50 required child views of the fragment_memo_hk layout, plus its
 * outer LinearLayout, so callers can reach them without their own lookups. The inflate overloads
 * turn the layout resource into a view tree and pass its root to bind. bind looks up each child by
 * resource id and stops at the first one that is absent. Only when every lookup succeeds does it
 * call the private constructor, which fills every final field at once. A binding object therefore
 * either has all references set or is never created, and getRoot returns the outer layout.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.belbera.scbz.widget.WaveformView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads reach
 * the constructor through bind.
 */
public final class FragmentMemoHkBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to LinearLayout, so the field
   * keeps that type and getRoot can return it without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendText;

  @NonNull
  public final ImageView btnVoiceCancel;

  @NonNull
  public final ImageView btnVoiceToText;

  @NonNull
  public final CardView cardBubble;

  @NonNull
  public final EditText etMessageInput;

  @NonNull
  public final FrameLayout flVoiceRecordOverlay;

  @NonNull
  public final TextView iconTitleName;

  @NonNull
  public final ImageView ivGroupDown;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final LinearLayout llInputYuyin;

  @NonNull
  public final LinearLayout lnActionCancel;

  @NonNull
  public final LinearLayout lnActionSendVoice;

  @NonNull
  public final LinearLayout lnBubbleCenterContainer;

  @NonNull
  public final LinearLayout lnBubbleContainer;

  /**
   * Declared as plain View, so bind accepts a view of any class under ln_edit and checks only that
   * it is present; lnGroup, lnHide and lnTitleAi follow the same rule.
   */
  @NonNull
  public final View lnEdit;

  @NonNull
  public final LinearLayout lnEditingActions;

  @NonNull
  public final View lnGroup;

  @NonNull
  public final View lnHide;

  @NonNull
  public final LinearLayout lnMoreBottom;

  @NonNull
  public final LinearLayout lnRecognized;

  @NonNull
  public final LinearLayout lnRecy;

  @NonNull
  public final View lnTitleAi;

  @NonNull
  public final ConstraintLayout lnTitleBar;

  @NonNull
  public final LinearLayout lnVoice;

  /**
   * Found below the root under rl_root; it is a separate object from rootView, because a
   * RelativeLayout cannot also be the LinearLayout that rootView must be.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Only the reference is bound here; this class does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMemoMessages;

  @NonNull
  public final RelativeLayout toolbarSelection;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPaiPanFragmentLunar;

  @NonNull
  public final TextView tvPaiPanFragmentShengXiao;

  @NonNull
  public final TextView tvPaiPanFragmentSolar;

  @NonNull
  public final TextView tvRecognizedText;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoicemessage;

  @NonNull
  public final ImageView txEdit;

  @NonNull
  public final ImageView txHide;

  @NonNull
  public final TextView txTitleAi;

  @NonNull
  public final TextView txVoice;

  /**
   * Typed to the app's own WaveformView, so the view under v_little_wave must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WaveformView vLittleWave;

  /**
   * Typed as View like viewKeyboardPlaceholder below, so for both only presence is enforced, not
   * the widget class.
   */
  @NonNull
  public final View viewBubbleArrow;

  @NonNull
  public final View viewKeyboardPlaceholder;

  /**
   * Looked up last in bind, so if it and any earlier view are both absent, the error names the
   * earlier one.
   */
  @NonNull
  public final WaveformView waveformView;

  /**
   * Takes one argument per field, in field order, and only stores them. Null checks happen in bind
   * before this is called, so nothing here validates.
   */
  private FragmentMemoHkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendText,
      @NonNull ImageView btnVoiceCancel, @NonNull ImageView btnVoiceToText,
      @NonNull CardView cardBubble, @NonNull EditText etMessageInput,
      @NonNull FrameLayout flVoiceRecordOverlay, @NonNull TextView iconTitleName,
      @NonNull ImageView ivGroupDown, @NonNull LinearLayout llInputContainer,
      @NonNull LinearLayout llInputYuyin, @NonNull LinearLayout lnActionCancel,
      @NonNull LinearLayout lnActionSendVoice, @NonNull LinearLayout lnBubbleCenterContainer,
      @NonNull LinearLayout lnBubbleContainer, @NonNull View lnEdit,
      @NonNull LinearLayout lnEditingActions, @NonNull View lnGroup, @NonNull View lnHide,
      @NonNull LinearLayout lnMoreBottom, @NonNull LinearLayout lnRecognized,
      @NonNull LinearLayout lnRecy, @NonNull View lnTitleAi, @NonNull ConstraintLayout lnTitleBar,
      @NonNull LinearLayout lnVoice, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvMemoMessages, @NonNull RelativeLayout toolbarSelection,
      @NonNull TextView tvAdd, @NonNull TextView tvAddFile, @NonNull TextView tvAddPhoto,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvGroup,
      @NonNull TextView tvMore, @NonNull TextView tvPaiPanFragmentLunar,
      @NonNull TextView tvPaiPanFragmentShengXiao, @NonNull TextView tvPaiPanFragmentSolar,
      @NonNull TextView tvRecognizedText, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvSend, @NonNull TextView tvVoice, @NonNull TextView tvVoicemessage,
      @NonNull ImageView txEdit, @NonNull ImageView txHide, @NonNull TextView txTitleAi,
      @NonNull TextView txVoice, @NonNull WaveformView vLittleWave, @NonNull View viewBubbleArrow,
      @NonNull View viewKeyboardPlaceholder, @NonNull WaveformView waveformView) {
    this.rootView = rootView;
    this.btnSendText = btnSendText;
    this.btnVoiceCancel = btnVoiceCancel;
    this.btnVoiceToText = btnVoiceToText;
    this.cardBubble = cardBubble;
    this.etMessageInput = etMessageInput;
    this.flVoiceRecordOverlay = flVoiceRecordOverlay;
    this.iconTitleName = iconTitleName;
    this.ivGroupDown = ivGroupDown;
    this.llInputContainer = llInputContainer;
    this.llInputYuyin = llInputYuyin;
    this.lnActionCancel = lnActionCancel;
    this.lnActionSendVoice = lnActionSendVoice;
    this.lnBubbleCenterContainer = lnBubbleCenterContainer;
    this.lnBubbleContainer = lnBubbleContainer;
    this.lnEdit = lnEdit;
    this.lnEditingActions = lnEditingActions;
    this.lnGroup = lnGroup;
    this.lnHide = lnHide;
    this.lnMoreBottom = lnMoreBottom;
    this.lnRecognized = lnRecognized;
    this.lnRecy = lnRecy;
    this.lnTitleAi = lnTitleAi;
    this.lnTitleBar = lnTitleBar;
    this.lnVoice = lnVoice;
    this.rlRoot = rlRoot;
    this.rvMemoMessages = rvMemoMessages;
    this.toolbarSelection = toolbarSelection;
    this.tvAdd = tvAdd;
    this.tvAddFile = tvAddFile;
    this.tvAddPhoto = tvAddPhoto;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvGroup = tvGroup;
    this.tvMore = tvMore;
    this.tvPaiPanFragmentLunar = tvPaiPanFragmentLunar;
    this.tvPaiPanFragmentShengXiao = tvPaiPanFragmentShengXiao;
    this.tvPaiPanFragmentSolar = tvPaiPanFragmentSolar;
    this.tvRecognizedText = tvRecognizedText;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSend = tvSend;
    this.tvVoice = tvVoice;
    this.tvVoicemessage = tvVoicemessage;
    this.txEdit = txEdit;
    this.txHide = txHide;
    this.txTitleAi = txTitleAi;
    this.txVoice = txVoice;
    this.vLittleWave = vLittleWave;
    this.viewBubbleArrow = viewBubbleArrow;
    this.viewKeyboardPlaceholder = viewKeyboardPlaceholder;
    this.waveformView = waveformView;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers get the outer
   * layout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root stays detached, and the layout params in its XML are not
   * applied because there is no parent to create them from.
   */
  @NonNull
  public static FragmentMemoHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off and adds the root afterwards when asked. With attachment
   * on, the platform inflater would return the parent instead of the layout root, so this keeps
   * bind working on the layout root itself.
   */
  @NonNull
  public static FragmentMemoHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params from the root's XML attributes,
    // even though attachment is put off.
    View root = inflater.inflate(LayoutIds.fragment_memo_hk, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is this layout's LinearLayout. Ids are checked
   * in field order, and the first absent one ends the method with an exception, so no partly
   * filled binding is ever returned.
   */
  @NonNull
  public static FragmentMemoHkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that a break leaves the right id for the
      // error message; any new step must keep that order.
      id = ResourceIds.btn_send_text;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // local's type, so a view of the wrong class under this id throws ClassCastException here
      // instead of being reported as missing.
      TextView btnSendText = ViewBindings.findChildViewById(rootView, id);
      if (btnSendText == null) {
        break missingId;
      }

      id = ResourceIds.btn_voice_cancel;
      ImageView btnVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCancel == null) {
        break missingId;
      }

      id = ResourceIds.btn_voice_to_text;
      ImageView btnVoiceToText = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceToText == null) {
        break missingId;
      }

      id = ResourceIds.card_bubble;
      CardView cardBubble = ViewBindings.findChildViewById(rootView, id);
      if (cardBubble == null) {
        break missingId;
      }

      id = ResourceIds.et_message_input;
      EditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = ResourceIds.fl_voice_record_overlay;
      FrameLayout flVoiceRecordOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceRecordOverlay == null) {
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

      id = ResourceIds.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = ResourceIds.ll_input_yuyin;
      LinearLayout llInputYuyin = ViewBindings.findChildViewById(rootView, id);
      if (llInputYuyin == null) {
        break missingId;
      }

      id = ResourceIds.ln_action_cancel;
      LinearLayout lnActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (lnActionCancel == null) {
        break missingId;
      }

      id = ResourceIds.ln_action_send_voice;
      LinearLayout lnActionSendVoice = ViewBindings.findChildViewById(rootView, id);
      if (lnActionSendVoice == null) {
        break missingId;
      }

      id = ResourceIds.ln_bubble_center_container;
      LinearLayout lnBubbleCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnBubbleCenterContainer == null) {
        break missingId;
      }

      id = ResourceIds.ln_bubble_container;
      LinearLayout lnBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnBubbleContainer == null) {
        break missingId;
      }

      id = ResourceIds.ln_edit;
      View lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = ResourceIds.ln_editing_actions;
      LinearLayout lnEditingActions = ViewBindings.findChildViewById(rootView, id);
      if (lnEditingActions == null) {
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

      id = ResourceIds.ln_more_bottom;
      LinearLayout lnMoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnMoreBottom == null) {
        break missingId;
      }

      id = ResourceIds.ln_recognized;
      LinearLayout lnRecognized = ViewBindings.findChildViewById(rootView, id);
      if (lnRecognized == null) {
        break missingId;
      }

      // Example: if ln_recy is absent, the lookups from btn_send_text through ln_recognized
      // succeed, id is set to ResourceIds.ln_recy, this lookup returns null, and the break skips
      // the remaining 29 lookups and the constructor.
      id = ResourceIds.ln_recy;
      LinearLayout lnRecy = ViewBindings.findChildViewById(rootView, id);
      if (lnRecy == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_ai;
      View lnTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_bar;
      // The local's type is the androidx ConstraintLayout, so the view under ln_title_bar must be
      // that class or a subclass.
      ConstraintLayout lnTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.ln_voice;
      LinearLayout lnVoice = ViewBindings.findChildViewById(rootView, id);
      if (lnVoice == null) {
        break missingId;
      }

      id = ResourceIds.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = ResourceIds.rv_memo_messages;
      RecyclerView rvMemoMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMemoMessages == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_selection;
      RelativeLayout toolbarSelection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelection == null) {
        break missingId;
      }

      id = ResourceIds.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = ResourceIds.tv_add_file;
      TextView tvAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = ResourceIds.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = ResourceIds.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = ResourceIds.tv_pai_pan_fragment_lunar;
      TextView tvPaiPanFragmentLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentLunar == null) {
        break missingId;
      }

      id = ResourceIds.tv_pai_pan_fragment_sheng_xiao;
      TextView tvPaiPanFragmentShengXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentShengXiao == null) {
        break missingId;
      }

      id = ResourceIds.tv_pai_pan_fragment_solar;
      TextView tvPaiPanFragmentSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentSolar == null) {
        break missingId;
      }

      id = ResourceIds.tv_recognized_text;
      TextView tvRecognizedText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognizedText == null) {
        break missingId;
      }

      id = ResourceIds.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = ResourceIds.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = ResourceIds.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = ResourceIds.tv_voicemessage;
      TextView tvVoicemessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemessage == null) {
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

      id = ResourceIds.tx_voice;
      TextView txVoice = ViewBindings.findChildViewById(rootView, id);
      if (txVoice == null) {
        break missingId;
      }

      id = ResourceIds.v_little_wave;
      WaveformView vLittleWave = ViewBindings.findChildViewById(rootView, id);
      if (vLittleWave == null) {
        break missingId;
      }

      id = ResourceIds.view_bubble_arrow;
      View viewBubbleArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewBubbleArrow == null) {
        break missingId;
      }

      id = ResourceIds.view_keyboard_placeholder;
      View viewKeyboardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardPlaceholder == null) {
        break missingId;
      }

      id = ResourceIds.waveform_view;
      WaveformView waveformView = ViewBindings.findChildViewById(rootView, id);
      if (waveformView == null) {
        break missingId;
      }

      // Reached only when all 50 lookups above returned non-null. The cast throws
      // ClassCastException if bind is given a tree whose root is not a LinearLayout.
      return new FragmentMemoHkBinding((LinearLayout) rootView, btnSendText, btnVoiceCancel,
          btnVoiceToText, cardBubble, etMessageInput, flVoiceRecordOverlay, iconTitleName,
          ivGroupDown, llInputContainer, llInputYuyin, lnActionCancel, lnActionSendVoice,
          lnBubbleCenterContainer, lnBubbleContainer, lnEdit, lnEditingActions, lnGroup, lnHide,
          lnMoreBottom, lnRecognized, lnRecy, lnTitleAi, lnTitleBar, lnVoice, rlRoot,
          rvMemoMessages, toolbarSelection, tvAdd, tvAddFile, tvAddPhoto, tvCancel, tvDelete,
          tvGroup, tvMore, tvPaiPanFragmentLunar, tvPaiPanFragmentShengXiao, tvPaiPanFragmentSolar,
          tvRecognizedText, tvSelectedCount, tvSend, tvVoice, tvVoicemessage, txEdit, txHide,
          txTitleAi, txVoice, vLittleWave, viewBubbleArrow, viewKeyboardPlaceholder, waveformView);
    }
    // getResourceName turns the int id into its full package:type/entry name. For a missing
    // tv_send, for example, the name ends in id/tv_send, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here; the message carries the name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
