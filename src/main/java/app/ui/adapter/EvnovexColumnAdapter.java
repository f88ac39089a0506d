package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.belbera.scbz.databinding.ItemEvnovexColumnBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import util.ViewBindingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个用于在纵向列显示神煞信息的 RecyclerView 适配器。
 * 该适配器负责将字符串数据绑定到相应的列表项视图，并设置其文本颜色。
 */
public final class EvnovexColumnAdapter extends BaseQuickAdapter {
    public String text = "";
    public boolean expanded;

    /**
     * 构造函数，初始化 EvnovexColumnAdapter 实例。
     */
    public EvnovexColumnAdapter() {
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
        bindItem((EvnovexColumnViewHolder) viewHolder, position, (String) item);
    }

    /**
     * 绑定视图项的数据到 UI 元素。
     * 设置 TextView 的文本和文本颜色。
     * @param evnovexColumnViewHolder EvnovexColumnViewHolder 实例，用于访问视图。
     * @param position 视图项的位置。
     * @param str 要绑定的字符串数据。
     */
    public void bindItem(EvnovexColumnViewHolder evnovexColumnViewHolder, int position, String str) {
        View view = evnovexColumnViewHolder.itemView;
        ItemEvnovexColumnBinding binding = (ItemEvnovexColumnBinding) ViewBindingUtils.bind(view, ItemEvnovexColumnBinding.class);
        // A null item shows as empty text, so a recycled row does not keep its previous string.
        if (str == null) {
            str = "";
        }
        binding.tvColumnItem.setText(str);
        // The colour is set on every bind, so a recycled row always shows this colour whatever it
        // held before.
        binding.tvColumnItem.setTextColor(Color.parseColor("#C19842"));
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
    public EvnovexColumnViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Passing mask 2 with a null binding makes the holder inflate its own layout from the
        // parent.
        return new EvnovexColumnViewHolder(viewGroup, null, 2, null);
    }

    /**
     * 设置适配器的数据源。
     * 将传入的列表数据添加到新的 ArrayList 并提交。
     * @param list 要显示的字符串列表数据。
     */
    public final void setData(List<String> list) {
        // Copying into a new ArrayList gives the adapter its own list, so later changes to the
        // caller's list do not reach it. The argument must not be null.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        submitList(arrayList);
    }

    /**
     * 设置列是否显示（展开）。
     * @param shown 是否显示。
     */
    public final void setShown(boolean shown) {
        // This only stores the flag; nothing is resubmitted or rebound here.
        this.expanded = shown;
    }

    /**
     * 神煞列列表项的 ViewHolder 类。
     * 负责持有列表项的 UI 元素。
     */
    public static final class EvnovexColumnViewHolder extends RecyclerView.ViewHolder {
        /**
         * 构造函数，创建 EvnovexColumnViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param itemEvnovexColumnBinding 列表项的视图绑定对象。
         */
        public EvnovexColumnViewHolder(ViewGroup viewGroup, ItemEvnovexColumnBinding itemEvnovexColumnBinding) {
            super(itemEvnovexColumnBinding.getRoot());
        }

        /**
         * 带默认参数掩码的构造函数，用于创建 EvnovexColumnViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param itemEvnovexColumnBinding 列表项的视图绑定对象。
         * @param i 默认参数掩码，第 2 位置位时从父视图组加载绑定对象。
         * @param defaultConstructorMarker 默认构造函数标记对象。
         */
        public EvnovexColumnViewHolder(ViewGroup viewGroup, ItemEvnovexColumnBinding itemEvnovexColumnBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // attachToParent is false because the RecyclerView attaches item views itself.
            this(viewGroup, (i & 2) != 0 ? ItemEvnovexColumnBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemEvnovexColumnBinding);
        }
    }
}
