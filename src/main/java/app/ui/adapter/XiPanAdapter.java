package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.belbera.scbz.bean.RepareBean;
import com.belbera.scbz.databinding.ItemrepareBinding;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import util.ViewBindingUtils;

import java.util.Collection;
import java.util.Iterator;

/**
 * 一个用于显示流时、流日、流月、流年、小运、年柱、月柱、日柱、时柱信息的 RecyclerView 适配器。
 * 该适配器负责将数据绑定到相应的列表项视图，并根据显示标志来控制不同信息区域的可见性。
 */
public final class XiPanAdapter extends BaseQuickAdapter {
    public static final Companion Companion = new Companion(null);

    public static final int ITEM_COUNT = 8;
    /**
     * There is one flag per section, in the order applyVisibility uses: index 0 is 流时 and index 8
     * is 时柱. All flags start true.
     */
    public final boolean[] visibleFlags = new boolean[9];

    /**
     * 构造函数，初始化 XiPanAdapter 实例，并默认显示所有信息项。
     */
    public XiPanAdapter() {
        super();
        for (int i = 0; i < 9; i++) {
            visibleFlags[i] = true;
        }
    }

    /**
     * 为指定位置的视图项绑定数据。
     * @param viewHolder ViewHolder 实例。
     * @param position 视图项的位置。
     * @param item 要绑定的数据项。
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        bindItem((XiPanViewHolder) viewHolder, position, (RepareBean) item);
    }

    /**
     * 绑定视图项的数据到 UI 元素，包括各种纪时信息。
     * 同时调用 applyVisibility 方法来控制每个信息组件的可见性。
     * @param xiPanViewHolder XiPanViewHolder 实例，用于访问视图。
     * @param position 视图项的位置。
     * @param repareBean 包含纪时信息的数据对象。
     */
    public void bindItem(XiPanViewHolder xiPanViewHolder, int position, RepareBean repareBean) {
        View view = xiPanViewHolder.itemView;
        ItemrepareBinding binding = (ItemrepareBinding) ViewBindingUtils.bind(view, ItemrepareBinding.class);
        // For a null item neither text nor visibility is applied, so a recycled row keeps its
        // previous state.
        if (repareBean != null) {
            binding.tvItemSpecialityXiPanLiushiGanZhi.setText(repareBean.getLiushi_message());
            binding.tvItemSpecialityXiPanLiuRiGanZhi.setText(repareBean.getLiuri_message());
            binding.tvItemSpecialityXiPanLiuYueGanZhi.setText(repareBean.getLiuyue_message());
            binding.tvItemSpecialityXiPanLiuNianGanZhi.setText(repareBean.getLiunian_message());
            binding.tvItemSpecialityXiPanXiaoYunGanZhi.setText(repareBean.getDayun_message());
            binding.tvItemSpecialityXiPanYearGanZhi.setText(repareBean.getNianzhu_message());
            binding.tvItemSpecialityXiPanMonthGanZhi.setText(repareBean.getYuezhu_message());
            binding.tvItemSpecialityXiPanDayGanZhi.setText(repareBean.getRizhu_message());
            binding.tvItemSpecialityXiPanTimeGanZhi.setText(repareBean.getHourzhu_message());
            // This runs on every bind so that a recycled row picks up any flags changed since it
            // was last shown.
            applyVisibility(xiPanViewHolder);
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
    public XiPanViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new XiPanViewHolder(viewGroup, null, 2, null);
    }

    /**
     * 设置指定位置的信息项的可见性。
     * 更新内部的可见性标志并通知适配器数据已更改。
     * @param i 信息项的索引。
     * @param visible 是否设置为可见。
     */
    public final void setItemVisible(int i, boolean visible) {
        // Out-of-range indexes are ignored and nothing is notified.
        if (i < 0 || i >= this.visibleFlags.length) {
            return;
        }
        this.visibleFlags[i] = visible;
        // Every row reads the same flags, so the whole range 0..getItemCount() is rebound. With no
        // items, nothing is notified.
        notifyItemRangeChanged(0, getItemCount(), "update_visibility");
    }

    public static final class Companion {
        /**
         * 构造函数，用于创建 Companion 实例。
         */
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * 更新视图中所有信息项的布局权重。
     * 可见项的权重设为 1，隐藏项设为 0，使可见项等宽分布。
     * @param itemrepareBinding ItemrepareBinding 实例，其根视图应为 LinearLayout。
     */
    public final void updateWeights(ItemrepareBinding itemrepareBinding) {
        LinearLayout linearLayout;
        LinearLayout.LayoutParams layoutParams;
        View root = itemrepareBinding.getRoot();
        // Only a LinearLayout root has weighted children. Any other root leaves the layout
        // unchanged.
        if (!(root instanceof LinearLayout)) {
            linearLayout = null;
        } else {
            linearLayout = (LinearLayout) root;
        }
        if (linearLayout == null) {
            return;
        }
        Integer valueOf = Integer.valueOf(linearLayout.getChildCount());
        if (valueOf.intValue() <= 0) {
            valueOf = null;
        }
        // 统计可见子视图的数量，结果未被使用
        if (valueOf != null) {
            Iterable iterable = kotlin.ranges.RangesKt.until(0, valueOf.intValue());
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();
                int visibleCount = 0;
                while (iterator.hasNext()) {
                    if (linearLayout.getChildAt(((IntIterator) iterator).nextInt()).getVisibility() == 0 && ++visibleCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }
        int childCount2 = linearLayout.getChildCount();
        int i2 = 0;
        while (i2 < childCount2) {
            View childAt = linearLayout.getChildAt(i2);
            ViewGroup.LayoutParams layoutParams2 = childAt.getLayoutParams();
            if (!(layoutParams2 instanceof LinearLayout.LayoutParams)) {
                layoutParams = null;
            } else {
                layoutParams = (LinearLayout.LayoutParams) layoutParams2;
            }
            // A VISIBLE (0) child gets weight 1 and any other child gets 0, so visible children
            // share space evenly. For example, with 9 children and 3 hidden, each of the 6 visible
            // ones gets one sixth. Child 0 (流时) keeps its fixed width, that of the table's label
            // column. Children whose params are not LinearLayout.LayoutParams keep their weight.
            if (layoutParams != null) {
                layoutParams.weight = childAt.getVisibility() == 0 && i2 > 0 ? 1.0f : 0.0f;
            }
            childAt.setLayoutParams(layoutParams);
            i2++;
        }
        // Weight changes on existing params only take effect after a new layout pass.
        linearLayout.requestLayout();
    }

    /**
     * 应用可见性设置到所有信息组件。
     * 根据 `visibleFlags` 数组的内容，设置每个信息组件的可见性，并调用 `updateWeights` 更新权重。
     * @param xiPanViewHolder XiPanViewHolder 实例，用于访问视图。
     */
    public final void applyVisibility(XiPanViewHolder xiPanViewHolder) {
        View view = xiPanViewHolder.itemView;
        ItemrepareBinding binding = (ItemrepareBinding) ViewBindingUtils.bind(view, ItemrepareBinding.class);
        // Visibility must be set before updateWeights, which reads each child's visibility to
        // choose its weight. Hidden sections are GONE, so they take no space.
        binding.llItemSpecialityXiPanLiutime.setVisibility(this.visibleFlags[0] ? View.VISIBLE : View.GONE); // 流时
        binding.llItemSpecialityXiPanLiuRi.setVisibility(this.visibleFlags[1] ? View.VISIBLE : View.GONE);      // 流日
        binding.llItemSpecialityXiPanLiuYue.setVisibility(this.visibleFlags[2] ? View.VISIBLE : View.GONE);   // 流月
        binding.llItemSpecialityXiPanLiuNian.setVisibility(this.visibleFlags[3] ? View.VISIBLE : View.GONE); // 流年
        binding.llItemSpecialityXiPanXiaoYun.setVisibility(this.visibleFlags[4] ? View.VISIBLE : View.GONE); // 小运
        binding.llItemSpecialityXiPanYearZhu.setVisibility(this.visibleFlags[5] ? View.VISIBLE : View.GONE); // 年柱
        binding.llItemSpecialityXiPanMonthZhu.setVisibility(this.visibleFlags[6] ? View.VISIBLE : View.GONE);  // 月柱
        binding.llItemSpecialityXiPanDayZhu.setVisibility(this.visibleFlags[7] ? View.VISIBLE : View.GONE);      // 日柱
        binding.llItemSpecialityXiPanTimeZhu.setVisibility(this.visibleFlags[8] ? View.VISIBLE : View.GONE);    // 时柱
        updateWeights(binding);
    }

    /**
     * 习盘信息的 ViewHolder 类。
     * 负责持有习盘信息视图项的 UI 元素。
     */
    public static final class XiPanViewHolder extends RecyclerView.ViewHolder {
        /**
         * 构造函数，创建 XiPanViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param itemrepareBinding 习盘信息视图项的视图绑定对象。
         */
        public XiPanViewHolder(ViewGroup viewGroup, ItemrepareBinding itemrepareBinding) {
            super(itemrepareBinding.getRoot());
        }

        /**
         * 带默认参数掩码的构造函数，用于创建 XiPanViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param itemrepareBinding 习盘信息视图项的视图绑定对象。
         * @param i 默认参数掩码，第 2 位置位时从父视图组加载绑定对象。
         * @param defaultConstructorMarker 默认构造函数标记对象。
         */
        public XiPanViewHolder(ViewGroup viewGroup, ItemrepareBinding itemrepareBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (i & 2) != 0 ? ItemrepareBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemrepareBinding);
        }
    }
}
