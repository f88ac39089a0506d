/*
 * Holds typed references to the views of the calendar layout: the grid, the four month and year
 * arrows, the today button, three text lines and an included title bar. inflate builds the tree
 * and passes its root to bind. bind checks each view by id in a fixed order and throws on the
 * first missing one, so a returned binding has every field set. The title bar is wrapped in its
 * own LayoutTitleTabBinding, which gives nested access to the views inside it.
 */
package com.belbera.scbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 返回今天按钮
     */
    public final TextView btnToday;

    /**
     * 日历网格视图
     */
    public final GridView gvCalendar;

    /**
     * 下一月按钮
     */
    public final ImageView ivNextMonth;

    /**
     * 下一年按钮
     */
    public final ImageView ivNextYear;

    /**
     * 上一月按钮
     */
    public final ImageView ivPrevMonth;

    /**
     * 上一年按钮
     */
    public final ImageView ivPrevYear;

    /**
     * 标题栏
     */
    public final LayoutTitleTabBinding titleBar;

    /**
     * 公历
     */
    public final TextView tvCurrentDate;

    /**
     * 选中
     */
    public final TextView tvFestivalInfo;

    /**
     * 农历
     */
    public final TextView tvLunarInfo;

    public static ActivityCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false and the view is added by hand afterwards, so the binding
        // wraps the inflated root; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.activity_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCalendarBinding bind(View rootView) {
        // Breaks out with the id of the first missing view
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the exception names the
            // earliest, starting with the today button.
            id = ResourceIds.btn_today;
            TextView btnToday = ViewBindings.findChildViewById(rootView, id);
            if (btnToday == null) {
                break missingId;
            }
            id = ResourceIds.gv_calendar;
            GridView gvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (gvCalendar == null) {
                break missingId;
            }
            id = ResourceIds.iv_next_month;
            ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMonth == null) {
                break missingId;
            }
            id = ResourceIds.iv_next_year;
            ImageView ivNextYear = ViewBindings.findChildViewById(rootView, id);
            if (ivNextYear == null) {
                break missingId;
            }
            id = ResourceIds.iv_prev_month;
            ImageView ivPrevMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevMonth == null) {
                break missingId;
            }
            id = ResourceIds.iv_prev_year;
            ImageView ivPrevYear = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevYear == null) {
                break missingId;
            }
            id = ResourceIds.title_bar;
            // Looked up as a plain View and then wrapped by LayoutTitleTabBinding.bind, so a
            // missing include is reported under the title_bar id.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The included layout is bound before the remaining text views are checked, so this
            // step runs even if a later lookup then fails.
            LayoutTitleTabBinding binding_titleBar = LayoutTitleTabBinding.bind(titleBar);
            id = ResourceIds.tv_current_date;
            TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDate == null) {
                break missingId;
            }
            id = ResourceIds.tv_festival_info;
            TextView tvFestivalInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFestivalInfo == null) {
                break missingId;
            }
            id = ResourceIds.tv_lunar_info;
            TextView tvLunarInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarInfo == null) {
                break missingId;
            }
            // The root is cast to LinearLayout; a layout with another root element throws
            // ClassCastException here.
            return new ActivityCalendarBinding((LinearLayout) rootView, btnToday, gvCalendar, ivNextMonth, ivNextYear,
                    ivPrevMonth, ivPrevYear, binding_titleBar, tvCurrentDate, tvFestivalInfo, tvLunarInfo);
        }
        // Reached only by break; getResourceName gives the full name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ActivityCalendarBinding(LinearLayout rootView, TextView btnToday,
            GridView gvCalendar, ImageView ivNextMonth, ImageView ivNextYear,
            ImageView ivPrevMonth, ImageView ivPrevYear, LayoutTitleTabBinding titleBar,
            TextView tvCurrentDate, TextView tvFestivalInfo, TextView tvLunarInfo) {
        this.rootView = rootView;
        this.btnToday = btnToday;
        this.gvCalendar = gvCalendar;
        this.ivNextMonth = ivNextMonth;
        this.ivNextYear = ivNextYear;
        this.ivPrevMonth = ivPrevMonth;
        this.ivPrevYear = ivPrevYear;
        this.titleBar = titleBar;
        this.tvCurrentDate = tvCurrentDate;
        this.tvFestivalInfo = tvFestivalInfo;
        this.tvLunarInfo = tvLunarInfo;
    }

    /**
     * Returns the LinearLayout passed to bind, the root of the inflated calendar layout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
