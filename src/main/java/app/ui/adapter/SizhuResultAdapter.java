/*
 * Lists candidate Solar moments, each row showing the lunar date with its EightChar text and the
 * solar date with zero-padded HH:mm time, both with a differently colored label prefix. One row
 * can be selected: a tap stores the position through setSelectedPosition, which redraws the
 * previous and new rows, and then passes the position and the Solar to listener. bindItem reads
 * selectedPosition to pick the text color, so the selection value and the row notifications must
 * stay in step. getSelectedItem turns the stored position back into an item and gives null when no
 * valid row is selected.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import com.belbera.scbz.databinding.ItemSizhuResultBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import util.ViewBindingUtils;

import java.util.Arrays;
import java.util.Locale;
import android.text.Spanned;

/**
 * 一个用于显示八字排盘结果（农历和公历时间）的 RecyclerView 适配器。
 * 该适配器支持单选功能，允许用户选择特定的日期时间点，并根据选中状态设置文本颜色。
 */
public final class SizhuResultAdapter extends BaseQuickAdapter {
    public String bazi;
    /**
     * Called with (Integer position, Solar item) after each row tap; while it is null, taps still
     * move the selection but report nothing.
     */
    public Function2 listener;
    /**
     * Index into the submitted list, or -1 for none; nothing in this class resets it when the list
     * changes, so getSelectedItem checks bounds again.
     */
    public int selectedPosition;

    /**
     * 构造函数，初始化 SizhuResultAdapter 实例。
     * 设置默认的选中位置为 -1，表示没有选中项。
     */
    public SizhuResultAdapter() {
        super();
        this.selectedPosition = -1;
        this.bazi = "";
    }

    /**
     * 列表项点击处理：更新选中位置并通知点击监听器。
     * @param sizhuResultAdapter SizhuResultAdapter 实例。
     * @param i 被点击项的位置。
     * @param solarDate 被点击项的数据对象。
     * @param view 被点击的视图对象。
     */
    public static final void onItemClick(SizhuResultAdapter sizhuResultAdapter, int i, Solar solarDate, View view) {
        // The selection is updated before the listener runs, so a listener that calls
        // getSelectedItem or getSelectedPosition already sees the tapped row.
        sizhuResultAdapter.setSelectedPosition(i);
        Function2 listener = sizhuResultAdapter.listener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(i), solarDate);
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
        // Items are cast to Solar, so the list must hold Solar values or nulls; bindItem tolerates
        // nulls.
        bindItem((SizhuResultViewHolder) viewHolder, position, (Solar) item);
    }

    /**
     * 获取当前选中位置的数据项。
     * @return 返回选中位置的 `SolarDate` 对象，如果没有选中项则返回null。
     */
    public final Solar getSelectedItem() {
        // Bounds are checked against the current item count, so a stale position such as 5 on a
        // 3-item list yields null instead of reaching getItem.
        int itemCount = getItemCount();
        int i = this.selectedPosition;
        if (!(i >= 0 && i < itemCount)) {
            return null;
        }
        return (Solar) getItem(i);
    }

    /**
     * 获取当前选中项的位置。
     * @return 返回选中项的位置。
     */
    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * 绑定视图项的数据到 UI 元素。
     * 设置农历和公历时间文本，并根据选中状态改变文本颜色。
     * @param sizhuResultViewHolder ViewHolder 实例，用于访问视图。
     * @param position 视图项的位置。
     * @param solarDate SolarDate 数据对象，包含农历和公历信息。
     */
    public void bindItem(SizhuResultViewHolder sizhuResultViewHolder, final int position, final Solar solarDate) {
        // The binding is looked up from itemView through ViewBindingUtils on each bind, since the
        // holder keeps no reference to it.
        View view = sizhuResultViewHolder.itemView;
        ItemSizhuResultBinding binding = (ItemSizhuResultBinding) ViewBindingUtils.bind(view, ItemSizhuResultBinding.class);
        // For a null item the row is left as it was last bound, and no listener, color or text is
        // set.
        if (solarDate == null) {
            return;
        }
        // The click listener captures this bind's position and item, and a rebind replaces it.
        sizhuResultViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SizhuResultAdapter.onItemClick(SizhuResultAdapter.this, position, solarDate, view2);
            }
        });
        // The color depends only on whether this row equals selectedPosition, so notifying the old
        // and new rows is enough to move the highlight.
        int parseColor = position == this.selectedPosition ? Color.parseColor("#A79665") : Color.parseColor("#FF1B1508");
        // This base color covers the whole text, and the ForegroundColorSpan added below overrides
        // it for the three label characters only.
        binding.tvLunartext.setTextColor(parseColor);
        binding.tvSolartext.setTextColor(parseColor);
        // lunar is concatenated below, so its toString supplies the lunar date text, and the
        // EightChar text follows after a space.
        Lunar lunar = solarDate.getLunar();
        String ganZhiText = solarDate.getLunar().getEightChar().toString();
        // Locale.US keeps the digits produced by String.format in ASCII regardless of the device
        // locale.
        Locale locale = Locale.US;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("农历：" + lunar + " " + ganZhiText);
        // The span 0..3 covers the three-char label "农历：".
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#575247")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Zero padding is done by hand: hour 7 becomes "07" and minute 45 stays "45", giving
        // "07:45".
        String valueOf = solarDate.getHour() < 10 ? "0" + solarDate.getHour() : String.valueOf(solarDate.getHour());
        String valueOf2 = solarDate.getMinute() < 10 ? "0" + solarDate.getMinute() : String.valueOf(solarDate.getMinute());
        // %02d pads month and day to two digits, so month 3 and day 9 become "03" and "09"; the
        // year is printed without padding.
        String format2 = String.format(locale, "%d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(solarDate.getYear()), Integer.valueOf(solarDate.getMonth()), Integer.valueOf(solarDate.getDay())}, 3));
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder("公历：" + format2 + " " + valueOf + ":" + valueOf2);
        // The solar label "公历：" is also three characters, so the same 0..3 range colors only the
        // label and leaves the date in the row color.
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(Color.parseColor("#575247")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLunartext.setText(spannableStringBuilder);
        binding.tvSolartext.setText(spannableStringBuilder2);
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
    public SizhuResultViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // A null binding with mask 2 makes the holder inflate its own layout from viewGroup.
        return new SizhuResultViewHolder(viewGroup, null, 2, null);
    }

    /**
     * 设置八字字符串。
     * 该值不参与 `bindItem` 的绑定。
     * @param str 要设置的八字字符串。
     */
    public final void setBazi(String str) {
        this.bazi = str;
    }

    /**
     * 设置点击监听器。
     * @param function2 要设置的 Function2 实例，用于处理列表项的点击事件。
     */
    public final void setListener(Function2 function2) {
        // Replaces any earlier listener; null turns click callbacks off.
        this.listener = function2;
    }

    /**
     * 设置选中项的位置并通知数据更改。
     * 更新选中位置，并刷新原选中项与新选中项。
     * @param i 要选中的项的位置。
     */
    public final void setSelectedPosition(int i) {
        // There is no early return for the same position: selecting the current row again notifies
        // it twice, and any value is stored as given.
        int i2 = this.selectedPosition;
        this.selectedPosition = i;
        // -1 means nothing was highlighted, so there is no old row to redraw.
        if (i2 != -1) {
            notifyItemChanged(i2);
        }
        // Passing -1 clears the selection: the old row is redrawn and no new row is notified.
        int i3 = this.selectedPosition;
        if (i3 != -1) {
            notifyItemChanged(i3);
        }
    }

    /**
     * 八字排盘结果列表项的 ViewHolder 类。
     * 负责持有列表项的 UI 元素。
     */
    public static final class SizhuResultViewHolder extends RecyclerView.ViewHolder {
        /**
         * 构造函数，创建 SizhuResultViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param itemSizhuResultBinding 列表项的视图绑定对象。
         */
        public SizhuResultViewHolder(ViewGroup viewGroup, ItemSizhuResultBinding itemSizhuResultBinding) {
            super(itemSizhuResultBinding.getRoot());
        }

        /**
         * 带默认参数掩码的构造函数，用于创建 SizhuResultViewHolder 实例。
         * @param viewGroup 父视图组。
         * @param itemSizhuResultBinding 列表项的视图绑定对象。
         * @param i 默认参数掩码，第 2 位置位时从父视图组加载绑定对象。
         * @param defaultConstructorMarker 默认构造函数标记对象。
         */
        public SizhuResultViewHolder(ViewGroup viewGroup, ItemSizhuResultBinding itemSizhuResultBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 2 set means the binding argument was omitted, so the item layout is
            // inflated from viewGroup's context with attachToParent false, as RecyclerView
            // requires.
            this(viewGroup, (i & 2) != 0 ? ItemSizhuResultBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemSizhuResultBinding);
        }
    }
}
