/*
 * Wraps a row layout whose root is a LinearLayout and exposes typed, non-null references to its
 * ten named child views. Callers either inflate the row through one of the two inflate overloads,
 * both of which end in bind, or pass an existing row view straight to bind. bind looks the
 * children up one at a time in a fixed order and builds an instance only when every lookup
 * succeeds; otherwise it throws, naming the first ID it could not find. All references are final,
 * so a binding stays tied to the view tree it was built from.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and child views of one row; every field is set once by the private constructor,
 * which only bind calls.
 */
public final class ItemUsergroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemUsergroup;

    @NonNull
    public final LinearLayout llUserListItemBg;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvTemNumber;

    @NonNull
    public final TextView tvTemSex;

    @NonNull
    public final TextView tvTemuserAddtime;

    @NonNull
    public final TextView tvTemuserBirthday;

    @NonNull
    public final TextView tvTemuserName;

    /**
     * Typed as LinearLayout despite its tv prefix; bind casts the found view to LinearLayout, so
     * the layout must declare a LinearLayout for this ID.
     */
    @NonNull
    public final LinearLayout tvUserListItemGanZhi;

    /**
     * Typed as a plain View, so bind applies no cast and accepts any view class under this ID.
     */
    @NonNull
    public final View viewItemPePanResultLine1;

    private ItemUsergroupBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout itemUsergroup,
        @NonNull LinearLayout llUserListItemBg,
        @NonNull TextView tvGroup,
        @NonNull TextView tvTemNumber,
        @NonNull TextView tvTemSex,
        @NonNull TextView tvTemuserAddtime,
        @NonNull TextView tvTemuserBirthday,
        @NonNull TextView tvTemuserName,
        @NonNull LinearLayout tvUserListItemGanZhi,
        @NonNull View viewItemPePanResultLine1
    ) {
        this.rootView = rootView;
        this.itemUsergroup = itemUsergroup;
        this.llUserListItemBg = llUserListItemBg;
        this.tvGroup = tvGroup;
        this.tvTemNumber = tvTemNumber;
        this.tvTemSex = tvTemSex;
        this.tvTemuserAddtime = tvTemuserAddtime;
        this.tvTemuserBirthday = tvTemuserBirthday;
        this.tvTemuserName = tvTemuserName;
        this.tvUserListItemGanZhi = tvUserListItemGanZhi;
        this.viewItemPePanResultLine1 = viewItemPePanResultLine1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUsergroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsergroupBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent, while the attaching is left to the step below, so bind always receives the
        // row root itself.
        View root = inflater.inflate(LayoutIds.item_usergroup, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUsergroupBinding bind(@NonNull View rootView) {
        // id always holds the most recently requested ID, so after a failed lookup it names the
        // first missing view for the error message at the end.
        int id;
        id = ResourceIds.item_usergroup;
        // A view of the wrong type under this ID makes the cast throw ClassCastException, while a
        // missing view returns null and skips all the deeper lookups.
        LinearLayout itemUsergroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (itemUsergroup != null) {
            id = ResourceIds.ll_user_list_item_bg;
            LinearLayout llUserListItemBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserListItemBg != null) {
                id = ResourceIds.tv_group;
                TextView tvGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvGroup != null) {
                    id = ResourceIds.tv_tem_number;
                    TextView tvTemNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTemNumber != null) {
                        id = ResourceIds.tv_tem_sex;
                        TextView tvTemSex = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTemSex != null) {
                            id = ResourceIds.tv_temuser_addtime;
                            TextView tvTemuserAddtime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTemuserAddtime != null) {
                                id = ResourceIds.tv_temuser_birthday;
                                TextView tvTemuserBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTemuserBirthday != null) {
                                    id = ResourceIds.tv_temuser_name;
                                    TextView tvTemuserName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTemuserName != null) {
                                        id = ResourceIds.tv_user_list_item_gan_zhi;
                                        LinearLayout tvUserListItemGanZhi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (tvUserListItemGanZhi != null) {
                                            id = ResourceIds.view_item_pe_pan_result_line1;
                                            View viewItemPePanResultLine1 = ViewBindings.findChildViewById(rootView, id);
                                            if (viewItemPePanResultLine1 != null) {
                                                // Reached only when all ten lookups return non-null;
                                                // the root itself is cast to LinearLayout, so a root
                                                // of another type fails here.
                                                return new ItemUsergroupBinding(
                                                    (LinearLayout) rootView, itemUsergroup, llUserListItemBg,
                                                    tvGroup, tvTemNumber, tvTemSex, tvTemuserAddtime,
                                                    tvTemuserBirthday, tvTemuserName, tvUserListItemGanZhi,
                                                    viewItemPePanResultLine1
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_tem_sex is absent, id was last set to ResourceIds.tv_tem_sex, so the
        // message names that resource and the later views are never looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
