/*
 * Shows a list of strings in a dialog where one entry can be picked, highlighting the current
 * choice with highlightColor. onCreate finds the list and close views in dialogListSelect and
 * copies items into a mutable list. It then hands that list and this dialog to
 * SingleChoiceAdapter. The adapter reads and updates selectedIndex through the static accessors
 * and calls the OnItemSelectedListener. The close area always dismisses; after a row tap,
 * dismissal depends on config.autoDismiss.
 */
package aidialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import group.GroupManager;

import java.util.List;

import kotlin.collections.CollectionsKt;

import popup.BaseDialog;

import kotlin.jvm.functions.Function1;

import app.listener.OnItemSelectedListener;

/**
 * 描述：单列表弹窗，支持单选、可选初始值、分隔线与自动关闭。
 */
public final class SingleChoiceDialog extends BaseDialog {
    /**
     * onCreate gives the adapter its own copy of this list.
     */
    public final List items;
    public final int initialIndex;
    public final int highlightColor;
    public final String title;
    public final OnItemSelectedListener itemSelectListener;

    public RecyclerView recyclerView;
    public LinearLayout dismissLayout;
    /**
     * Starts at initialIndex, so -1 shows no highlighted row until the first tap.
     */
    public int selectedIndex;

    public Function1 inputCallback;

    public Function1 getOnInputDialogCallback() {
        return this.inputCallback;
    }

    public void setOnInputDialogCallback(Function1 callback) {
        this.inputCallback = callback;
    }
    /**
     * onCreate replaces any manager set earlier with a new GroupManager built from the dialog's
     * context, so a value set before the dialog is created does not survive.
     */
    public GroupManager groupmanager;

    public GroupManager getGroupmanager() {
        return this.groupmanager;
    }

    public void setGroupmanager(GroupManager manager) {
        this.groupmanager = manager;
    }

    public Function1 groupCreateRequest;

    public Function1 getOnGroupCreateRequest() {
        return this.groupCreateRequest;
    }

    public void setOnGroupCreateRequest(Function1 request) {
        this.groupCreateRequest = request;
    }

    /**
     * 关键逻辑点：窗口创建后完成基础布局与事件绑定。
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Both views must exist in dialogListSelect; a missing one fails the not-null check.
        View view = this.findViewById(ResourceIds.resId_2131362542);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.recyclerView = (RecyclerView) view;
        view = this.findViewById(ResourceIds.resId_2131362347);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.dismissLayout = (LinearLayout) view;
        RecyclerView list = null;
        if (dismissLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lndissmiss");
            view = null;
        } else {
            view = dismissLayout;
        }
        // Tapping the close area dismisses the dialog whatever autoDismiss is set to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View clicked) {
                dismiss();
            }
        });
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        groupmanager = new GroupManager(context);
        // toMutableList returns a new list, so the adapter works on a copy with the same order and
        // size as items.
        List itemList = CollectionsKt.toMutableList(items);
        SingleChoiceAdapter adapter = new SingleChoiceAdapter(itemList, this);
        RecyclerView adapterTarget = null;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            list = null;
        } else {
            list = recyclerView;
        }
        context = this.getContext();
        list.setLayoutManager(new LinearLayoutManager(context));
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        } else {
            adapterTarget = recyclerView;
        }
        adapterTarget.setAdapter(adapter);
    }

    /**
     * 关键逻辑点：绑定弹窗布局资源。
     */
    public int getImplLayoutId() {
        return LayoutIds.dialogListSelect;
    }

    /**
     * 关键逻辑点：通过构造参数注入数据与交互回调。
     */
    public SingleChoiceDialog(Context context, List items, int initialIndex, int highlightColor, String title, OnItemSelectedListener itemSelectListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(title, "title");
        this.items = items;
        this.initialIndex = initialIndex;
        this.highlightColor = highlightColor;
        this.title = title;
        this.itemSelectListener = itemSelectListener;
        // The highlight starts on initialIndex; the adapter moves it on each tap.
        this.selectedIndex = initialIndex;
    }

    /**
     * 带默认参数的构造：mask 中对应位被置位时使用默认值。
     */
    public SingleChoiceDialog(Context context, List items, int initialIndex, int highlightColor, String title, OnItemSelectedListener itemSelectListener, int mask, DefaultConstructorMarker marker) {
        // Set bits 4, 8, 16 and 32 replace initialIndex with -1, highlightColor with the default
        // color, title with an empty string and the listener with null. Example: mask 36 (32|4)
        // gives a dialog with no highlighted row and no listener, keeping the given color and
        // title.
        this(context, items, (mask & 4) != 0 ? -1 : initialIndex, (mask & 8) != 0 ? Color.parseColor("#C19842") : highlightColor, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? null : itemSelectListener);
    }

    // 供列表适配器读取和修改弹窗状态的访问方法
    public static final OnItemSelectedListener getItemSelectListener(SingleChoiceDialog dialog) {
        return dialog.itemSelectListener;
    }

    public static final int getSelectedIndex(SingleChoiceDialog dialog) {
        return dialog.selectedIndex;
    }

    public static final List getItems(SingleChoiceDialog dialog) {
        return dialog.items;
    }

    public static final int getHighlightColor(SingleChoiceDialog dialog) {
        return dialog.highlightColor;
    }

    /**
     * Called by the adapter on a row tap before it rebinds the list, so the rebind highlights the
     * new row.
     */
    public static final void setSelectedIndex(SingleChoiceDialog dialog, int index) {
        dialog.selectedIndex = index;
    }
}
