/*
 * Renders a list of LiuInfoBean rows for a RecyclerView built on BaseQuickAdapter and keeps at
 * most one row highlighted. Each row shows a year or solar-term text, an optional age or date, and
 * a two-line gan-zhi label whose two characters are coloured through the stem, branch and element
 * maps. Each row also shows one or two shi-shen labels. The selection lives both in
 * selectedPosition and in each bean's selected flag: setSelectedPosition, clearSelection and
 * initSelectionFromData keep the two in step. Those methods request partial rebinds with the
 * "background_update" payload, which the payload overload answers by repainting only the row
 * background.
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

public final class LiuAdapter extends BaseQuickAdapter<LiuInfoBean, LiuAdapter.LiuViewHolder> {
    public static final Companion Companion = new Companion();
    public static final int GONE_VISIBILITY = 8;
    /**
     * Nothing in this class assigns this value, so it stays 0 (fully transparent as an ARGB int)
     * unless a caller sets the public field before rows are bound.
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
    /**
     * Used for the fixed first-row label, for gan-zhi text shorter than two characters, and for
     * any character found in neither map.
     */
    public final int defaultTextColor = Color.parseColor("#121212");
    /**
     * -1 means no row is selected; any other value should match the one bean whose selected flag
     * is true.
     */
    public int selectedPosition = -1;

    public LiuAdapter() {
        super();
    }

    /**
     * 获取干支对应的颜色
     */
    private int getColorForGanZhi(String ganZhi) {
        // Looks in the stem map first and then in the branch map, so a single character resolves
        // to an element and then to a colour; a character in neither map falls back to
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
     * 清除当前选中状态
     */
    public final void clearSelection() {
        // The bounds check keeps getItem away from an index the current list no longer has, while
        // the field is still reset to -1 below in every case.
        int position = this.selectedPosition;
        if (position != -1 && position < getItemCount()) {
            LiuInfoBean item = getItem(position);
            if (item != null) {
                item.setSelected(false);
            }
            // The payload limits the rebind to the background branch of the payload overload, so
            // the text of the row is not rebuilt.
            notifyItemChanged(position, "background_update");
        }
        this.selectedPosition = -1;
    }

    /**
     * 根据数据中的选中状态初始化选中位置，只保留第一个选中项
     */
    public final void initSelectionFromData() {
        // Scans every bean and keeps the first flagged one; for example, with flags set at 2 and
        // 5, selectedPosition becomes 2 and bean 5 has its flag cleared, but only row 2 receives a
        // rebind request.
        this.selectedPosition = -1;
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            LiuInfoBean item = getItem(i);
            if (item != null && item.isSelected()) {
                if (this.selectedPosition == -1) {
                    this.selectedPosition = i;
                } else {
                    LiuInfoBean extra = getItem(i);
                    if (extra != null) {
                        extra.setSelected(false);
                    }
                }
            }
        }
        int position = this.selectedPosition;
        if (position != -1) {
            Log.i("initselect", "initSelectionFromData: \u5237\u65b0\u80cc\u666f " + position);
            notifyItemChanged(this.selectedPosition, "background_update");
        }
    }

    @Override
    public void onBindViewHolder(LiuViewHolder holder, int position, LiuInfoBean item) {
        ItemLiuBinding binding = holder.getBinding();
        Intrinsics.checkNotNull(item);
        // A shiShenPosition of 0 hides the bottom shi-shen label; any other value shows both
        // labels.
        if (item.getShiShenPosition() == 0) {
            binding.tvItemLiuShiShenRight.setVisibility(View.VISIBLE);
            binding.tvItemLiuShiShenBottom.setVisibility(View.GONE);
        } else {
            binding.tvItemLiuShiShenRight.setVisibility(View.VISIBLE);
            binding.tvItemLiuShiShenBottom.setVisibility(View.VISIBLE);
        }
        Log.i("infoliuAdapter", "onBindViewHolder: " + item.getAgeOrData());
        // The age/date view is shown only for a non-empty string of at most 6 characters; a
        // 7-character value is still set as text at the next step but stays hidden.
        binding.tvItemLiuAgeOrData.setVisibility(
                !Intrinsics.areEqual(item.getAgeOrData(), "") && item.getAgeOrData().length() <= 6 ? View.VISIBLE : View.GONE);
        binding.tvItemLiuYear.setText(item.getYearOrJieQi());
        binding.tvItemLiuAgeOrData.setText(item.getAgeOrData());
        // The first row, when its shiShenPosition is 0, shows a fixed two-line label in the
        // default colour instead of its gan-zhi.
        if (position == 0 && item.getShiShenPosition() == 0) {
            binding.tvItemLiuGanZhi.setText("\u5c0f\n\u8fd0");
            binding.tvItemLiuGanZhi.setTextColor(defaultTextColor);
        } else if (item.getGanZhi().length() >= 2) {
            String gan = String.valueOf(item.getGanZhi().charAt(0));
            String zhi = String.valueOf(item.getGanZhi().charAt(1));
            // For ganZhi "AB" the text is "A\nB". Span 0..1 colours the stem and span 2..3 the
            // branch, skipping the newline at index 1.
            // Characters past the second are dropped.
            SpannableString text = new SpannableString(gan + "\n" + zhi);
            text.setSpan(new ForegroundColorSpan(getColorForGanZhi(gan)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(getColorForGanZhi(zhi)), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvItemLiuGanZhi.setText(text);
        } else {
            // A gan-zhi shorter than two characters is shown as is, uncoloured.
            binding.tvItemLiuGanZhi.setText(item.getGanZhi());
            binding.tvItemLiuGanZhi.setTextColor(defaultTextColor);
        }
        // Splits shi-shen into two lines the same way as gan-zhi: "AB" becomes "A\nB", a single
        // character stays as it is, and characters past the second are dropped.
        binding.tvItemLiuShiShenRight.setText(Intrinsics.areEqual(item.getShiShen(), "") ? ""
                : item.getShiShen().length() >= 2 ? item.getShiShen().charAt(0) + "\n" + item.getShiShen().charAt(1)
                : item.getShiShen());
        String shiShenBottom = item.getShiShenBottom();
        binding.tvItemLiuShiShenBottom.setText(shiShenBottom != null ? shiShenBottom : "");
        // Either source of selection highlights the row, so a bean flagged in the data shows as
        // selected even before initSelectionFromData has synced selectedPosition.
        boolean selected = position == selectedPosition || item.isSelected();
        binding.llItemLiuRoot.setBackgroundColor(selected ? this.selectedColor : unselectedColor);
    }

    /**
     * Only the first payload is inspected; when it is "background_update" the row background is
     * repainted and the method returns, and any other payload list, including an empty one, goes
     * to the base class for a normal bind.
     */
    @Override
    public void onBindViewHolder(LiuViewHolder holder, int position, LiuInfoBean item,
            List<? extends Object> payloads) {
        boolean selected = false;
        if (!payloads.isEmpty()) {
            Log.i("\u80cc\u666f\u521d\u59cb\u5316", "onBindViewHolder: " + payloads.get(0));
        }
        if (!payloads.isEmpty() && Intrinsics.areEqual(payloads.get(0), "background_update")) {
            if (position == selectedPosition || item != null && item.isSelected()) {
                selected = true;
            }
            Log.i("\u80cc\u666f\u8272\u66f4\u65b0", "onBindViewHolder: " + selected);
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
     * 设置选中位置
     * @param position 新的选中位置
     */
    public final void setSelectedPosition(int position) {
        // Assigning the same position again returns early. The loop clears every other flagged
        // bean and notifies it, except the previous row, which is notified once after the loop.
        // For example, with previous = 1, position = 4 and a stray flag at 6, beans 1 and 6 are
        // cleared, row 6 is notified in the loop, and then rows 1 and 4 are notified.
        int previous = this.selectedPosition;
        if (position == previous) {
            return;
        }
        this.selectedPosition = position;
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            if (i != position) {
                LiuInfoBean item = getItem(i);
                if (item != null && item.isSelected()) {
                    LiuInfoBean other = getItem(i);
                    if (other != null) {
                        other.setSelected(false);
                    }
                    if (i != previous) {
                        notifyItemChanged(i, "background_update");
                    }
                }
            }
        }
        LiuInfoBean item = getItem(position);
        if (item != null) {
            item.setSelected(true);
        }
        if (previous != -1) {
            notifyItemChanged(previous, "background_update");
        }
        notifyItemChanged(position, "background_update");
    }

    /**
     * 更新背景状态
     * @param position 位置
     * @param isSelected 是否选中
     */
    public final void updateItemBackground(int position, boolean isSelected) {
        // Deselecting only has an effect when position is the current selection; selecting
        // delegates to setSelectedPosition, which ignores a repeat of the current position.
        Log.i("1111", "updateItemBackground: \u521d\u59cb\u5316\u8c03\u7528");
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
            // attachToParent is false because RecyclerView adds item views to the parent itself.
            this(parent, ItemLiuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemLiuBinding getBinding() {
            return binding;
        }
    }
}
