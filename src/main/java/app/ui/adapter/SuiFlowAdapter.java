/*
 * Shows a list of strings in a RecyclerView, colouring every character that is a heavenly stem or
 * earthly branch by its five-element colour. submitList replaces a null, empty or all-blank list
 * with a single "无" item before handing it to the base adapter. Binding goes from onBindViewHolder
 * to bindText, which either shows a grey placeholder or applies the spans built by buildSpannable.
 * buildSpannable asks getElementColor for each character, which resolves character to element to
 * colour through the three maps. Each holder keeps the text colours its view had when inflated, so
 * bindText can restore them.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.databinding.ItemSuiflowBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

public final class SuiFlowAdapter extends BaseQuickAdapter<String, SuiFlowAdapter.SuiFlowViewHolder> {

    // 五行颜色配置
    public final Map<String, Integer> elementColors = MapsKt.mapOf(
            TuplesKt.to("金", Color.parseColor("#DCAB00")), // 金刚石黄
            TuplesKt.to("木", Color.parseColor("#4DAB54")), // 青翠绿
            TuplesKt.to("水", Color.parseColor("#4180E0")), // 宝石蓝
            TuplesKt.to("火", Color.parseColor("#C33D37")), // 火红
            TuplesKt.to("土", Color.parseColor("#BC7B23"))  // 土黄
    );

    // 天干对应五行
    public final Map<String, String> stemElements = MapsKt.mapOf(
            TuplesKt.to("甲", "木"), TuplesKt.to("乙", "木"),
            TuplesKt.to("丙", "火"), TuplesKt.to("丁", "火"),
            TuplesKt.to("戊", "土"), TuplesKt.to("己", "土"),
            TuplesKt.to("庚", "金"), TuplesKt.to("辛", "金"),
            TuplesKt.to("壬", "水"), TuplesKt.to("癸", "水")
    );

    // 地支对应五行
    public final Map<String, String> branchElements = MapsKt.mapOf(
            TuplesKt.to("子", "水"), TuplesKt.to("丑", "土"),
            TuplesKt.to("寅", "木"), TuplesKt.to("卯", "木"),
            TuplesKt.to("辰", "土"), TuplesKt.to("巳", "火"),
            TuplesKt.to("午", "火"), TuplesKt.to("未", "土"),
            TuplesKt.to("申", "金"), TuplesKt.to("酉", "金"),
            TuplesKt.to("戌", "土"), TuplesKt.to("亥", "水")
    );

    // 默认颜色
    public final int defaultColor = Color.parseColor("#967745");

    // 获取干支对应的五行颜色
    private final int getElementColor(String ganZhi) {
        // Stems are tried first, then branches; the two key sets share no character, so the order
        // never changes the result.
        String element = stemElements.get(ganZhi);
        if (element == null) {
            element = branchElements.get(ganZhi);
        }

        // A character in neither map, or an element missing from elementColors, falls back to
        // defaultColor; every element the two maps produce has a colour, so calls from
        // buildSpannable never reach the fallback.
        if (element != null) {
            Integer color = elementColors.get(element);
            return color != null ? color : defaultColor;
        }

        return defaultColor;
    }

    @Override
    public void onBindViewHolder(@NonNull SuiFlowViewHolder holder,
                   int position,
                   @Nullable String string) {
        // All binding goes through bindText, so a null item passed here gets the grey placeholder.
        bindText(holder, position, string);
    }

    // 当list为空时显示"无"
    @Override
    public void submitList(@Nullable List<? extends String> items) {
        if (items == null || items.isEmpty()) {
            // 当列表为空时，创建一个只包含"无"的列表
            super.submitList(CollectionsKt.listOf("无"));
        } else {
            // 检查列表中是否所有项都为空字符串
            boolean allEmpty = true;
            // One non-empty item is enough to keep the list as given: ["", "甲子"] is submitted
            // unchanged, while ["", ""] becomes ["无"].
            for (String item : items) {
                if (!item.isEmpty()) {
                    allEmpty = false;
                    break;
                }
            }

            if (allEmpty) {
                // 如果所有项都为空字符串，显示"无"
                super.submitList(CollectionsKt.listOf("无"));
            } else {
                // 否则，正常设置列表
                super.submitList(items);
            }
        }
    }

    public final CharSequence buildSpannable(String ganZhi) {
        // An empty input is returned as the plain String, without a span wrapper.
        if (ganZhi.isEmpty()) {
            return ganZhi;
        }

        SpannableString spannable = new SpannableString(ganZhi);
        int length = ganZhi.length();

        // Each UTF-16 unit is checked on its own, so for "甲子" index 0 gets the wood green and
        // index 1 the water blue; any other character keeps the view's text colour.
        for (int i = 0; i < length; i++) {
            String charStr = String.valueOf(ganZhi.charAt(i));

            // 检查是否是天干或地支，并设置相应颜色
            if (stemElements.containsKey(charStr) || branchElements.containsKey(charStr)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getElementColor(charStr));
                // The span covers exactly [i, i+1) and, being exclusive at both ends, does not
                // grow when text is inserted beside it.
                spannable.setSpan(colorSpan, i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    public void bindText(@NonNull SuiFlowViewHolder holder, int position, @Nullable String ganZhi) {
        // 处理空字符串情况
        if (ganZhi == null || ganZhi.length() <= 0) {
            // Only a null or empty item reaches this branch; the "无" item from submitList is
            // non-empty, so it goes through buildSpannable and keeps the normal colours.
            holder.getBinding().tvContent.setText("无");
            holder.getBinding().tvContent.setTextColor(Color.parseColor("#CCCCCC")); // 设置为灰色显示"无"
        } else {
            CharSequence content = buildSpannable(ganZhi);
            // Holders are recycled, so the colours must be reset here; otherwise a view that last
            // showed the grey placeholder would stay grey for ordinary text.
            holder.getBinding().tvContent.setTextColor(holder.originalTextColors);
            holder.getBinding().tvContent.setText(content);
        }
    }

    @NonNull
    @Override
    public SuiFlowViewHolder onCreateViewHolder(@NonNull Context context,
                                @NonNull ViewGroup parent,
                                int viewType) {
        return new SuiFlowViewHolder(parent);
    }

    public static final class SuiFlowViewHolder extends RecyclerView.ViewHolder {
        public final ItemSuiflowBinding binding;
        /**
         * Read in the constructor before bindText changes any colour, so it holds the layout's own
         * text colours.
         */
        private final ColorStateList originalTextColors;

        public SuiFlowViewHolder(ViewGroup parent, ItemSuiflowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.originalTextColors = binding.tvContent.getTextColors();
        }

        // 从父布局填充条目视图
        public SuiFlowViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
            this(parent, ItemSuiflowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemSuiflowBinding getBinding() {
            return this.binding;
        }
    }
}
