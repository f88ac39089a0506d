/*
 * Binds the views of the layout LayoutIds.activityPaipan into an object with public final fields.
 * These hold a HorizontalScrollView, five RelativeLayouts, a LinearLayout tab container, five
 * TextViews, a ViewPager2 and a nested LayoutTitleTabBinding. inflate builds the tree and passes
 * it to bind. bind resolves fifteen ids in a fixed order, casting most of them. The title view is
 * instead handed to LayoutTitleTabBinding.bind, so this binding owns a second binding for that
 * subtree. Any id without a view stops bind before construction, and it throws with that id's
 * name. A returned instance therefore has every field set.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActivityPaipanBinding implements ViewBinding {
    /**
     * The LinearLayout that bind received as its argument; getRoot exposes it, while the children
     * are exposed directly as fields.
     */
    private final LinearLayout rootView;

    public final HorizontalScrollView horizontalScrollView;

    public final RelativeLayout rlGongweiFragmentSpeciality;

    public final RelativeLayout rlPaiPanFragmentBasic;

    public final RelativeLayout rlPaiPanFragmentSpeciality;

    public final RelativeLayout rlPaiPanjiexiFragmentSpeciality;

    public final RelativeLayout rlUserMessageFragmentBasic;

    public final LinearLayout tabContainer;

    /**
     * Unlike the other fields, this holds a binding object rather than a view; it is built from
     * the view found under ResourceIds.title.
     */
    public final LayoutTitleTabBinding title;

    public final TextView tvGongweiFragmentSpeciality;

    public final TextView tvPaiPanFragmentBasic;

    public final TextView tvPaiPanFragmentSpeciality;

    public final TextView tvPaiPanjiexiFragmentSpeciality;

    public final TextView tvUsermessageBasic;

    public final ViewPager2 viewPager;

    /**
     * Called only from bind once every argument exists, so fields such as title and viewPager are
     * never null on a returned instance.
     */
    private ActivityPaipanBinding(LinearLayout rootView,
            HorizontalScrollView horizontalScrollView,
            RelativeLayout rlGongweiFragmentSpeciality,
            RelativeLayout rlPaiPanFragmentBasic,
            RelativeLayout rlPaiPanFragmentSpeciality,
            RelativeLayout rlPaiPanjiexiFragmentSpeciality,
            RelativeLayout rlUserMessageFragmentBasic, LinearLayout tabContainer,
            LayoutTitleTabBinding title, TextView tvGongweiFragmentSpeciality,
            TextView tvPaiPanFragmentBasic, TextView tvPaiPanFragmentSpeciality,
            TextView tvPaiPanjiexiFragmentSpeciality, TextView tvUsermessageBasic,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.horizontalScrollView = horizontalScrollView;
        this.rlGongweiFragmentSpeciality = rlGongweiFragmentSpeciality;
        this.rlPaiPanFragmentBasic = rlPaiPanFragmentBasic;
        this.rlPaiPanFragmentSpeciality = rlPaiPanFragmentSpeciality;
        this.rlPaiPanjiexiFragmentSpeciality = rlPaiPanjiexiFragmentSpeciality;
        this.rlUserMessageFragmentBasic = rlUserMessageFragmentBasic;
        this.tabContainer = tabContainer;
        this.title = title;
        this.tvGongweiFragmentSpeciality = tvGongweiFragmentSpeciality;
        this.tvPaiPanFragmentBasic = tvPaiPanFragmentBasic;
        this.tvPaiPanFragmentSpeciality = tvPaiPanFragmentSpeciality;
        this.tvPaiPanjiexiFragmentSpeciality = tvPaiPanjiexiFragmentSpeciality;
        this.tvUsermessageBasic = tvUsermessageBasic;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No container is given, so the root is detached and receives no layout params from a parent.
     */
    public static ActivityPaipanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaipanBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent with attach set to false lets the inflater derive layout params from it
        // without adding the view. The addView below does the attaching, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activityPaipan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so when a child is missing the exception comes
        // after root is already inside parent.
        return bind(root);
    }

    /**
     * view must be a LinearLayout, and its tree must contain all fifteen ids. Except for title,
     * each found view must also match its field type, or a ClassCastException is thrown.
     */
    public static ActivityPaipanBinding bind(View view) {
        int id;
        View inner;

        // Every child view is required; the first missing one is reported by its resource name.
        miss_id: {
            // id is overwritten before each search and left untouched by a break. Example: if
            // horizontalScrollView is found but rlGongweiFragmentSpeciality is not, the block
            // exits with id equal to ResourceIds.rlGongweiFragmentSpeciality, and that name ends
            // the message.
            id = ResourceIds.horizontalScrollView;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            HorizontalScrollView inner_horizontalScrollView = (HorizontalScrollView) inner;

            id = ResourceIds.rlGongweiFragmentSpeciality;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            RelativeLayout inner_rlGongweiFragmentSpeciality = (RelativeLayout) inner;

            id = ResourceIds.rlPaiPanFragmentBasic;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            RelativeLayout inner_rlPaiPanFragmentBasic = (RelativeLayout) inner;

            id = ResourceIds.rlPaiPanFragmentSpeciality;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            RelativeLayout inner_rlPaiPanFragmentSpeciality = (RelativeLayout) inner;

            id = ResourceIds.rlPaiPanjiexiFragmentSpeciality;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            RelativeLayout inner_rlPaiPanjiexiFragmentSpeciality = (RelativeLayout) inner;

            id = ResourceIds.rlUserMessageFragmentBasic;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            RelativeLayout inner_rlUserMessageFragmentBasic = (RelativeLayout) inner;

            // tabContainer must be a LinearLayout; another type under this id fails the cast below
            // rather than producing the missing-view message.
            id = ResourceIds.tabContainer;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            LinearLayout inner_tabContainer = (LinearLayout) inner;

            // The lookup order decides what is reported: if title and tvUsermessageBasic are both
            // absent, title is checked first, so only title is named.
            id = ResourceIds.title;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            // The found view is not cast but passed to the nested bind, which resolves its own
            // children. Any exception thrown there leaves this method unchanged, because only a
            // null lookup here leads to the missing-view message below.
            LayoutTitleTabBinding inner_title = LayoutTitleTabBinding.bind(inner);

            id = ResourceIds.tvGongweiFragmentSpeciality;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvGongweiFragmentSpeciality = (TextView) inner;

            id = ResourceIds.tvPaiPanFragmentBasic;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvPaiPanFragmentBasic = (TextView) inner;

            id = ResourceIds.tvPaiPanFragmentSpeciality;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvPaiPanFragmentSpeciality = (TextView) inner;

            id = ResourceIds.tvPaiPanjiexiFragmentSpeciality;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvPaiPanjiexiFragmentSpeciality = (TextView) inner;

            id = ResourceIds.tvUsermessageBasic;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            TextView inner_tvUsermessageBasic = (TextView) inner;

            id = ResourceIds.viewPager;
            inner = ViewBindings.findChildViewById(view, id);
            if (inner == null) {
                break miss_id;
            }
            // The view under this id must be a ViewPager2 from the androidx library; any other
            // view type fails this cast.
            ViewPager2 inner_viewPager = (ViewPager2) inner;

            // All fifteen lookups have succeeded by now. The five RelativeLayouts and five
            // TextViews sit next to each other in the argument list, so a swap between neighbours
            // would still compile; order must follow the constructor's parameters.
            ActivityPaipanBinding obj = new ActivityPaipanBinding((LinearLayout) view,
                    inner_horizontalScrollView, inner_rlGongweiFragmentSpeciality, inner_rlPaiPanFragmentBasic,
                    inner_rlPaiPanFragmentSpeciality, inner_rlPaiPanjiexiFragmentSpeciality, inner_rlUserMessageFragmentBasic,
                    inner_tabContainer, inner_title, inner_tvGongweiFragmentSpeciality, inner_tvPaiPanFragmentBasic,
                    inner_tvPaiPanFragmentSpeciality, inner_tvPaiPanjiexiFragmentSpeciality, inner_tvUsermessageBasic, inner_viewPager);
            return obj;
        }
        // Reached only through a break, with id naming the first absent view; getResourceName
        // renders it as package:type/name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
