package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.belbera.scbz.bean.RemideBean;
import com.belbera.scbz.databinding.ItemReminderBinding;

import app.ext.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.res.DrawableIds;
import util.ViewBindingUtils;

/**
 * 一个用于显示提醒日程的 RecyclerView 适配器。
 * 该适配器负责将提醒数据绑定到列表项视图，并设置相应的编辑和删除监听器。
 */
public final class ReminderAdapter extends BaseQuickAdapter {
    /**
     * Both listeners receive the bound item first and its position second. A null listener makes
     * the matching icon click do nothing.
     */
    public Function2 deleteListener;
    public Function2 editListener;

    /**
     * 构造函数，初始化 ReminderAdapter 实例。
     */
    public ReminderAdapter() {
        super();
    }

    /**
     * 为指定位置的视图项绑定数据。
     * @param viewHolder ViewHolder 实例。
     * @param position 视图项的位置。
     * @param item 要绑定的数据项。
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        bindItem((ReminderViewHolder) viewHolder, position, (RemideBean) item);
    }

    /**
     * 获取删除监听器。
     * @return 返回删除监听器 Function2 实例。
     */
    public final Function2 getDeleteListener() {
        return this.deleteListener;
    }

    /**
     * 获取编辑监听器。
     * @return 返回编辑监听器 Function2 实例。
     */
    public final Function2 getEditListener() {
        return this.editListener;
    }

    /**
     * 绑定视图项的数据到 UI 元素。
     * 设置项标题、时间、背景资源，并根据是否每年重复设置内容文本。
     * 同时为编辑和删除图标添加节流点击监听器。
     * @param reminderViewHolder ReminderViewHolder 实例，用于访问视图。
     * @param position 视图项的位置。
     * @param remideBean 提醒项的数据对象。
     */
    public void bindItem(final ReminderViewHolder reminderViewHolder, final int position, final RemideBean remideBean) {
        String str;
        View view = reminderViewHolder.itemView;
        ItemReminderBinding binding = (ItemReminderBinding) ViewBindingUtils.bind(view, ItemReminderBinding.class);
        // With a null item nothing is set, so a recycled row keeps the text, background and click
        // handlers from its previous bind.
        if (remideBean != null) {
            binding.tvTitle.setText(remideBean.getTitle());
            binding.tvTime.setText(remideBean.getTime());
            binding.rlReminder.setBackgroundResource(DrawableIds.REMINDER_BACKGROUND);
            // areEqual against Boolean.TRUE treats a null flag the same as false, so only an
            // explicit true gives the yearly text.
            if (Intrinsics.areEqual(remideBean.getIsrepare(), Boolean.TRUE)) {
                str = "从开始时间起，每年均会提醒";
            } else {
                str = "到时间会提醒一次";
            }
            binding.tvContent.setText(str);
            ImageView imageView = binding.iconEdit;
            ViewExtensions.debounceClick(
                    imageView,
                    200,
                    false,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            // The listener is read at click time, not at bind time, so a listener
                            // set after binding still takes effect.
                            Function2 editListener = ReminderAdapter.this.getEditListener();
                            // The position is read from the holder at click time, so changes made
                            // to the list after binding are taken into account.
                            int currentPosition = reminderViewHolder.getBindingAdapterPosition();
                            if (editListener != null && currentPosition != RecyclerView.NO_POSITION) {
                                editListener.invoke(remideBean, Integer.valueOf(currentPosition));
                            }
                            return Unit.INSTANCE;
                        }
                    });
            ImageView imageView2 = binding.iconDelete;
            ViewExtensions.debounceClick(
                    imageView2,
                    200,
                    false,
                    new Function0() {
                        @Override
                        public Object invoke() {
                            Function2 deleteListener = ReminderAdapter.this.getDeleteListener();
                            int currentPosition = reminderViewHolder.getBindingAdapterPosition();
                            if (deleteListener != null && currentPosition != RecyclerView.NO_POSITION) {
                                deleteListener.invoke(remideBean, Integer.valueOf(currentPosition));
                            }
                            return Unit.INSTANCE;
                        }
                    });
        }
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
    public ReminderViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Passing mask 2 with a null binding makes the holder inflate its own layout from the
        // parent.
        return new ReminderViewHolder(viewGroup, null, 2, null);
    }

    /**
     * 设置删除监听器。
     * @param function2 要设置的删除监听器 Function2 实例。
     */
    public final void setDeleteListener(Function2<? super RemideBean, ? super Integer, Unit> function2) {
        this.deleteListener = function2;
    }

    /**
     * 设置编辑监听器。
     * @param function2 要设置的编辑监听器 Function2 实例。
     */
    public final void setEditListener(Function2<? super RemideBean, ? super Integer, Unit> function2) {
        this.editListener = function2;
    }

    /**
     * 提醒项的 ViewHolder 类。
     * 负责持有提醒项的 UI 元素。
     */
    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        /**
         * 构造函数，创建 ReminderViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param itemReminderBinding 提醒项的视图绑定对象。
         */
        public ReminderViewHolder(ViewGroup viewGroup, ItemReminderBinding itemReminderBinding) {
            super(itemReminderBinding.getRoot());
        }

        /**
         * 带默认参数掩码的构造函数，用于创建 ReminderViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param itemReminderBinding 提醒项的视图绑定对象。
         * @param i 默认参数掩码，第 2 位置位时从父视图组加载绑定对象。
         * @param defaultConstructorMarker 默认构造函数标记对象。
         */
        public ReminderViewHolder(ViewGroup viewGroup, ItemReminderBinding itemReminderBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // attachToParent is false because the RecyclerView attaches item views itself.
            this(viewGroup, (i & 2) != 0 ? ItemReminderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemReminderBinding);
        }
    }
}
