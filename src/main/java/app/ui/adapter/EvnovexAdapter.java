/*
 * Shows a list of (title, name list) pairs, where each row renders the title and a bracket-free,
 * length-capped summary of its names, and one row can be selected by tapping its title. The full
 * list is kept in items, while what the base adapter displays depends on expanded: when collapsed,
 * only the first pair is submitted, and toggleExpanded resubmits through refreshItems.
 * selectedPosition indexes the displayed list, not items; bindItem colors each title from it, and
 * setSelectedPosition or selectPosition redraw the old and new rows. A title tap updates the
 * selection first and then calls the listener. While hideEmpty is true, pairs with an empty name
 * list collapse to zero height.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.belbera.scbz.databinding.ItemDynamicEvnovexBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collection;
import java.util.List;

/**
 * 一个用于显示神煞信息的 RecyclerView 适配器。
 * 该适配器支持可折叠显示神煞列表，并提供选中项的高亮功能和点击监听。
 */
public final class EvnovexAdapter extends BaseQuickAdapter {
    /**
     * Fixed at construction; when false, expanded starts true and toggleExpanded leaves it
     * unchanged.
     */
    public final boolean collapsible;
    /**
     * When false and items is non-empty, only items.take(1), the first pair, is submitted for
     * display.
     */
    public boolean expanded;
    /**
     * Set true in the constructor; decides whether pairs with an empty name list are hidden rather
     * than shown with the "无神煞" summary.
     */
    public boolean hideEmpty;
    public OnEvnovexClickListener listener;
    /**
     * Full list last passed to submitList, kept so refreshItems can derive the collapsed or
     * expanded view again without the caller resubmitting.
     */
    public List items;
    /**
     * Position within the displayed, possibly trimmed, list; -1 means none.
     */
    public int selectedPosition;
    public int highlightColor;
    public int normalColor;

    /**
     * 带默认参数掩码的构造函数，用于创建 EvnovexAdapter 实例。
     * @param collapsible 是否允许神煞列表可折叠，默认为 true。
     * @param i 默认参数掩码，第 1 位置位时使用默认值。
     * @param defaultConstructorMarker 默认构造函数标记对象。
     */
    public EvnovexAdapter(boolean collapsible, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 set means the argument was omitted, so collapsible defaults to true; for
        // example, mask 1 yields a collapsible adapter whatever value was passed.
        this((i & 1) != 0 ? true : collapsible);
    }

    /** 可折叠的神煞列表（collapsible 取默认值 true）。 */
    public EvnovexAdapter() {
        this(true);
    }

    /**
     * 主构造函数，初始化 EvnovexAdapter 实例。
     * 设置默认的选中位置、展开状态、高亮颜色、普通颜色和隐藏空项标志。
     * @param collapsible 是否允许神煞列表可折叠。
     */
    public EvnovexAdapter(boolean collapsible) {
        super();
        this.collapsible = collapsible;
        this.selectedPosition = -1;
        // A collapsible adapter starts collapsed; a non-collapsible one starts expanded.
        this.expanded = !collapsible;
        this.highlightColor = Color.parseColor("#967745");
        this.normalColor = Color.parseColor("#FF807B6D");
        this.hideEmpty = true;
    }

    /**
     * 标题点击处理：更新选中位置并通知点击监听器。
     * @param evnovexAdapter EvnovexAdapter 实例。
     * @param i 被点击项的位置。
     * @param view 被点击的视图对象。
     */
    public static final void onItemClick(EvnovexAdapter evnovexAdapter, int i, View view) {
        // The selection changes before the listener runs, so the listener sees the highlight
        // already moved; the position is the one captured when the row was bound.
        evnovexAdapter.setSelectedPosition(i);
        OnEvnovexClickListener onEvnovexClickListener = evnovexAdapter.listener;
        if (onEvnovexClickListener != null) {
            onEvnovexClickListener.onClick(i);
        }
    }

    /**
     * 切换神煞列表的展开/收起状态。
     * 如果列表不可折叠，则直接返回当前展开状态。
     * @return 返回新的展开状态。
     */
    public final boolean toggleExpanded() {
        // Returning early keeps a non-collapsible list from ever being trimmed.
        if (!this.collapsible) {
            return this.expanded;
        }
        this.expanded = !this.expanded;
        refreshItems();
        return this.expanded;
    }

    /**
     * 根据选中状态设置标题文本的颜色。
     * 如果选中，则使用高亮颜色，否则使用普通颜色。
     * @param dynamicEvnovexBinding ItemDynamicEvnovexBinding 实例，用于访问标题 TextView。
     * @param selected 是否选中状态。
     */
    public final void setTitleHighlight(ItemDynamicEvnovexBinding dynamicEvnovexBinding, boolean selected) {
        dynamicEvnovexBinding.txEvnovexTitle.setTextColor(selected ? this.highlightColor : this.normalColor);
    }

    /**
     * 为指定位置的视图项绑定数据。
     * @param viewHolder ViewHolder 实例。
     * @param position 视图项的位置。
     * @param item 要绑定的数据项。
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // Items are expected to be kotlin.Pair values of a title and a List of String names;
        // bindItem ignores null items.
        bindItem((EvnovexViewHolder) viewHolder, position, (kotlin.Pair) item);
    }

    /**
     * 提交列表数据给 Adapter。
     * 未展开且列表非空时只提交截取后的部分列表，并在选中位置越界时清除选中。
     * @param list 要提交的列表数据。
     */
    @Override
    public void submitList(List list) {
        List list2;
        this.items = list;
        // Only a non-empty list is trimmed, and null or empty lists pass through unchanged; for
        // example, 4 pairs while collapsed become a 1-pair list.
        if (!this.expanded && list != null && !list.isEmpty()) {
            list2 = kotlin.collections.CollectionsKt.take(list, 1);
        } else {
            list2 = list;
        }
        super.submitList(list2);
        // A selection that no longer fits the displayed list is cleared without notifying.
        // Example: with selection 3, a submitList while collapsed shows 1 pair, so 3 >= 1 and the
        // selection becomes -1; a null list counts as size 0.
        int i = this.selectedPosition;
        if (i != -1) {
            if (i >= (list2 != null ? list2.size() : 0)) {
                this.selectedPosition = -1;
            }
        }
    }

    /**
     * 设置选中项的位置并更新UI。
     * 如果位置与当前选中位置不同，则更新选中位置并通知数据已更改。
     * @param i 选中项的新位置。
     */
    public final void setSelectedPosition(int i) {
        int i2 = this.selectedPosition;
        // The same position returns early, so tapping the selected title again causes no redraw,
        // although onItemClick still calls the listener.
        if (i == i2) {
            return;
        }
        this.selectedPosition = i;
        // The old row is redrawn first so its title loses the highlight; -1 means no row was
        // highlighted.
        if (i2 != -1) {
            notifyItemChanged(i2);
        }
        notifyItemChanged(this.selectedPosition);
    }

    /**
     * 绑定视图项的数据到 UI 元素。
     * 处理神煞标题和内容；启用隐藏空项且神煞列表为空时隐藏该视图项。
     * @param evnovexViewHolder 当前视图项的 EvnovexViewHolder。
     * @param position 视图项的位置。
     * @param item 要绑定的数据项（标题与神煞列表）。
     */
    public void bindItem(EvnovexViewHolder evnovexViewHolder, final int position, kotlin.Pair item) {
        if (item == null) {
            return;
        }
        final ItemDynamicEvnovexBinding binding = evnovexViewHolder.getBinding();
        // Hidden rows keep their slot, so positions stay aligned with the submitted list;
        // visibility and height are both changed here and both restored below, because a recycled
        // holder may have been hidden for another pair.
        if (this.hideEmpty && ((List) item.getSecond()).isEmpty()) {
            binding.getRoot().setVisibility(View.GONE);
            binding.getRoot().getLayoutParams().height = 0;
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which undoes the 0 height that an earlier
        // hidden bind may have left on this recycled view.
        binding.getRoot().getLayoutParams().height = -2;
        binding.txEvnovexTitle.setText((CharSequence) item.getFirst());
        binding.txEvnovexContent.setText(summarize((List) item.getSecond()));
        // The highlight is recomputed from selectedPosition on every bind, which is how
        // notifyItemChanged on the old and new rows moves it.
        setTitleHighlight(binding, position == this.selectedPosition);
        // Only the title row is clickable; the listener captures this bind's position and is
        // replaced on each rebind.
        binding.lnEvnovexTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EvnovexAdapter.onItemClick(EvnovexAdapter.this, position, view);
            }
        });
    }

    /**
     * 创建视图持有者。
     * 当需要创建新的视图项时调用此方法。
     * @param context 上下文。
     * @param viewGroup 父视图组。
     * @param viewType 视图类型。
     * @return 返回创建的 ViewHolder 实例。
     */
    @Override
    public EvnovexViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // A null binding with mask 2 makes the holder inflate its own layout.
        return new EvnovexViewHolder(viewGroup, null, 2, null);
    }

    /**
     * 概括神煞列表，返回一个简洁的字符串描述。
     * 将列表中的所有神煞用空格连接，并去除括号，如果过长则进行截断。
     * @param list 神煞名称的列表。
     * @return 返回概括后的神煞字符串。
     */
    public final String summarize(List list) {
        // Within bindItem this is reached only when hideEmpty is false, since empty pairs are
        // hidden otherwise.
        if (list.isEmpty()) {
            return "无神煞";
        }
        // Each name passes through BracketStripper before the names are joined with single spaces;
        // limit -1 disables element-count truncation, so length is capped by the check below
        // instead.
        String joinToString = kotlin.collections.CollectionsKt.joinToString(list, " ", "", "", -1, "...", BracketStripper.INSTANCE);
        // Caps the result at 30 characters: a 35-character join keeps its first 27 characters plus
        // "...", for 30 in total, and a string of exactly 30 characters is kept as is.
        if (joinToString.length() > 30) {
            joinToString = joinToString.substring(0, 27) + "...";
        }
        return joinToString;
    }

    /**
     * 刷新神煞列表的显示。
     * 根据展开状态重新提交列表数据：展开时提交全部项，未展开时提交截取后的部分项。
     */
    public final void refreshItems() {
        Collection collection;
        List items;
        // Same trimming rule as submitList, but it calls the base submitList directly, so items is
        // not overwritten and the selection bounds check is skipped.
        if (!this.expanded && (collection = this.items) != null && !collection.isEmpty()) {
            List items2 = this.items;
            items = items2 != null ? kotlin.collections.CollectionsKt.take(items2, 1) : null;
        } else {
            items = this.items;
        }
        super.submitList(items);
    }

    /**
     * 设置神煞项的点击监听器。
     * @param onEvnovexClickListener OnEvnovexClickListener 实例，当神煞项被点击时触发。
     */
    public final void setOnItemClickListener(OnEvnovexClickListener onEvnovexClickListener) {
        this.listener = onEvnovexClickListener;
    }

    /**
     * 选择指定位置的神煞项并通知数据更改。
     * 如果位置有效，则更新选中位置并刷新新旧选中项。
     * @param i 要选中的神煞项的位置。
     */
    public final void selectPosition(int i) {
        // Bounds use getItemCount, which counts the displayed list, so while collapsed only
        // position 0 can be selected; unlike setSelectedPosition, reselecting the same position
        // still notifies it.
        if (i < 0 || i >= getItemCount()) {
            return;
        }
        int i2 = this.selectedPosition;
        this.selectedPosition = i;
        if (i2 != -1) {
            notifyItemChanged(i2);
        }
        int i3 = this.selectedPosition;
        if (i3 != -1) {
            notifyItemChanged(i3);
        }
    }

    /**
     * 神煞项点击事件的接口。
     * 当神煞项被点击时，实现此接口的类需要提供相应的处理逻辑。
     */
    public interface OnEvnovexClickListener {
        /**
         * Receives the position that was captured for the tapped title at bind time.
         */
        void onClick(int i);
    }

    /**
     * 神煞项的 ViewHolder 类。
     * 负责持有神煞项的 UI 元素，并提供对视图绑定对象的访问。
     */
    public static final class EvnovexViewHolder extends RecyclerView.ViewHolder {
        public final ItemDynamicEvnovexBinding binding;

        /**
         * 构造函数，创建 EvnovexViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param dynamicEvnovexBinding 神煞项的视图绑定对象。
         */
        public EvnovexViewHolder(ViewGroup viewGroup, ItemDynamicEvnovexBinding dynamicEvnovexBinding) {
            super(dynamicEvnovexBinding.getRoot());
            this.binding = dynamicEvnovexBinding;
        }

        /**
         * 带默认参数掩码的构造函数，用于创建 EvnovexViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param dynamicEvnovexBinding 神煞项的视图绑定对象。
         * @param i 默认参数掩码，第 2 位置位时从父视图组加载绑定对象。
         * @param defaultConstructorMarker 默认构造函数标记对象。
         */
        public EvnovexViewHolder(ViewGroup viewGroup, ItemDynamicEvnovexBinding dynamicEvnovexBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 2 means no binding was passed, so one is inflated from viewGroup's context
            // without attaching it, as RecyclerView requires.
            this(viewGroup, (i & 2) != 0 ? ItemDynamicEvnovexBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : dynamicEvnovexBinding);
        }

        /**
         * 获取 EvnovexViewHolder 的视图绑定对象。
         * @return 返回 ItemDynamicEvnovexBinding 实例。
         */
        public final ItemDynamicEvnovexBinding getBinding() {
            return this.binding;
        }
    }
}
