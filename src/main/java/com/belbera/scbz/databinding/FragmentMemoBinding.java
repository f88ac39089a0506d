/*
 * Wraps the views of the fragment_memo layout in one object. inflate creates the tree and bind
 * looks up fifty required descendants in a fixed order. bind then passes them, with the root cast
 * to LinearLayout, to the private constructor, so every public field of a returned instance points
 * at a found view. All lookups sit in one labeled block. A null result breaks out of it to code
 * that turns the last attempted ID into its resource name and throws NullPointerException, so
 * binding fails as a whole and never yields an object with some fields missing. Most fields have a
 * concrete widget type checked by a cast, while six are typed as plain View and accept any view
 * class.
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

import com.belbera.scbz.widget.WaveformView;

import app.res.ResourceIds;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding is tied to exactly one view tree.
 */
public final class FragmentMemoBinding implements ViewBinding {

  /**
   * Private and returned through getRoot. Its LinearLayout type comes from the cast in bind, not
   * from a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendText;

  @NonNull
  public final ImageView btnVoiceCancel;

  @NonNull
  public final ImageView btnVoiceToText;

  /**
   * Typed as the androidx CardView, so the view with this ID must be that class or a subclass, or
   * the cast in bind throws ClassCastException.
   */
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
   * lnEdit, lnGroup, lnHide, lnTitleAi, viewBubbleArrow and viewKeyboardPlaceholder are declared
   * as View. bind stores whatever view carries their IDs without a cast, and callers can rely only
   * on View methods for them.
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

  /**
   * Declared as ConstraintLayout, so the layout element with this ID must be a ConstraintLayout or
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final ConstraintLayout lnTitleBar;

  @NonNull
  public final LinearLayout lnVoice;

  /**
   * A descendant found by its own ID and separate from rootView. findChildViewById never matches
   * the root itself, so this ID has to sit on a view below the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The cast in bind requires the androidx RecyclerView class or a subclass at this ID.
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
   * vLittleWave and waveformView share the WaveformView type but are found under different IDs.
   * Both are required, and either one missing fails the whole bind.
   */
  @NonNull
  public final WaveformView vLittleWave;

  @NonNull
  public final View viewBubbleArrow;

  @NonNull
  public final View viewKeyboardPlaceholder;

  @NonNull
  public final WaveformView waveformView;

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no layout params from a parent and
    // the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and attaching
    // is done by the explicit addView below. attachToParent true with a null parent calls addView
    // on null and throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, cast to LinearLayout there.
    return rootView;
  }

  /**
   * Stores the views that bind has already resolved and null-checked, with no lookup or check of
   * its own. Adding or removing a view means changing the field, this parameter list, the matching
   * assignment and the constructor call in bind together, keeping the same argument order.
   */
  private FragmentMemoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendText,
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

  @NonNull
  public static FragmentMemoBinding bind(@NonNull View rootView) {
    // id is reassigned just before each lookup and nowhere else, so after a break it still holds
    // the ID whose lookup came back null.
    int id;
    // The labeled block replaces deep nesting. Any break missingId skips the remaining lookups and
    // the return and lands on the throw below the block. The block ends normally only through its
    // return statement.
    missingId: {
      id = ResourceIds.btn_send_text;
      // findChildViewById searches the root's children and their subtrees in child order, returns
      // the first view with the ID, and never matches the root itself. If rootView is not a
      // ViewGroup it returns null, so the very first check breaks with id at btn_send_text.
      TextView btnSendText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (btnSendText == null) {
        break missingId;
      }

      id = ResourceIds.btn_voice_cancel;
      ImageView btnVoiceCancel = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCancel == null) {
        break missingId;
      }

      id = ResourceIds.btn_voice_to_text;
      ImageView btnVoiceToText = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceToText == null) {
        break missingId;
      }

      id = ResourceIds.card_bubble;
      // The cast runs before the null check. A view of the wrong class under this ID throws
      // ClassCastException, not the missing-view exception.
      CardView cardBubble = (CardView)ViewBindings.findChildViewById(rootView, id);
      if (cardBubble == null) {
        break missingId;
      }

      id = ResourceIds.et_message_input;
      EditText etMessageInput = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = ResourceIds.fl_voice_record_overlay;
      FrameLayout flVoiceRecordOverlay = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      if (flVoiceRecordOverlay == null) {
        break missingId;
      }

      id = ResourceIds.icon_title_name;
      TextView iconTitleName = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (iconTitleName == null) {
        break missingId;
      }

      id = ResourceIds.iv_group_down;
      ImageView ivGroupDown = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivGroupDown == null) {
        break missingId;
      }

      id = ResourceIds.ll_input_container;
      LinearLayout llInputContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = ResourceIds.ll_input_yuyin;
      LinearLayout llInputYuyin = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (llInputYuyin == null) {
        break missingId;
      }

      id = ResourceIds.ln_action_cancel;
      LinearLayout lnActionCancel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnActionCancel == null) {
        break missingId;
      }

      id = ResourceIds.ln_action_send_voice;
      LinearLayout lnActionSendVoice = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnActionSendVoice == null) {
        break missingId;
      }

      id = ResourceIds.ln_bubble_center_container;
      LinearLayout lnBubbleCenterContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnBubbleCenterContainer == null) {
        break missingId;
      }

      id = ResourceIds.ln_bubble_container;
      LinearLayout lnBubbleContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnBubbleContainer == null) {
        break missingId;
      }

      id = ResourceIds.ln_edit;
      // No cast, because the field is a plain View. Any class with this ID passes, and only
      // absence stops the bind.
      View lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = ResourceIds.ln_editing_actions;
      LinearLayout lnEditingActions = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout lnMoreBottom = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnMoreBottom == null) {
        break missingId;
      }

      id = ResourceIds.ln_recognized;
      LinearLayout lnRecognized = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnRecognized == null) {
        break missingId;
      }

      id = ResourceIds.ln_recy;
      LinearLayout lnRecy = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnRecy == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_ai;
      View lnTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.ln_title_bar;
      // The cast requires a ConstraintLayout here. A differently typed view with this ID fails
      // with ClassCastException even though it was found.
      ConstraintLayout lnTitleBar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnTitleBar == null) {
        break missingId;
      }

      id = ResourceIds.ln_voice;
      LinearLayout lnVoice = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (lnVoice == null) {
        break missingId;
      }

      id = ResourceIds.rl_root;
      // Found like any other descendant. If several views share this ID, the first one in the
      // root's child order wins.
      RelativeLayout rlRoot = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = ResourceIds.rv_memo_messages;
      RecyclerView rvMemoMessages = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (rvMemoMessages == null) {
        break missingId;
      }

      id = ResourceIds.toolbar_selection;
      RelativeLayout toolbarSelection = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelection == null) {
        break missingId;
      }

      id = ResourceIds.tv_add;
      TextView tvAdd = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = ResourceIds.tv_add_file;
      TextView tvAddFile = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = ResourceIds.tv_add_photo;
      TextView tvAddPhoto = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = ResourceIds.tv_cancel;
      TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.tv_delete;
      TextView tvDelete = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.tv_group;
      TextView tvGroup = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = ResourceIds.tv_more;
      TextView tvMore = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = ResourceIds.tv_pai_pan_fragment_lunar;
      TextView tvPaiPanFragmentLunar = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentLunar == null) {
        break missingId;
      }

      id = ResourceIds.tv_pai_pan_fragment_sheng_xiao;
      TextView tvPaiPanFragmentShengXiao = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentShengXiao == null) {
        break missingId;
      }

      id = ResourceIds.tv_pai_pan_fragment_solar;
      TextView tvPaiPanFragmentSolar = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvPaiPanFragmentSolar == null) {
        break missingId;
      }

      id = ResourceIds.tv_recognized_text;
      TextView tvRecognizedText = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvRecognizedText == null) {
        break missingId;
      }

      id = ResourceIds.tv_selected_count;
      TextView tvSelectedCount = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = ResourceIds.tv_send;
      TextView tvSend = (TextView)ViewBindings.findChildViewById(rootView, id);
      // Example: in a tree without tv_send, the first forty lookups succeed, this break leaves id
      // equal to ResourceIds.tv_send, and tv_voice through waveform_view are never looked up.
      if (tvSend == null) {
        break missingId;
      }

      id = ResourceIds.tv_voice;
      TextView tvVoice = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = ResourceIds.tv_voicemessage;
      TextView tvVoicemessage = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvVoicemessage == null) {
        break missingId;
      }

      id = ResourceIds.tx_edit;
      ImageView txEdit = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (txEdit == null) {
        break missingId;
      }

      id = ResourceIds.tx_hide;
      ImageView txHide = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (txHide == null) {
        break missingId;
      }

      id = ResourceIds.tx_title_ai;
      TextView txTitleAi = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (txTitleAi == null) {
        break missingId;
      }

      id = ResourceIds.tx_voice;
      TextView txVoice = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (txVoice == null) {
        break missingId;
      }

      id = ResourceIds.v_little_wave;
      // Cast to the app's WaveformView class, so this ID must carry that class or a subclass.
      WaveformView vLittleWave = (WaveformView)ViewBindings.findChildViewById(rootView, id);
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
      WaveformView waveformView = (WaveformView)ViewBindings.findChildViewById(rootView, id);
      if (waveformView == null) {
        break missingId;
      }

      // Reached only when all fifty lookups returned non-null. The LinearLayout cast of the root
      // happens here, last, so a root of another class fails with ClassCastException only after
      // every child was found.
      return new FragmentMemoBinding((LinearLayout) rootView, btnSendText, btnVoiceCancel,
          btnVoiceToText, cardBubble, etMessageInput, flVoiceRecordOverlay, iconTitleName, ivGroupDown,
          llInputContainer, llInputYuyin, lnActionCancel, lnActionSendVoice, lnBubbleCenterContainer,
          lnBubbleContainer, lnEdit, lnEditingActions, lnGroup, lnHide, lnMoreBottom, lnRecognized,
          lnRecy, lnTitleAi, lnTitleBar, lnVoice, rlRoot, rvMemoMessages, toolbarSelection, tvAdd,
          tvAddFile, tvAddPhoto, tvCancel, tvDelete, tvGroup, tvMore, tvPaiPanFragmentLunar,
          tvPaiPanFragmentShengXiao, tvPaiPanFragmentSolar, tvRecognizedText, tvSelectedCount, tvSend,
          tvVoice, tvVoicemessage, txEdit, txHide, txTitleAi, txVoice, vLittleWave, viewBubbleArrow,
          viewKeyboardPlaceholder, waveformView);
    }
    // The local variable missingId shares its name with the block label, which Java keeps in a
    // separate namespace, so the two do not clash. getResourceName expands id to its
    // package:type/entry name and throws Resources.NotFoundException for an ID these resources do
    // not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
