/*
 * Shows group names in a dialog, highlights the selected one and can end with an add-group row.
 * onCreate finds the list and close views, picks the starting selected title and attaches the
 * inner GroupAdapter. The adapter reads and writes the dialog's items, selection, GroupSource and
 * StateListener, partly through the static accessors. Tapping a group updates the selection and
 * the GroupSource, reports through onResult and rebinds the list. Tapping the add row opens an
 * input dialog whose result reaches the listener through GroupCreateCallback. Either tap closes
 * the dialog when config.autoDismiss is true.
 */
package aidialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import com.belbera.bazi.utils.DialogUtils;

import java.util.List;

import app.fortune.ai.GroupSource;

import app.listener.StateListener;

import popup.BaseDialog;
import popup.DialogConfig;

/**
 * 描述：分组选择弹窗，支持已有分组列表与新增分组入口。
 */
public final class GroupSelectDialog extends BaseDialog {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_VISIBLE = 8;

    /**
     * Expected to hold String group names: rows cast each entry to CharSequence for display and to
     * String when tapped.
     */
    public final List items;
    public final int initialIndex;
    public final int highlightColor;
    public final String title;
    public final StateListener callback;
    public final GroupSource groupSource;
    public final boolean showAddButton;
    public final boolean dismissible;

    public RecyclerView recyclerView;
    public LinearLayout dismissLayout;
    /**
     * Starts at initialIndex, so -1 highlights no row; each group tap overwrites it before the
     * list is rebound.
     */
    public int selectedIndex;
    /**
     * Starts as the title text and is replaced in onCreate and again on each group tap.
     */
    public String selectedTitle;

    public GroupSelectDialog(Context context, List items, int initialIndex, int highlightColor, String titleText, StateListener callback, GroupSource groupSource, boolean showAddButton, boolean dismissible) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(titleText, "titlestr");
        this.items = items;
        this.initialIndex = initialIndex;
        this.highlightColor = highlightColor;
        this.title = titleText;
        this.callback = callback;
        this.groupSource = groupSource;
        this.showAddButton = showAddButton;
        this.dismissible = dismissible;
        this.selectedIndex = initialIndex;
        this.selectedTitle = titleText;
    }

    // 供适配器与新建分组回调访问弹窗状态的方法
    public static final StateListener getCallback(GroupSelectDialog dialog) {
        return dialog.callback;
    }

    public static final GroupSource getGroupSource(GroupSelectDialog dialog) {
        return dialog.groupSource;
    }

    public static final List getItems(GroupSelectDialog dialog) {
        return dialog.items;
    }

    public static final boolean getShowAddButton(GroupSelectDialog dialog) {
        return dialog.showAddButton;
    }

    public static final void setSelectedIndex(GroupSelectDialog dialog, int index) {
        dialog.selectedIndex = index;
    }

    public static final void setSelectedTitle(GroupSelectDialog dialog, String title) {
        dialog.selectedTitle = title;
    }


    public void onCreate() {
        super.onCreate();
        // After the base class's onCreate, both the cancelable and canceledOnTouchOutside flags
        // are set to false, but only when a config exists.
        DialogConfig dialogConfig = this.config;
        if (dialogConfig != null) {
            dialogConfig.cancelable = false;
        }

        if (dialogConfig != null) {
            dialogConfig.canceledOnTouchOutside = false;
        }

        // Both views come from dialogListSelect, the layout named by getImplLayoutId; a missing
        // view fails the not-null check.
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
        String selected = "";
        // An empty title together with a GroupSource takes the source's current group, with null
        // turned into an empty string; otherwise the given title wins. Example: title "" with
        // current group "Work" gives "Work", while title "Home" gives "Home" whatever the source
        // holds.
        if (this.title.length() == 0 && this.groupSource != null) {
            GroupSource source = this.groupSource;
            String current = source.getCurrentGroup();
            if (current == null) {
                current = "";
            }
            selected = current;
        } else {
            selected = this.title;
        }


        this.selectedTitle = selected;

        GroupAdapter adapter = new GroupAdapter();
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        } else {
            list = recyclerView;
        }

        // The adapter reads the dialog's state each time it binds, so it is created without data
        // of its own.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    public int getImplLayoutId() {
        return LayoutIds.dialogListSelect;
    }

    /**
     * Set mask bits select defaults: 4 gives initialIndex -1, 8 the default highlight color, 16 an
     * empty title, 32 no callback, 64 no GroupSource, 128 and 256 true for showAddButton and
     * dismissible. Example: mask 20 (4|16) keeps every other argument but starts with no
     * highlighted row and an empty title, so onCreate falls back to the GroupSource's current
     * group.
     */
    public GroupSelectDialog(Context context, List items, int initialIndex, int highlightColor, String titleText, StateListener callback, GroupSource groupSource, boolean showAddButton, boolean dismissible, int mask, DefaultConstructorMarker marker) {
        this(context, items, (mask & 4) != 0 ? -1 : initialIndex, (mask & 8) != 0 ? Color.parseColor("#C19842") : highlightColor, (mask & 16) != 0 ? "" : titleText, (mask & 32) != 0 ? null : callback, (mask & 64) != 0 ? null : groupSource, (mask & 128) != 0 ? true : showAddButton, (mask & 256) != 0 ? true : dismissible);
    }

    /**
     * 分组项的 ViewHolder，负责持有列表项内的视图组件。
     *
     * 职责：缓存图标、标题与分割线控件，减少每次绑定时的查找开销。
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;
        public final View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Group rows and the add row both use this holder, since both are inflated from
            // itemListSelect; each lookup must find its view or the not-null check fails.
            View view = itemView.findViewById(ResourceIds.resId_2131362200);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.icon = (ImageView) view;
            view = itemView.findViewById(ResourceIds.resId_2131363052);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.label = (TextView) view;
            view = itemView.findViewById(ResourceIds.resId_2131363179);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.divider = view;
        }

        public final View getDivider() {
            return this.divider;
        }

        public final ImageView getIcon() {
            return this.icon;
        }
        public final TextView getLabel() {
            return this.label;
        }

    }

    /**
     * 分组列表适配器，负责绑定列表数据与交互。处理点击回调。
     *
     */
  private class GroupAdapter  extends RecyclerView.Adapter {
      /**
       * Opens the name input dialog first and then closes this dialog if autoDismiss is set. The
       * new name is not added to items here; GroupCreateCallback hands it to the StateListener's
       * onStatus.
       */
      public static final void onAddGroupClick(GroupSelectDialog dialog, View view) {
          Intrinsics.checkNotNullParameter(dialog, "this$0");
          DialogUtils utils = DialogUtils.INSTANCE;
          Context context = dialog.getContext();
          Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
          utils.showInputDialog(context, new GroupCreateCallback(dialog));
          // autoDismiss is a boxed Boolean, so a null value fails this check rather than being
          // unboxed.
          Boolean autoDismiss = dialog.config.autoDismiss;
          Intrinsics.checkNotNullExpressionValue(autoDismiss, "autoDismiss");
          if (autoDismiss) {
              dialog.dismiss();
          }

      }

      public static final void onGroupItemClick(GroupSelectDialog dialog, ViewHolder holder, RecyclerView.Adapter adapter, View view) {
          Intrinsics.checkNotNullParameter(dialog, "this$0");
          Intrinsics.checkNotNullParameter(holder, "$this_with");
          Intrinsics.checkNotNullParameter(adapter, "this$1");
          // getAdapterPosition is read several times, all before notifyDataSetChanged, so every
          // read gives the same row.
          GroupSelectDialog.setSelectedTitle(dialog, (String)GroupSelectDialog.getItems(dialog).get(holder.getAdapterPosition()));
          GroupSelectDialog.setSelectedIndex(dialog, holder.getAdapterPosition());
          GroupSource source = GroupSelectDialog.getGroupSource(dialog);
          if (source != null) {
              // The GroupSource is updated before the listener runs, so a listener that reads the
              // source's current group already sees the new choice.
              source.setCurrentGroup((String)GroupSelectDialog.getItems(dialog).get(holder.getAdapterPosition()));
          }

          StateListener listener = GroupSelectDialog.getCallback(dialog);
          if (listener != null) {
              listener.onResult(holder.getAdapterPosition(), (String)GroupSelectDialog.getItems(dialog).get(holder.getAdapterPosition()));
          }
          // Rebinding every row moves the highlight color from the old selectedIndex to the new
          // one.
          adapter.notifyDataSetChanged();

          // Dismissal comes last, after the selection, source and listener have all been updated.
          Boolean autoDismiss = dialog.config.autoDismiss;
          Intrinsics.checkNotNullExpressionValue(autoDismiss, "autoDismiss");
          if (autoDismiss) {
              dialog.dismiss();
          }

      }

      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemListSelect, parent, false);
            Intrinsics.checkNotNull(view);
            return new ViewHolder(view);
        }

        /**
         * Type 1 is returned only for the extra row at index items.size() when showAddButton is
         * set. Example: 3 items plus the add row give 4 rows, and only position 3 is type 1;
         * without the add row, positions 0 to 2 are all type 0.
         */
        public int getItemViewType(int position) {
            return position >= items.size() && showAddButton && position == items.size() ? 1 : 0;
        }


        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ViewHolder viewHolder = (ViewHolder)holder;
            // The type is recomputed from the holder's adapter position rather than from the
            // holder itself; both types share one layout.
            int viewType = getItemViewType(viewHolder.getAdapterPosition());
            RecyclerView.Adapter adapter = this;
            GroupSelectDialog dialog = GroupSelectDialog.this;
            ImageView icon;
            if (viewType != 0) {
                if (viewType == 1) {
                    // The add row reuses the group row layout, shows the add icon, clears the
                    // background and opens the input dialog when tapped.
                    viewHolder.getLabel().setText("添加分组");
                    viewHolder.getLabel().setTextColor(Color.BLACK);
                    icon = viewHolder.getIcon();
                    icon.setVisibility(View.VISIBLE);
                    viewHolder.getIcon().setImageResource(DrawableRes.iconAddGroup);
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.itemView.setOnClickListener(view -> onAddGroupClick(dialog, view));
                }
            } else {
                // Group rows show the item text, use the highlight color only at selectedIndex and
                // black elsewhere, and hide the icon; the click listener is set on every bind so
                // it always captures the current holder.
                CharSequence text = (CharSequence)dialog.items.get(viewHolder.getAdapterPosition());
                viewHolder.getLabel().setText(text);
                viewHolder.getLabel().setTextColor(viewHolder.getAdapterPosition() == dialog.selectedIndex ? dialog.highlightColor : Color.BLACK);
                icon = viewHolder.getIcon();
                icon.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(view -> onGroupItemClick(dialog, viewHolder, adapter, view));
            }

            // Only the last row shows its divider, and that row is the add row whenever
            // showAddButton is true.
            int current = viewHolder.getAdapterPosition();
            int last = getItemCount() - 1;
            View divider;
            if (current == last) {
                divider = viewHolder.getDivider();
                divider.setVisibility(View.VISIBLE);
            } else {
                divider = viewHolder.getDivider();
                divider.setVisibility(View.GONE);
            }

        }

        public int getItemCount() {
            // One extra row is added for the add entry; with an empty items list and the button
            // enabled, the list holds just the add row.
            return showAddButton ? 1 + items.size() : items.size();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
