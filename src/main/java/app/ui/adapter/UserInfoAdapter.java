/*
 * Shows a list of UserInfoItem rows in three layouts, chosen per item by its ItemType view type.
 * submitItems replaces the whole list through a DiffUtil pass. updateItem swaps one item found by
 * id and notifies that single position with a payload. Each bind path, with or without a payload,
 * dispatches on the holder class to one of three bind methods, which fill text views and paint
 * rows with backgroundColor or transparent. The items list is the data source that getItemCount,
 * getItemViewType and the bind methods read, and each holder keeps its own binding.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.bean.UserInfoItem;
import com.belbera.scbz.databinding.ItemUserinfoSingleFullBinding;
import com.belbera.scbz.databinding.ItemUserinfoThreeColumnBinding;
import com.belbera.scbz.databinding.ItemUserinfoTwoColumnBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息页面的多类型 RecyclerView 适配器
 * 
 * 支持三种布局类型：
 * - THREE_COLUMN: 三列布局（Label + RightLeft + RightRight）
 * - SINGLE_FULL: 单列全宽布局（Value）
 * - TWO_COLUMN: 两列布局（Left + Right）
 * 
 * 使用 DiffUtil 计算列表更新
 * 
 * @see UserInfoItem
 */
public final class UserInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    // 列表项数据
    public final List<UserInfoItem> items = new ArrayList<>();
    // 背景颜色（#F5F5F5）
    public final int backgroundColor = Color.parseColor("#F5F5F5");
    
    /**
     * 更新列表数据（使用 DiffUtil 计算差异）
     * 
     * @param newItems 新的列表数据
     */
    public final void submitItems(List<UserInfoItem> newItems) {
        // The callback keeps a reference to the live items list, not a copy, so the diff must be
        // computed here while items still holds the old rows; clearing first would make the old
        // list look empty. calculateDiff runs synchronously on the calling thread.
        androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(
            new UserInfoDiffCallback(items, newItems)
        );
        // The data is swapped before dispatching, so that when RecyclerView rebinds the changed
        // positions, getItemCount and onBindViewHolder already read the new rows.
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }
    
    /**
     * 部分更新单个列表项（使用 Payload）
     * 仅更新指定位置的单个列表项，避免整个列表刷新
     * 
     * @param id 列表项的唯一标识
     * @param newItem 新的列表项数据
     */
    public final void updateItem(int id, UserInfoItem newItem) {
        // 查找该项在列表中的索引位置
        int index = -1;
        // A linear scan that stops at the first matching id; if ids repeat, only the earliest item
        // is replaced.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                index = i;
                break;
            }
        }
        
        // index stays -1 only when no item has this id; in that case the list is untouched and
        // only a warning is logged. Otherwise the non-empty payload "update" makes RecyclerView
        // call the three-argument onBindViewHolder, which rebinds just this row.
        if (index != -1) {
            // 更新数据源
            items.set(index, newItem);
            // newItem replaces the old item whole; its own id is not compared with id, so the slot
            // can end up holding a different id.
            Log.d("UserInfoAdapter", "📝 updateItem: id=" + id + 
                ", index=" + index + ", label=" + newItem.getLabel() + 
                ", rightLabel=" + newItem.getRightLabel() + 
                ", rightValue=" + newItem.getRightValue());
            // 通知该项已更新，使用 payload 标记为部分更新
            notifyItemChanged(index, "update");
        } else {
            Log.w("UserInfoAdapter", "⚠️ updateItem: id=" + id + " 未找到");
        }
    }
    
    /**
     * 获取列表项总数
     * @return 列表项数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    /**
     * 获取指定位置列表项的视图类型
     * 用于 RecyclerView 区分不同的布局
     * 
     * @param position 列表项位置
     * @return 视图类型值
     */
    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item's ItemType, and onCreateViewHolder must map every
        // value produced here back to a layout.
        return items.get(position).getItemType().getViewType();
    }
    
    /**
     * 创建对应的 ViewHolder
     * 根据视图类型创建不同布局的 ViewHolder
     * 
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return 创建的 ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each view type is compared against the three ItemType values in turn; an unmatched value
        // reaches the exception below.
        if (viewType == UserInfoItem.ItemType.THREE_COLUMN.getViewType()) {
            // 创建三列布局 ViewHolder
            ItemUserinfoThreeColumnBinding binding = ItemUserinfoThreeColumnBinding.inflate(inflater, parent, false);
            return new ThreeColumnViewHolder(binding);
        } else if (viewType == UserInfoItem.ItemType.SINGLE_FULL.getViewType()) {
            // 创建单列全宽布局 ViewHolder
            ItemUserinfoSingleFullBinding binding = ItemUserinfoSingleFullBinding.inflate(inflater, parent, false);
            return new SingleFullViewHolder(binding);
        } else if (viewType == UserInfoItem.ItemType.TWO_COLUMN.getViewType()) {
            // 创建两列布局 ViewHolder
            ItemUserinfoTwoColumnBinding binding = ItemUserinfoTwoColumnBinding.inflate(inflater, parent, false);
            return new TwoColumnViewHolder(binding);
        } else {
            throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
    }
    
    /**
     * 绑定数据到 ViewHolder（完整更新）
     * 根据 ViewHolder 类型调用对应的绑定方法
     * 
     * @param holder ViewHolder 实例
     * @param position 列表项位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfoItem item = items.get(position);
        // Dispatch is by holder class, which matches the item's layout because the holder was
        // created for getItemViewType at this position; a holder of any other class is left
        // unbound.
        if (holder instanceof ThreeColumnViewHolder) {
            bindThreeColumn((ThreeColumnViewHolder) holder, item);
        } else if (holder instanceof SingleFullViewHolder) {
            bindSingleFull((SingleFullViewHolder) holder, item);
        } else if (holder instanceof TwoColumnViewHolder) {
            bindTwoColumn((TwoColumnViewHolder) holder, item);
        }
    }
    
    /**
     * 绑定数据到 ViewHolder（带载荷）
     * 当 payloads 为空时执行完整更新，否则同样按类型重新绑定该项
     * 
     * @param holder ViewHolder 实例
     * @param position 列表项位置
     * @param payloads 更新载荷
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. The non-empty branch rebinds the same fields,
        // so the payload value itself is never read and only tells RecyclerView that the change is
        // partial.
        if (payloads.isEmpty()) {
            // 完整更新所有内容
            onBindViewHolder(holder, position);
        } else {
            // 有载荷时按类型重新绑定该项
            UserInfoItem item = items.get(position);
            if (holder instanceof ThreeColumnViewHolder) {
                bindThreeColumn((ThreeColumnViewHolder) holder, item);
            } else if (holder instanceof SingleFullViewHolder) {
                bindSingleFull((SingleFullViewHolder) holder, item);
            } else if (holder instanceof TwoColumnViewHolder) {
                bindTwoColumn((TwoColumnViewHolder) holder, item);
            }
        }
    }
    
    /**
     * 绑定三列布局数据
     * 设置左、中、右三列的内容和背景色
     * 
     * @param holder ThreeColumnViewHolder 实例
     * @param item 列表项数据
     */
    public final void bindThreeColumn(ThreeColumnViewHolder holder, UserInfoItem item) {
        Log.d("UserInfoAdapter", "📝 bindThreeColumn: label=" + item.getLabel() + 
            ", rightLabel=" + item.getRightLabel() + 
            ", rightValue=" + item.getRightValue());
        // The left column prefers the spannable value over the label, and a null right label or
        // right value becomes an empty string, so a recycled row never keeps old text.
        ItemUserinfoThreeColumnBinding binding = holder.getBinding();
        // The color 0 is fully transparent, so rows without a background show what is behind them;
        // setting a color in both cases clears any color a recycled row carries.
        binding.getRoot().setBackgroundColor(item.getHasBackground() ? backgroundColor : 0);
        // 设置左列内容（支持 SpannableString）
        binding.tvLeft.setText(item.getSpannableValue() != null ? item.getSpannableValue() : item.getLabel());
        // 设置中列内容（标签）
        binding.tvCenter.setText(item.getRightLabel() != null ? item.getRightLabel() : "");
        // 设置右列内容（数值）
        binding.tvRight.setText(item.getRightValue() != null ? item.getRightValue() : "");
    }
    
    /**
     * 绑定单列全宽布局数据
     * 设置全宽内容区域的文本和背景色
     * 
     * @param holder SingleFullViewHolder 实例
     * @param item 列表项数据
     */
    public final void bindSingleFull(SingleFullViewHolder holder, UserInfoItem item) {
        // Unlike the other two layouts, the background here is painted on tvContent rather than
        // the root view, and the text falls back from the spannable value to the plain value, not
        // to the label.
        ItemUserinfoSingleFullBinding binding = holder.getBinding();
        // 设置背景色（有背景时显示灰色，否则透明）
        binding.tvContent.setBackgroundColor(item.getHasBackground() ? backgroundColor : 0);
        // 设置内容文本（支持 SpannableString）
        binding.tvContent.setText(item.getSpannableValue() != null ? item.getSpannableValue() : item.getValue());
    }
    
    /**
     * 绑定两列布局数据
     * 设置左列和右列的文本内容及背景色
     * 
     * @param holder TwoColumnViewHolder 实例
     * @param item 列表项数据
     */
    public final void bindTwoColumn(TwoColumnViewHolder holder, UserInfoItem item) {
        // Both columns prefer spannable text: the left falls back to the plain value, and the
        // right is resolved below.
        ItemUserinfoTwoColumnBinding binding = holder.getBinding();
        // 设置背景色
        binding.getRoot().setBackgroundColor(item.getHasBackground() ? backgroundColor : 0);
        // 设置左列内容
        binding.tvLeft.setText(item.getSpannableValue() != null ? item.getSpannableValue() : item.getValue());
        // 设置右列内容（优先使用 SpannableString）
        CharSequence rightText = item.getRightSpannableValue();
        // The right text falls back in order: the right spannable value, then the right plain
        // value, then an empty string. For example, a null spannable and a right value of "5" show
        // "5", and when both are null the column is empty.
        if (rightText == null) {
            rightText = item.getRightValue();
            if (rightText == null) {
                rightText = "";
            }
        }
        binding.tvRight.setText(rightText);
    }
    
    /**
     * 三列布局的 ViewHolder
     * 包含 ItemUserinfoThreeColumnBinding 视图绑定
     */
    public static final class ThreeColumnViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder keeps the binding it was built with, so the bind methods reach the views
         * directly without looking them up again.
         */
        public final ItemUserinfoThreeColumnBinding binding;
        
        /**
         * 构造函数
         * @param binding 视图绑定对象
         */
        public ThreeColumnViewHolder(ItemUserinfoThreeColumnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * 获取视图绑定对象
         * @return ItemUserinfoThreeColumnBinding 实例
         */
        public final ItemUserinfoThreeColumnBinding getBinding() {
            return binding;
        }
    }
    
    /**
     * 单列全宽布局的 ViewHolder
     * 包含 ItemUserinfoSingleFullBinding 视图绑定
     */
    public static final class SingleFullViewHolder extends RecyclerView.ViewHolder {
        public final ItemUserinfoSingleFullBinding binding;
        
        /**
         * 构造函数
         * @param binding 视图绑定对象
         */
        public SingleFullViewHolder(ItemUserinfoSingleFullBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * 获取视图绑定对象
         * @return ItemUserinfoSingleFullBinding 实例
         */
        public final ItemUserinfoSingleFullBinding getBinding() {
            return binding;
        }
    }
    
    /**
     * 两列布局的 ViewHolder
     * 包含 ItemUserinfoTwoColumnBinding 视图绑定
     */
    public static final class TwoColumnViewHolder extends RecyclerView.ViewHolder {
        public final ItemUserinfoTwoColumnBinding binding;
        
        /**
         * 构造函数
         * @param binding 视图绑定对象
         */
        public TwoColumnViewHolder(ItemUserinfoTwoColumnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * 获取视图绑定对象
         * @return ItemUserinfoTwoColumnBinding 实例
         */
        public final ItemUserinfoTwoColumnBinding getBinding() {
            return binding;
        }
    }
    
    /**
     * DiffUtil 回调实现
     * 比较新旧列表项，内容变化时返回 "update" 载荷以便部分更新
     * 
     * @see androidx.recyclerview.widget.DiffUtil
     */
    public static final class UserInfoDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
        // 旧列表
        public final List<UserInfoItem> oldList;
        // 新列表
        public final List<UserInfoItem> newList;
        
        /**
         * 构造函数
         * @param oldList 旧列表
         * @param newList 新列表
         */
        public UserInfoDiffCallback(List<UserInfoItem> oldList, List<UserInfoItem> newList) {
            // Both lists are stored by reference, not copied, so they must not change until
            // calculateDiff returns.
            this.oldList = oldList;
            this.newList = newList;
        }
        
        /**
         * 获取旧列表大小
         * @return 旧列表项数量
         */
        @Override
        public int getOldListSize() {
            return oldList.size();
        }
        
        /**
         * 获取新列表大小
         * @return 新列表项数量
         */
        @Override
        public int getNewListSize() {
            return newList.size();
        }
        
        /**
         * 判断两个列表项是否为同一项
         * 基于列表项的唯一 ID 进行比较
         * 
         * @param oldItemPosition 旧列表中的位置
         * @param newItemPosition 新列表中的位置
         * @return 若是同一项返回 true，否则返回 false
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items count as the same row only when their ids are equal, so an item whose id
            // changes is treated as one removal plus one insertion.
            return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
        }
        
        /**
         * 判断两个列表项的内容是否相同
         * 比较所有字段以确定是否需要更新 UI
         * 
         * @param oldItemPosition 旧列表中的位置
         * @param newItemPosition 新列表中的位置
         * @return 若内容相同返回 true，否则返回 false
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Called only for pairs whose ids matched. Every displayed field is compared, with
            // null equal to null. Spannable values are compared through toString, so two values
            // with the same characters but different spans count as equal and cause no rebind.
            UserInfoItem oldItem = oldList.get(oldItemPosition);
            UserInfoItem newItem = newList.get(newItemPosition);
            // 逐个比较各个字段
            return Intrinsics.areEqual(oldItem.getValue(), newItem.getValue()) &&
                    Intrinsics.areEqual(oldItem.getRightValue(), newItem.getRightValue()) &&
                    oldItem.getHasBackground() == newItem.getHasBackground() &&
                    Intrinsics.areEqual(oldItem.getLabel(), newItem.getLabel()) &&
                    Intrinsics.areEqual(oldItem.getRightLabel(), newItem.getRightLabel()) &&
                    Intrinsics.areEqual(oldItem.getSpannableValue() != null ? oldItem.getSpannableValue().toString() : null, 
                        newItem.getSpannableValue() != null ? newItem.getSpannableValue().toString() : null) &&
                    Intrinsics.areEqual(oldItem.getRightSpannableValue() != null ? oldItem.getRightSpannableValue().toString() : null, 
                        newItem.getRightSpannableValue() != null ? newItem.getRightSpannableValue().toString() : null);
        }
        
        /**
         * 获取列表项内容改变时的载荷
         * 用于支持 RecyclerView 的部分更新机制
         * 
         * @param oldItemPosition 旧列表中的位置
         * @param newItemPosition 新列表中的位置
         * @return 变更载荷对象
         */
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Every changed item gets the same payload whichever field changed, since
            // onBindViewHolder only checks that payloads is non-empty.
            return "update";
        }
    }
}
