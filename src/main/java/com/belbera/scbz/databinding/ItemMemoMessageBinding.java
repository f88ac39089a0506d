/*
 * Wraps the item_memo_message layout, a LinearLayout root with twelve required child views
 * including a VoiceWaveView, in a holder of typed references. inflate turns
 * LayoutIds.item_memo_message into a view tree, optionally adds it to a parent, and passes it to
 * bind. bind resolves the children one by one in the order the fields are declared and constructs
 * the holder only after every lookup has returned a view. The first lookup that finds nothing
 * stops bind with a NullPointerException naming that id. The holder keeps only final references
 * and never changes them after construction.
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
 * Instances come only from bind, so every public field is non-null for the holder's lifetime.
 */
public final class ItemMemoMessageBinding implements ViewBinding {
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
     * A widget from the app's own com.belbera.scbz.widget package, found by the same id lookup as
     * the rest; a view under that id of another class makes bind throw ClassCastException at the
     * assignment.
     */
    @NonNull
    public final VoiceWaveView voiceWaveView;

    /**
     * Private so that a holder cannot be built from partial or unchecked views; bind is its only
     * caller.
     */
    private ItemMemoMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileIcon,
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
    public static ItemMemoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);}

    /**
     * The parent lets the inflater build layout params for the root while attachToRoot stays
     * false. Attaching happens only through the addView below, so attachToParent true with a null
     * parent throws a NullPointerException.
     */
    @NonNull
    public static ItemMemoMessageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_memo_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemoMessageBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block with id still set to the view just searched; the
        // constructor is skipped and the throw below names that view.
        missingId: {
            id = ResourceIds.ivFileIcon;
            // findChildViewById searches below the root only, and its generic return type is cast
            // to ImageView at this assignment.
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

            // Last lookup. For example, if tvVoiceUnit and voiceWaveView are both absent, bind
            // stops at tvVoiceUnit and never looks for this one.
            id = ResourceIds.voiceWaveView;
            VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
            if (voiceWaveView == null) {
                break missingId;
            }

            // Reached only with all twelve views found; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemMemoMessageBinding((LinearLayout) rootView, ivFileIcon, ivImageThumbnail,
                    ivSelection, llFileContainer, llVoiceContainer, messageBubble, tvFileName,
                    tvMessageTime, tvTextContent, tvVoiceDuration, tvVoiceUnit, voiceWaveView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
