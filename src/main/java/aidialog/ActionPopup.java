/*
 * Shows a three-item action menu (copy, delete, multi-select) in a PopupWindow dropped below an
 * anchor view, and reports which item was tapped. Builder collects styling values. build2 passes
 * them through the static show helper into buildPopup, which inflates the layout, wires the item
 * clicks and creates the window but does not display it. The caller then sets the action and
 * dismiss listeners and calls showAsDropDown. Listeners are read only when a click or dismissal
 * happens, so setting them after build2 still works. Each item click reports its code and then
 * closes the window, which in turn fires the dismiss listener.
 */
package aidialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

/**
 * 职责：
 * - 负责创建并展示与某个锚点视图绑定的 PopupWindow；
 * - 内置三个操作：复制、删除、多选；
 * - 对外提供简单的回调机制，通过 Function1 返回点击类型、通过 Function0 通知弹窗关闭。
 *
 * 采用建造者模式 Builder 链式配置样式与行为。
 */
public final class ActionPopup {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ROWS = 8;

    public final Context context;
    public final View anchorView;

    /**
     * Null until buildPopup runs; dismissPopup treats null as nothing to close, while
     * showAsDropDown throws on it.
     */
    public PopupWindow popupWindow;

    // 复制、删除、多选 三个操作的根布局与文本视图
    public LinearLayout lnCopy;
    public LinearLayout lnDelete;
    public LinearLayout lnMultiSelect;
    public TextView tvCopy;
    public TextView tvDelete;
    public TextView tvMultiSelect;

    // 事件回调
    /** 弹窗关闭时触发 */
    public Function0 dismissListener;
    /** 返回具体被点击的动作类型：0-复制，1-删除，2-多选 */
    public Function1 actionListener;

    /**
     * 创建弹窗对象，通常经由 Builder 构建。
     * @param context 运行上下文
     * @param anchorView 锚点视图（弹窗将紧贴其下方显示）
     */
    public ActionPopup(Context context, View anchorView) {
        // Both arguments must be non-null; the checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        this.context = context;
        this.anchorView = anchorView;
    }

    /**
     * 构建弹窗内容、绑定行为，并准备 PopupWindow。
     * @param textSize 文本字号
     * @param outsideTouchable 是否允许外部触摸关闭
     * @param focusable 是否允许获取输入焦点（PopupWindow 焦点行为）
     */
    public final void buildPopup(
            int gravity,
            int textColor,
            int borderColor,
            float cornerRadius,
            float iconSize,
            int spacing,
            float textSize,
            boolean outsideTouchable,
            boolean focusable,
            boolean touchable,
            int backgroundColor) {

        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // size is given as wrap content below instead.
        View contentView = LayoutInflater.from(context).inflate(LayoutIds.popupActions, null);
        // Each lookup assumes the view exists in this layout with the cast type, and the row
        // containers found here are what bindActions reads next.
        tvCopy = (TextView) contentView.findViewById(ResourceIds.resId_2131362829);
        tvDelete = (TextView) contentView.findViewById(ResourceIds.resId_2131362834);
        tvMultiSelect = (TextView) contentView.findViewById(ResourceIds.resId_2131363018);

        lnCopy = (LinearLayout) contentView.findViewById(ResourceIds.resId_2131362344);
        lnDelete = (LinearLayout) contentView.findViewById(ResourceIds.resId_2131362346);
        lnMultiSelect = (LinearLayout) contentView.findViewById(ResourceIds.resId_2131362366);

        // setTextSize with a single float uses scaled pixels, so the Builder default of 14f shows
        // as 14sp on all three labels.
        tvCopy.setTextSize(textSize);
        tvDelete.setTextSize(textSize);
        tvMultiSelect.setTextSize(textSize);

        // Must come after the row lookups, because bindActions throws if lnCopy, lnDelete or
        // lnMultiSelect is still null.
        bindActions(borderColor);

        // Focusable is fixed here and decides whether the window takes key and back events.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        // The background is transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With outside touches enabled, a tap outside the window closes it, which also runs the
        // dismiss listener registered below.
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setTouchable(true);
        // Every way the window closes, whether an item click, dismissPopup or an outside tap,
        // passes through this listener.
        popupWindow.setOnDismissListener(() -> onPopupDismissed(this));
    }
    /**
     * 弹窗关闭后通知关闭回调。
     */
    public static final void onPopupDismissed(ActionPopup popup) {
        // The field is read at dismissal time, so a listener set after buildPopup is still called;
        // with none set, nothing happens.
        Function0 listener = popup.dismissListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * 复制项点击：分发动作并收起弹窗。
     */
    public static final void onCopyClick(ActionPopup popup, View view) {
        // Code 0 reaches the listener before the window closes, so the listener runs while the
        // popup is still showing and the dismiss listener fires after it.
        Function1 listener = popup.actionListener;
        if (listener != null) {
            listener.invoke(0);
        }
        popup.dismissPopup();
    }

    /**
     * 删除项点击：分发动作并收起弹窗。
     */
    public static final void onDeleteClick(ActionPopup popup, View view) {
        // Same order as copy: code 1 is reported first, then the window is closed.
        Function1 listener = popup.actionListener;
        if (listener != null) {
            listener.invoke(1);
        }
        popup.dismissPopup();
    }

    /**
     * 多选项点击：分发动作并收起弹窗。
     */
    public static final void onMultiSelectClick(ActionPopup popup, View view) {
        // Same order as copy: code 2 is reported first, then the window is closed.
        Function1 listener = popup.actionListener;
        if (listener != null) {
            listener.invoke(2);
        }
        popup.dismissPopup();
    }


    /**
     * 手动关闭弹窗（供外部在需要时调用）。
     */
    public final void dismissPopup() {
        // Calling this before buildPopup does nothing.
        if (popupWindow == null) {
            return;
        }
        PopupWindow popupWindow = null;
        PopupWindow popupWindow2;
        if (this.popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            popupWindow2 = null;
        } else {
            popupWindow2 = this.popupWindow;
        }
        // dismiss is only reached while the window is showing, so a repeated call from here does
        // not trigger the dismiss listener a second time.
        if (popupWindow2.isShowing()) {
            PopupWindow popupWindow3 = this.popupWindow;
            if (popupWindow3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            } else {
                popupWindow = popupWindow3;
            }
            popupWindow.dismiss();
        }
    }
    /**
     * 在锚点视图下方显示弹窗。
     * 须先构建弹窗，否则会抛出异常。
     */
    public final void showAsDropDown() {
        // Unlike dismissPopup, a popup that was never built is an error here, so build2 or
        // buildPopup must run first.
        if (popupWindow == null) {
            throw new IllegalStateException("PopupWindow not initialized. Call build() first.");
        }
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            popupWindow = null;
        }
        // Calling again while the window is already visible leaves it where it is instead of
        // showing it twice.
        if (!popupWindow.isShowing()) {
            PopupWindow popupWindow2 = this.popupWindow;
            if (popupWindow2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            } else {
                popupWindow = popupWindow2;
            }
            popupWindow.showAsDropDown(anchorView);
        }
    }



    /**
     * 绑定三个项目的点击事件。
     */
    public final void bindActions(int borderColor) {
        LinearLayout linearLayout;

        // Each null check throws rather than continuing, so a layout without one of the rows fails
        // here during buildPopup. Each listener captures this popup and forwards to its static
        // handler, which reads actionListener only when clicked.
        LinearLayout lnCopy = this.lnCopy;
        if (lnCopy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnCopy");
            lnCopy = null;
        }
        lnCopy.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                onCopyClick(ActionPopup.this, view);
            }
        });

        LinearLayout lnDelete2 = this.lnDelete;
        if (lnDelete2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnDelete");
            lnDelete2 = null;
        }
        lnDelete2.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                onDeleteClick(ActionPopup.this, view);
            }
        });

        LinearLayout lnMultiSelect2 = this.lnMultiSelect;
        if (lnMultiSelect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lnMultiSelect");
            linearLayout = null;
        } else {
            linearLayout = lnMultiSelect2;
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                onMultiSelectClick(ActionPopup.this, view);
            }
        });
    }
    /**
     * 便捷建造者，允许链式指定弹窗样式与行为。
     */
    public static final class Builder {
        public final Context context;
        public final View anchorView;

        /**
         * Defaults apply when no setter is called; build2 passes every field to buildPopup
         * positionally, with titleSize going in as iconSize and marginDp as spacing.
         */
        public int gravity = -1;

        public int backgroundColor = Color.parseColor("#E0E0E0");
        public float cornerRadius = 12.0f;
        public float titleSize = 8.0f;
        public float textSize = 14.0f;
        public int textColor = Color.parseColor("#333333");
        public int borderColor = Color.parseColor("#E0E0E0");
        public int marginDp = 8;

        public boolean outsideTouchable = true;
        public boolean focusable = true;
        public boolean touchable = true;

        public Builder(Context context, View anchorView) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(anchorView, "anchorView");
            this.context = context;
            this.anchorView = anchorView;

        }

        /**
         * Each setter stores its value and returns this builder for chaining; the values are read
         * only when build2 runs, so setter order does not matter.
         */
        public final Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public final Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public final Builder setTouchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public final Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }
        public final Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public final Builder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }
        /**
         * The value lands in titleSize, which build2 hands over as the iconSize argument.
         */
        public final Builder setTitleSize(float iconSize) {
            this.titleSize = iconSize;
            return this;
        }
        public final Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }
        public final Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }
        public final Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }



        public final Builder setMarginDp(int marginDp) {
            this.marginDp = marginDp;
            return this;
        }

        /** 构建并准备展示 */
        public final ActionPopup build2() {
            // Creates a new popup on each call and builds its window through show, without
            // displaying it; the caller must still call showAsDropDown on the result.
            ActionPopup popup = new ActionPopup(context, anchorView);
            show(popup, gravity, textColor, borderColor, cornerRadius, titleSize, marginDp, textSize, outsideTouchable, focusable, touchable, backgroundColor);
            return popup;
        }


    }
    /**
     * A null listener is rejected by the check; replacing the listener later affects the next
     * dismissal, since the handler reads the field when it fires.
     */
    public final ActionPopup setDismissListener(Function0 dismissListener) {
        Intrinsics.checkNotNullParameter(dismissListener, "listener");
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * A null listener is rejected; the click handlers read this field at click time and pass 0, 1
     * or 2.
     */
    public final ActionPopup setActionListener(Function1 actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "listener");
        this.actionListener = actionListener;
        return this;
    }
    /**
     * Static bridge used by Builder.build2, forwarding all eleven arguments unchanged and in the
     * same order to buildPopup.
     */
    public static final /* synthetic */ void show(ActionPopup $this, int gravity, int textColor, int borderColor, float cornerRadius, float iconSize, int spacing, float textSize, boolean outsideTouchable, boolean focusable, boolean touchable, int backgroundColor) {
        $this.buildPopup(gravity, textColor, borderColor, cornerRadius, iconSize, spacing, textSize, outsideTouchable, focusable, touchable, backgroundColor);
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
