/*
 * Renders LiuInfoBean rows in a RecyclerView, with the same gan-zhi colouring, age/date rule and
 * background highlighting as LiuAdapter. The bottom shi-shen label is hidden on every full bind,
 * whatever the bean's shiShenPosition. Selection changes arrive only through updateItemBackground,
 * which either calls clearSelection or calls the private setSelectedPosition. setSelectedPosition
 * touches just the previous and new rows, updating their bean flags and requesting
 * "background_update" rebinds. The payload overload repaints only the background for those
 * rebinds.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.bean.LiuInfoBean;
import com.belbera.scbz.databinding.ItemLiuBinding;

import java.util.List;
import java.util.Map;

import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import android.text.Spanned;

public final class LiuBasicAdapter extends BaseQuickAdapter<LiuInfoBean, LiuBasicAdapter.LiuViewHolder> {
    public static final Companion Companion = new Companion();
    public static final int GONE_VISIBILITY = 8;
    /**
     * Public and not set here, so it stays 0 (transparent) until a caller assigns it; rows already
     * drawn keep the old colour until rebound.
     */
    public int unselectedColor;
    public final int selectedColor = Color.parseColor("#FFF7E9D4");
    /** 五行对应的颜色 */
    public final Map<String, Integer> elementColors = MapsKt.mapOf(TuplesKt.to("\u91d1", Color.parseColor("#DCAB00")),
            TuplesKt.to("\u6728", Color.parseColor("#4DAB54")), TuplesKt.to("\u6c34", Color.parseColor("#4180E0")),
            TuplesKt.to("\u706b", Color.parseColor("#C33D37")), TuplesKt.to("\u571f", Color.parseColor("#BC7B23")));
    /** 天干对应的五行 */
    public final Map<String, String> stemElements = MapsKt.mapOf(TuplesKt.to("\u7532", "\u6728"), TuplesKt.to("\u4e59", "\u6728"),
            TuplesKt.to("\u4e19", "\u706b"), TuplesKt.to("\u4e01", "\u706b"), TuplesKt.to("\u620a", "\u571f"),
            TuplesKt.to("\u5df1", "\u571f"), TuplesKt.to("\u5e9a", "\u91d1"), TuplesKt.to("\u8f9b", "\u91d1"),
            TuplesKt.to("\u58ec", "\u6c34"), TuplesKt.to("\u7678", "\u6c34"));
    /** 地支对应的五行 */
    public final Map<String, String> branchElements = MapsKt.mapOf(TuplesKt.to("\u5b50", "\u6c34"), TuplesKt.to("\u4e11", "\u571f"),
            TuplesKt.to("\u5bc5", "\u6728"), TuplesKt.to("\u536f", "\u6728"), TuplesKt.to("\u8fb0", "\u571f"),
            TuplesKt.to("\u5df3", "\u706b"), TuplesKt.to("\u5348", "\u706b"), TuplesKt.to("\u672a", "\u571f"),
            TuplesKt.to("\u7533", "\u91d1"), TuplesKt.to("\u9149", "\u91d1"), TuplesKt.to("\u620c", "\u571f"),
            TuplesKt.to("\u4ea5", "\u6c34"));
    public final int defaultTextColor = Color.parseColor("#121212");
    public int selectedPosition = -1;

    public LiuBasicAdapter() {
        super();
    }

    /**
     * 获取干支对应的颜色
     */
    private int getColorForGanZhi(String ganZhi) {
        // Resolves a single character to its element through the stem map first and then the
        // branch map; a character in neither map, or an element without a colour, falls back to
        // defaultTextColor.
        String element = stemElements.get(ganZhi);
        if (element == null) {
            element = branchElements.get(ganZhi);
        }
        if (element != null) {
            Integer color = elementColors.get(element);
            if (color != null) {
                return color;
            }
        }
        return defaultTextColor;
    }

    /**
     * 设置选中状态
     *当设置新position是成为选中态，之前的选中态消失
     */
    private void setSelectedPosition(int value) {
        // Only the previous and new rows are updated, and each only when it is below getItemCount.
        // For example, with previous = 2, value = 5 and 4 items, bean 2 is cleared and notified,
        // nothing is flagged, and selectedPosition is still 5.
        int previous = this.selectedPosition;
        if (value == previous) {
            return;
        }
        this.selectedPosition = value;
        if (previous != -1 && previous < getItemCount()) {
            LiuInfoBean item = getItem(previous);
            if (item != null) {
                item.setSelected(false);
            }
            notifyItemChanged(previous, "background_update");
        }
        if (value < getItemCount()) {
            LiuInfoBean item = getItem(value);
            if (item != null) {
                item.setSelected(true);
            }
            notifyItemChanged(value, "background_update");
        }
    }

    /**
     * 清除当前选中状态
     */
    public final void clearSelection() {
        // Bounds-checked so a stale index after the list shrinks is not passed to getItem; the
        // field is reset to -1 either way.
        int position = this.selectedPosition;
        if (position != -1 && position < getItemCount()) {
            LiuInfoBean item = getItem(position);
            if (item != null) {
                item.setSelected(false);
            }
            notifyItemChanged(position, "background_update");
        }
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(LiuViewHolder holder, int position, LiuInfoBean item) {
        ItemLiuBinding binding = holder.getBinding();
        Intrinsics.checkNotNull(item);
        item.getShiShenPosition();
        // Both visibilities are fixed on each bind, so views recycled from any row show the right
        // label and never the bottom one.
        binding.tvItemLiuShiShenRight.setVisibility(View.VISIBLE);
        binding.tvItemLiuShiShenBottom.setVisibility(View.GONE);
        // Shown only when the age/date string is non-empty and at most 6 characters; longer text
        // is still set below but stays hidden.
        binding.tvItemLiuAgeOrData.setVisibility(
                !Intrinsics.areEqual(item.getAgeOrData(), "") && item.getAgeOrData().length() <= 6 ? View.VISIBLE : View.GONE);
        binding.tvItemLiuYear.setText(item.getYearOrJieQi());
        binding.tvItemLiuAgeOrData.setText(item.getAgeOrData());
        // The first row whose shiShenPosition is 0 gets a fixed two-line label in the default
        // colour instead of its gan-zhi.
        if (position == 0 && item.getShiShenPosition() == 0) {
            binding.tvItemLiuGanZhi.setText("\u5c0f\n\u8fd0");
            binding.tvItemLiuGanZhi.setTextColor(defaultTextColor);
        } else if (item.getGanZhi().length() >= 2) {
            String gan = String.valueOf(item.getGanZhi().charAt(0));
            String zhi = String.valueOf(item.getGanZhi().charAt(1));
            // For "AB" the text is "A\nB". Spans 0..1 and 2..3 colour each character and skip the
            // newline at index 1.
            SpannableString text = new SpannableString(gan + "\n" + zhi);
            text.setSpan(new ForegroundColorSpan(getColorForGanZhi(gan)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(getColorForGanZhi(zhi)), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvItemLiuGanZhi.setText(text);
        } else {
            binding.tvItemLiuGanZhi.setText(item.getGanZhi());
            binding.tvItemLiuGanZhi.setTextColor(defaultTextColor);
        }
        // Shi-shen "AB..." becomes "A\nB"; one character is shown as is and an empty string stays
        // empty.
        binding.tvItemLiuShiShenRight.setText(!Intrinsics.areEqual(item.getShiShen(), "")
                ? item.getShiShen().length() >= 2 ? item.getShiShen().charAt(0) + "\n" + item.getShiShen().charAt(1)
                : item.getShiShen() : "");
        // The hidden bottom view receives the whole shi-shen string, unsplit.
        binding.tvItemLiuShiShenBottom.setText(item.getShiShen());
        Log.i("tvItemLiuShiShenRight", "onBindViewHolder: " + item.getShiShen() + "\n" + item.getShiShen());
        // The row is highlighted when its index equals selectedPosition or its bean is flagged, so
        // either source alone is enough.
        boolean selected = position == selectedPosition || item.isSelected();
        binding.llItemLiuRoot.setBackgroundColor(selected ? this.selectedColor : unselectedColor);
    }

    @Override
    public void onBindViewHolder(LiuViewHolder holder, int position, LiuInfoBean item,
            List<? extends Object> payloads) {
        // Answers only a first payload equal to "background_update" by repainting the background;
        // everything else goes to the base class as a full bind.
        if (!payloads.isEmpty() && Intrinsics.areEqual(payloads.get(0), "background_update")) {
            boolean selected = position == selectedPosition || item != null && item.isSelected();
            holder.getBinding().llItemLiuRoot.setBackgroundColor(selected ? selectedColor : unselectedColor);
            return;
        }
        super.onBindViewHolder(holder, position, item, payloads);
    }

    @Override
    public LiuViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new LiuViewHolder(parent);
    }

    /**
     * 更新背景状态
     * @param position 位置
     * @param isSelected 是否选中
     */
    public final void updateItemBackground(int position, boolean isSelected) {
        // false clears only when position is the current selection; true moves the selection
        // there.
        if (!isSelected) {
            if (position == selectedPosition) {
                clearSelection();
            }
            return;
        }
        setSelectedPosition(position);
    }

    public static final class Companion {
        public Companion() {}
    }

    public static final class LiuViewHolder extends RecyclerView.ViewHolder {
        public final ItemLiuBinding binding;

        public LiuViewHolder(ViewGroup parent, ItemLiuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LiuViewHolder(ViewGroup parent) {
            // Inflates without attaching, leaving RecyclerView to add the item view to the parent.
            this(parent, ItemLiuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemLiuBinding getBinding() {
            return binding;
        }
    }
}
