/*
 * Wraps the item_memo_message_hk layout in a holder of typed references whose twelve fields and
 * lookup ids match ItemMemoMessageBinding, so the two holders are read the same way. inflate
 * builds the tree from LayoutIds.item_memo_message_hk, adds it to a parent only on request, and
 * hands it to bind. bind walks the ids in field order and builds the holder once every view is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing view. After construction the references never change.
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

import com.belbera.scbz.widget.VoiceWaveView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * bind is the only way to get an instance, so no field is ever null on a constructed holder.
 */
public final class ItemMemoMessageHkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFileIcon;

    @NonNull
    public final ImageView ivImageThumbnail;

    @NonNull
    public final ImageView ivSelection;

    @NonNull
    public final LinearLayout llFileContainer;

    @NonNull
    public final LinearLayout llVoiceContainer;

    @NonNull
    public final LinearLayout messageBubble;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvTextContent;

    @NonNull
    public final TextView tvVoiceDuration;

    @NonNull
    public final TextView tvVoiceUnit;

    /**
     * Typed as the app's own com.belbera.scbz.widget.VoiceWaveView, so the view under this id must
     * be that class or bind throws ClassCastException when assigning it.
     */
    @NonNull
    public final VoiceWaveView voiceWaveView;

    private ItemMemoMessageHkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileIcon,
                                   @NonNull ImageView ivImageThumbnail, @NonNull ImageView ivSelection,
                                   @NonNull LinearLayout llFileContainer,
                                   @NonNull LinearLayout llVoiceContainer,
                                   @NonNull LinearLayout messageBubble, @NonNull TextView tvFileName,
                                   @NonNull TextView tvMessageTime, @NonNull TextView tvTextContent,
                                   @NonNull TextView tvVoiceDuration, @NonNull TextView tvVoiceUnit,
                                   @NonNull VoiceWaveView voiceWaveView) {
        this.rootView = rootView;
        this.ivFileIcon = ivFileIcon;
        this.ivImageThumbnail = ivImageThumbnail;
        this.ivSelection = ivSelection;
        this.llFileContainer = llFileContainer;
        this.llVoiceContainer = llVoiceContainer;
        this.messageBubble = messageBubble;
        this.tvFileName = tvFileName;
        this.tvMessageTime = tvMessageTime;
        this.tvTextContent = tvTextContent;
        this.tvVoiceDuration = tvVoiceDuration;
        this.tvVoiceUnit = tvVoiceUnit;
        this.voiceWaveView = voiceWaveView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemoMessageHkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a root the caller must place and give
    // layout params.
    return inflate(inflater, null, false);}

    @NonNull
    public static ItemMemoMessageHkBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent here only shapes the root's layout params; the actual attach is the
        // explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_memo_message_hk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemoMessageHkBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id so a missing view can be reported by name.
        int id;
        // Breaking out of this block is the only route to the throw, and id at that point holds
        // the view that was just searched and not found.
        missingId: {
            id = ResourceIds.ivFileIcon;
            // findChildViewById skips the root itself and searches its descendants; its generic
            // result is cast to ImageView on assignment.
            ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break missingId;
            }

            id = ResourceIds.ivImageThumbnail;
            ImageView ivImageThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivImageThumbnail == null) {
                break missingId;
            }

            id = ResourceIds.ivSelection;
            ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }

            // For example, if llFileContainer and messageBubble are both missing, bind stops here
            // and reports llFileContainer; messageBubble is never searched.
            id = ResourceIds.llFileContainer;
            LinearLayout llFileContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFileContainer == null) {
                break missingId;
            }

            id = ResourceIds.llVoiceContainer;
            LinearLayout llVoiceContainer = ViewBindings.findChildViewById(rootView, id);
            if (llVoiceContainer == null) {
                break missingId;
            }

            id = ResourceIds.messageBubble;
            LinearLayout messageBubble = ViewBindings.findChildViewById(rootView, id);
            if (messageBubble == null) {
                break missingId;
            }

            id = ResourceIds.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = ResourceIds.tvMessageTime;
            TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = ResourceIds.tvTextContent;
            TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTextContent == null) {
                break missingId;
            }

            id = ResourceIds.tvVoiceDuration;
            TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceDuration == null) {
                break missingId;
            }

            id = ResourceIds.tvVoiceUnit;
            TextView tvVoiceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceUnit == null) {
                break missingId;
            }

            id = ResourceIds.voiceWaveView;
            VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
            if (voiceWaveView == null) {
                break missingId;
            }

            // Only reached after all twelve lookups; the cast needs the root to be a LinearLayout
            // or throws ClassCastException.
            return new ItemMemoMessageHkBinding((LinearLayout) rootView, ivFileIcon, ivImageThumbnail,
                    ivSelection, llFileContainer, llVoiceContainer, messageBubble, tvFileName,
                    tvMessageTime, tvTextContent, tvVoiceDuration, tvVoiceUnit, voiceWaveView);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view in readable terms.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
