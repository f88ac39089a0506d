/*
 * Displays a list of DateListsBean rows for picking a year, month or day. onCreateViewHolder
 * inflates one ItemHomeDateBinding row per holder. onBindViewHolder casts the holder and item and
 * passes them to bindDate, which gets the binding from the row view through ViewBindingUtils
 * because the holder stores none. bindDate first sets title visibility from the bean type, then
 * applies the selected or unselected colors and text to both the title and the date.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.bazi.utils.DateTextUtils;
import com.belbera.scbz.bean.DateListsBean;
import com.belbera.scbz.databinding.ItemHomeDateBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import util.ViewBindingUtils;

/**
 * 日期选择适配器
 * 显示年、月、日的日期列表，支持选中状态显示
 */
public final class DateAdapter extends BaseQuickAdapter {

    /**
     * 绑定日期数据到视图
     * @param holder DateViewHolder 对象
     * @param position 项位置
     * @param item 日期数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // The casts hold only while every item is a DateListsBean and every holder comes from
        // onCreateViewHolder; anything else throws ClassCastException.
        bindDate((DateViewHolder) holder, position, (DateListsBean) item);
    }

    /**
     * 绑定日期数据
     * 根据日期类型显示对应的标题，根据选中状态改变颜色
     * @param holder DateViewHolder 对象
     * @param position 项位置
     * @param bean 日期数据，type 可以是 YEAR、MONTH 或 DAY
     */
    public void bindDate(final DateViewHolder holder, final int position, final DateListsBean bean) {
        // A null bean returns before any view is touched, so the row keeps whatever a previous
        // bind left on it.
        if (bean == null) {
            return;
        }
        ItemHomeDateBinding binding = ViewBindingUtils.bind(holder.itemView, ItemHomeDateBinding.class);
        
        // 根据日期类型设置标题
        switch (bean.getType()) {
            // A YEAR row always hides its title; a null type would throw NullPointerException at
            // the switch.
            case YEAR:
                binding.tvItemHomeDateTitle.setVisibility(View.GONE);
                break;
            case MONTH:
                // Each branch sets visibility explicitly, so a recycled row that showed a title
                // does not keep it when the new title is null.
                if (bean.getMonthTitle() != null) {
                    binding.tvItemHomeDateTitle.setVisibility(View.VISIBLE);
                    binding.tvItemHomeDateTitle.setText(bean.getMonthTitle());
                } else {
                    binding.tvItemHomeDateTitle.setVisibility(View.GONE);
                }
                break;
            case DAY:
                if (bean.getDayTitle() != null) {
                    binding.tvItemHomeDateTitle.setVisibility(View.VISIBLE);
                    binding.tvItemHomeDateTitle.setText(bean.getDayTitle());
                } else {
                    binding.tvItemHomeDateTitle.setVisibility(View.GONE);
                }
                break;
        }
        
        // 根据选中状态设置颜色和文本
        if (bean.isSelected()) {
            // Both branches set both colors, so a recycled row never keeps the other state's
            // colors; only the selected branch formats the value through DateTextUtils instead of
            // plain setText.
            binding.tvItemHomeDateTitle.setTextColor(Color.parseColor("#FC8F39")); // 橙色
            binding.tvItemHomeDateDate.setTextColor(Color.parseColor("#FC8F39"));
            DateTextUtils.INSTANCE.setDateText(binding.tvItemHomeDateDate, bean.getValue());
        } else {
            binding.tvItemHomeDateTitle.setTextColor(Color.parseColor("#C49669")); // 棕色
            binding.tvItemHomeDateDate.setTextColor(Color.parseColor("#C49669"));
            binding.tvItemHomeDateDate.setText(bean.getValue());
        }
    }

    /**
     * 创建 DateViewHolder 对象
     * @param context 上下文对象
     * @param parent 父容器
     * @param viewType 视图类型
     * @return DateViewHolder 实例
     */
    @Override
    public DateViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DateViewHolder(parent);
    }

    /**
     * 日期项 ViewHolder
     */
    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        /**
         * 构造函数
         * @param parent 父容器
         * @param binding 视图绑定对象
         */
        public DateViewHolder(ViewGroup parent, ItemHomeDateBinding binding) {
            // The binding is used only for its root view and is not kept; parent is unused here.
            super(binding.getRoot());
        }

        public DateViewHolder(ViewGroup parent) {
            this(parent, ItemHomeDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
