/*
 * Binds a list of strings into the rows of a SingleChoiceDialog, drawing dividers by row position
 * and highlighting the dialog's selectedIndex. The selection lives in the dialog, not in the
 * adapter. Binding reads it through the dialog's static accessors. A row click writes it, rebinds
 * every row, reports the choice to the dialog's OnItemSelectedListener and dismisses the dialog
 * when autoDismiss is set. SingleChoiceDialog.onCreate creates the adapter with a copy of its
 * items.
 */
package aidialog;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.List;

import app.listener.OnItemSelectedListener;

/**
 * 描述：单列表弹窗列表适配器，负责绑定数据与点击反馈。
 */
public final class SingleChoiceAdapter extends RecyclerView.Adapter {
    /**
     * Rows display and report entries from this list, while onBindViewHolder also checks against
     * the dialog's items; both have the same length when SingleChoiceDialog builds the adapter.
     */
    public final List items;
    public final SingleChoiceDialog dialog;

    public SingleChoiceAdapter(List items, SingleChoiceDialog dialog) {
        this.items = items;
        this.dialog = dialog;
    }

    public static final void onItemClick(SingleChoiceDialog dialog, ViewHolder holder, SingleChoiceAdapter adapter, List itemList, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        Intrinsics.checkNotNullParameter(itemList, "$itemList");
        // The index is stored before notifyDataSetChanged, so the rebind moves the highlight to
        // this row and clears it from the old one. The listener gets that stored index, since the
        // holder has no adapter position once the data set is marked changed.
        SingleChoiceDialog.setSelectedIndex(dialog, holder.getAdapterPosition());
        adapter.notifyDataSetChanged();
        OnItemSelectedListener listener = SingleChoiceDialog.getItemSelectListener(dialog);
        if (listener != null) {
            listener.onItemSelected(SingleChoiceDialog.getSelectedIndex(dialog), (String) itemList.get(SingleChoiceDialog.getSelectedIndex(dialog)));
        }

        // Closing comes only after the listener has received the choice, and only when the boxed
        // autoDismiss flag is true.
        Boolean autoDismiss = dialog.config.autoDismiss;
        Intrinsics.checkNotNullExpressionValue(autoDismiss, "autoDismiss");
        if (autoDismiss) {
            dialog.dismiss();
        }

    }

    /**
     * 关键逻辑点：创建列表项的 ViewHolder。
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemListSelect, parent, false);
        Intrinsics.checkNotNull(view);
        return new ViewHolder(view);
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * 关键逻辑点：统一管理列表项的复用视图。
     *
     * 单个列表项的 ViewHolder，负责持有图标与文本控件。
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;
        public final View divider;

        /**
         * Second divider view; onBindViewHolder shows at most one of the two dividers per row.
         */
        public final View bottomDivider;


        /**
         * 关键逻辑点：缓存列表项内的视图引用，减少 findViewById 调用。
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(ResourceIds.resId_2131362200);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.icon = (ImageView) view;
            view = itemView.findViewById(ResourceIds.resId_2131363052);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.label = (TextView) view;
            view = itemView.findViewById(ResourceIds.resId_2131363178);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.divider = view;

          view = itemView.findViewById(ResourceIds.resId_2131363179);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.bottomDivider = view;
        }

        /**
         * 关键逻辑点：读取分隔线控件。
         */
        public final View getDivider() {
            return this.divider;
        }

        /**
         * 关键逻辑点：读取分隔线控件。
         */
        public final View getBottomDivider() {
            return this.bottomDivider;
        }



        /**
         * 关键逻辑点：读取列表文本控件。
         */
        public final TextView getLabel() {
            return this.label;
        }

    }

    /**
     * 关键逻辑点：绑定列表项文本、分隔线与选中状态，并设置点击回调。
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SingleChoiceAdapter adapter = (SingleChoiceAdapter)this;
        List itemList = adapter.items;
        SingleChoiceDialog dialog = adapter.dialog;
        ViewHolder viewHolder = (ViewHolder)holder;
        CharSequence text = (CharSequence)itemList.get(viewHolder.getAdapterPosition());
        viewHolder.getLabel().setText(text);
        // The last row shows no divider, the second-to-last shows divider, and every other row
        // shows bottomDivider. Example with 4 items: rows 0 and 1 show bottomDivider, row 2 shows
        // divider and row 3 shows neither; with 1 item, row 0 is the last and shows none.
        if (itemList.size() - 1 == viewHolder.getAdapterPosition()) {
            viewHolder.getDivider().setVisibility(View.GONE);
            viewHolder.getBottomDivider().setVisibility(View.GONE);
        } else if (SingleChoiceDialog.getItems(dialog).size() - 2 != viewHolder.getAdapterPosition()) {
            viewHolder.getDivider().setVisibility(View.GONE);
            viewHolder.getBottomDivider().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getDivider().setVisibility(View.VISIBLE);
            viewHolder.getBottomDivider().setVisibility(View.GONE);
        }
        // Text color and background are set in both branches, so a recycled row never keeps
        // another row's highlight; a selectedIndex of -1 matches no row.
        if (viewHolder.getAdapterPosition() == SingleChoiceDialog.getSelectedIndex(dialog)) {
            viewHolder.getLabel().setTextColor(SingleChoiceDialog.getHighlightColor(dialog));
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#ECE6DA"));
        } else {
            viewHolder.getLabel().setTextColor(Color.BLACK);
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        // The listener is reset on every bind so it captures this holder and the current list.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(dialog, viewHolder, adapter, itemList, view));
    }
}
