/*
 * Renders the rows of a RecyclerView list. Each row shows labels and ganzhi texts across fixed
 * columns: a leading cell from index 0 of a "liu" list, four columns from its indices 1–4, and
 * four from a pillar list. bindWithPayloads unpacks the grouped list it receives and derives three
 * flags from the fourth group. It then sends position 0 to bindHeaderRow and every other position
 * to bindDetailRow. Both bind paths fill the cached row heights through initDimensions the first
 * time either runs. Detail rows change margins, background, text size and which cells are visible
 * by position, and color ganzhi text through wuXingColor.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.belbera.scbz.bean.SpecialityXiPanShiShenBean;
import com.belbera.scbz.databinding.ItemSpecialityXiPanShiShenBinding;
import com.belbera.bazi.utils.ScreenUtils;

import util.ViewBindingUtils;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import android.util.TypedValue;
import android.graphics.Typeface;

public final class XiPanShiShenAdapter2 extends BaseQuickAdapter {
    /**
     * Serves both as the fallback text color for names missing from WU_XING_COLORS and as the
     * background of detail rows after position 3.
     */
    public static final int TRANSPARENT;
    public static final Companion Companion;
    /**
     * Every hide in this adapter uses this value; with View.GONE, hidden cells give up their
     * layout space instead of leaving gaps.
     */
    public static final int VISIBILITY_GONE;
    // five-element name -> text color
    public static final Map WU_XING_COLORS;
    /**
     * Header-row text color, applied to the type cell and all eight shiShen cells in
     * bindHeaderRow.
     */
    public static final int SHI_SHEN_TEXT_COLOR;
    public static final int DARK_COLOR;
    /**
     * Background for detail rows at positions 1, 2 and 3.
     */
    public static final int LIGHT_BACKGROUND_COLOR;
    /**
     * Header row height in pixels, scaled from 30 by initDimensions; it stays 0 until the first
     * bind sets dimensionsReady.
     */
    public int shortRowHeight;
    /**
     * Detail row height in pixels, scaled from 32 by initDimensions.
     */
    public int tallRowHeight;
    /**
     * Once true, both bind paths reuse the cached heights instead of recomputing them from a
     * context.
     */
    public boolean dimensionsReady;

    public XiPanShiShenAdapter2() {
        super();
    }

    /**
     * Keeps only the inflated root view; the parent and binding are null-checked but not stored,
     * so binders get the binding back from itemView.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        
        /**
         * When bit 2 of flags is set, the passed binding is ignored and a new one is inflated with
         * attachToRoot false, leaving the RecyclerView to attach it.
         */
        public ViewHolder(ViewGroup viewGroup, ItemSpecialityXiPanShiShenBinding binding, int flags, DefaultConstructorMarker marker) {
            this(viewGroup, (flags & 2) != 0
                    ? ItemSpecialityXiPanShiShenBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
                    : binding);
        }
        
        public ViewHolder(ViewGroup viewGroup, ItemSpecialityXiPanShiShenBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object payloads) {
        // The third argument is cast to the List of grouped beans that bindWithPayloads expects;
        // anything other than a List throws ClassCastException here.
        bindWithPayloads((ViewHolder) holder, position, (List) payloads);
    }

    @Override
    public ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing 2 makes the ViewHolder inflate its own binding, so this null binding never
        // reaches the two-argument constructor.
        return new ViewHolder(viewGroup, null, 2, null);
    }

    public void bindWithPayloads(ViewHolder viewHolder, int position, List list) {
        ItemSpecialityXiPanShiShenBinding binding;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The binding is looked up from itemView on each bind because the holder does not keep it.
        binding = (ItemSpecialityXiPanShiShenBinding) ViewBindingUtils.bind(itemView, ItemSpecialityXiPanShiShenBinding.class);
        // item: [0] header bean, [1] flowing-period beans, [2] pillar beans, [3] bean whose filled fields decide what is shown
        if (list != null && !list.isEmpty()) {
            // Element 0 of the first group supplies the header label; checkNotNull throws if it is
            // null.
            Object firstBean = ((List) list.get(0)).get(0);
            Intrinsics.checkNotNull(firstBean);
            String shiShen = ((SpecialityXiPanShiShenBean) firstBean).getShiShen();
            List liuList = (List) list.get(1);
            List zhuList = (List) list.get(2);
            // The three flags all come from element 0 of the fourth group: a non-null ganZhi shows
            // the LiuRi column, a non-null wuXing shows the LiuYue column, and a non-null shiShen
            // sends detail rows through bindSingleRow. A null bean leaves all three false.
            boolean hasShiShen = false;
            boolean hasGanZhi = ((SpecialityXiPanShiShenBean) ((List) list.get(3)).get(0)) != null && ((SpecialityXiPanShiShenBean) ((List) list.get(3)).get(0)).getGanZhi() != null;
            boolean hasWuXing = ((SpecialityXiPanShiShenBean) ((List) list.get(3)).get(0)) != null && ((SpecialityXiPanShiShenBean) ((List) list.get(3)).get(0)).getWuXing() != null;
            if (((SpecialityXiPanShiShenBean) ((List) list.get(3)).get(0)) != null && ((SpecialityXiPanShiShenBean) ((List) list.get(3)).get(0)).getShiShen() != null) {
                hasShiShen = true;
            }
            // The separator is hidden only on the header; detail rows set it back to VISIBLE
            // because a recycled view may still carry GONE from position 0.
            if (position == 0) {
                bindHeaderRow(binding, shiShen, liuList, zhuList, hasGanZhi, hasWuXing, hasShiShen);
                binding.viewSpecialityXiPanLine.setVisibility(VISIBILITY_GONE);
            } else {
                binding.viewSpecialityXiPanLine.setVisibility(View.VISIBLE);
                bindDetailRow(binding, position, shiShen, liuList, zhuList, hasGanZhi, hasWuXing, hasShiShen);
            }
        }
    }

    /**
     * Fills the header row. Every shiShen cell gets the header color and the full shiShen string
     * of its bean, every ganzhi cell is cleared, and the LiuShi cell shows element 0 of list. list
     * must hold non-null beans at indices 0–4 and zhuList at 0–3, since each is dereferenced
     * without a null check.
     */
    public final void bindHeaderRow(ItemSpecialityXiPanShiShenBinding binding, String text, List list, List zhuList, boolean showLiuRi, boolean showLiuYue, boolean hasShiShen) {
        if (!this.dimensionsReady) {
            Context ctx = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            initDimensions(ctx);
        }
        // Header rows use the short height and detail rows overwrite it with tallRowHeight, so
        // each bind sets the height again for recycled views.
        binding.llItemSpecialityXiPanRoot.getLayoutParams().height = this.shortRowHeight;
        // Re-shows shiShen cells that a recycled detail row at position 2 or 3 may have hidden.
        showShiShenViews(binding);
        binding.tvItemSpecialityXiPanType.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.tvItemSpecialityXiPanLiuRiShiShen.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.tvItemSpecialityXiPanLiuYueShiShen.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.tvItemSpecialityXiPanLiuNianShiShen.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.tvItemSpecialityXiPanXiaoYunShiShen.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.tvItemSpecialityXiPanYearShiShen.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.tvItemSpecialityXiPanMonthShiShen.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.tvItemSpecialityXiPanDayShiShen.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.tvItemSpecialityXiPanTimeShiShen.setTextColor(SHI_SHEN_TEXT_COLOR);
        binding.llItemSpecialityXiPanLiuRi.setVisibility(showLiuRi ? View.VISIBLE : VISIBILITY_GONE);
        binding.llItemSpecialityXiPanLiuYue.setVisibility(showLiuYue ? View.VISIBLE : VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanType.setText(text);
        binding.tvItemSpecialityXiPanType.setVisibility(View.VISIBLE);
        // Ganzhi cells are blanked rather than hidden, so no text left by a recycled detail row
        // appears in the header.
        binding.tvItemSpecialityXiPanLiuRiGanZhi.setText("");
        binding.tvItemSpecialityXiPanLiuYueGanZhi.setText("");
        binding.tvItemSpecialityXiPanLiuNianGanZhi.setText("");
        binding.tvItemSpecialityXiPanXiaoYunGanZhi.setText("");
        binding.tvItemSpecialityXiPanYearGanZhi.setText("");
        binding.tvItemSpecialityXiPanMonthGanZhi.setText("");
        binding.tvItemSpecialityXiPanDayGanZhi.setText("");
        binding.tvItemSpecialityXiPanTimeGanZhi.setText("");
        TextView liuShiView = binding.tvItemSpecialityXiPanLiuShiShiShen;
        // Made visible again because bindDetailRow hides this cell when the shiShen flag is false
        // or at positions 2 and 3.
        liuShiView.setVisibility(View.VISIBLE);
        Object liuShiBean = list.get(0);
        Intrinsics.checkNotNull(liuShiBean);
        liuShiView.setText(((SpecialityXiPanShiShenBean) liuShiBean).getShiShen());
        // Indices 1–4 of list fill LiuRi, LiuYue, LiuNian and XiaoYun, and zhuList 0–3 fill Year,
        // Month, Day and Time; bindDetailRow and bindShiShenTexts use the same mapping.
        binding.tvItemSpecialityXiPanLiuRiShiShen.setText(((SpecialityXiPanShiShenBean) list.get(1)).getShiShen());
        binding.tvItemSpecialityXiPanLiuYueShiShen.setText(((SpecialityXiPanShiShenBean) list.get(2)).getShiShen());
        binding.tvItemSpecialityXiPanLiuNianShiShen.setText(((SpecialityXiPanShiShenBean) list.get(3)).getShiShen());
        binding.tvItemSpecialityXiPanXiaoYunShiShen.setText(((SpecialityXiPanShiShenBean) list.get(4)).getShiShen());
        binding.tvItemSpecialityXiPanYearShiShen.setText(((SpecialityXiPanShiShenBean) zhuList.get(0)).getShiShen());
        binding.tvItemSpecialityXiPanMonthShiShen.setText(((SpecialityXiPanShiShenBean) zhuList.get(1)).getShiShen());
        binding.tvItemSpecialityXiPanDayShiShen.setText(((SpecialityXiPanShiShenBean) zhuList.get(2)).getShiShen());
        binding.tvItemSpecialityXiPanTimeShiShen.setText(((SpecialityXiPanShiShenBean) zhuList.get(3)).getShiShen());
    }

    /**
     * Binds rows after the header, with position choosing among four layouts. Position 1 gives the
     * separator a scaled top margin of 6, a light background, visible shiShen cells, hidden ganzhi
     * cells and normal typeface. Position 2 hides shiShen cells and enlarges ganzhi text to 20sp.
     * Position 3 does the same and adds a scaled bottom margin of 6. Position 4 onward gets no
     * margins, a transparent background, all cells visible and 13sp text.
     */
    public final void bindDetailRow(ItemSpecialityXiPanShiShenBinding binding, int position, String rowType, List liuList, List zhuList, boolean showLiuRi, boolean showLiuYue, boolean showShiShen) {
        if (!this.dimensionsReady) {
            Context ctx = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            initDimensions(ctx);
        }
        binding.llItemSpecialityXiPanRoot.getLayoutParams().height = this.tallRowHeight;
        ViewGroup.LayoutParams lineParams = binding.viewSpecialityXiPanLine.getLayoutParams();
        // Margins are changed only when the separator's LayoutParams support them; otherwise this
        // block is skipped.
        ViewGroup.MarginLayoutParams marginParams = lineParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lineParams : null;
        if (marginParams != null) {
            if (position == 1) {
                ScreenUtils screenUtils = ScreenUtils.instance;
                Context ctx = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                marginParams.topMargin = screenUtils.scaleByScreenWidth(ctx, 6.0f);
                marginParams.bottomMargin = 0;
            } else {
                marginParams.topMargin = 0;
                if (position == 3) {
                    ScreenUtils screenUtils = ScreenUtils.instance;
                    Context ctx = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                    marginParams.bottomMargin = screenUtils.scaleByScreenWidth(ctx, 6.0f);
                } else {
                    marginParams.bottomMargin = 0;
                }
            }
            // setLayoutParams is called again so the changed margins are applied to the view.
            binding.viewSpecialityXiPanLine.setLayoutParams(marginParams);
        }
        // Positions 2 and 3 hide the shiShen cells; every other position re-shows them, which
        // undoes the hide on a recycled row.
        if (position == 2) {
            hideShiShenViews(binding);
        }
        if (position == 3) {
            hideShiShenViews(binding);
        } else if (position != 2) {
            showShiShenViews(binding);
        }
        binding.llItemSpecialityXiPanRoot.setBackgroundColor(position == 1 || position == 2 || position == 3 ? LIGHT_BACKGROUND_COLOR : TRANSPARENT);
        resetRow(binding);
        // With the shiShen flag, the type and LiuShi cells take element 0 of liuList. Without it,
        // the type cell shows rowType in a fixed muted color at 13sp and the LiuShi cell is
        // hidden.
        if (showShiShen) {
            bindSingleRow(binding, position, liuList);
        } else {
            binding.tvItemSpecialityXiPanLiuShiShiShen.setVisibility(VISIBILITY_GONE);
            binding.tvItemSpecialityXiPanType.setText(rowType);
            binding.tvItemSpecialityXiPanType.setTextColor(Color.parseColor("#FF807B6D"));
            binding.tvItemSpecialityXiPanType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
            binding.tvItemSpecialityXiPanType.setVisibility(View.VISIBLE);
            binding.tvItemSpecialityXiPanLiuShiShiShen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        }
        binding.llItemSpecialityXiPanLiuRi.setVisibility(showLiuRi ? View.VISIBLE : VISIBILITY_GONE);
        binding.llItemSpecialityXiPanLiuYue.setVisibility(showLiuYue ? View.VISIBLE : VISIBILITY_GONE);
        // LiuRi and LiuYue beans are read only when their columns are visible, while the other six
        // ganzhi cells are always filled; a null bean gives empty text and a TRANSPARENT color.
        if (showLiuRi) {
            SpecialityXiPanShiShenBean liuRiBean = (SpecialityXiPanShiShenBean) liuList.get(1);
            binding.tvItemSpecialityXiPanLiuRiGanZhi.setText(liuRiBean != null ? liuRiBean.getGanZhi() : null);
            binding.tvItemSpecialityXiPanLiuRiGanZhi.setTextColor(wuXingColor(liuRiBean != null ? liuRiBean.getWuXing() : null));
        }
        if (showLiuYue) {
            SpecialityXiPanShiShenBean liuYueBean = (SpecialityXiPanShiShenBean) liuList.get(2);
            binding.tvItemSpecialityXiPanLiuYueGanZhi.setText(liuYueBean != null ? liuYueBean.getGanZhi() : null);
            binding.tvItemSpecialityXiPanLiuYueGanZhi.setTextColor(wuXingColor(liuYueBean != null ? liuYueBean.getWuXing() : null));
        }
        SpecialityXiPanShiShenBean liuNianBean = (SpecialityXiPanShiShenBean) liuList.get(3);
        binding.tvItemSpecialityXiPanLiuNianGanZhi.setText(liuNianBean != null ? liuNianBean.getGanZhi() : null);
        SpecialityXiPanShiShenBean xiaoYunBean = (SpecialityXiPanShiShenBean) liuList.get(4);
        binding.tvItemSpecialityXiPanXiaoYunGanZhi.setText(xiaoYunBean != null ? xiaoYunBean.getGanZhi() : null);
        SpecialityXiPanShiShenBean yearBean = (SpecialityXiPanShiShenBean) zhuList.get(0);
        binding.tvItemSpecialityXiPanYearGanZhi.setText(yearBean != null ? yearBean.getGanZhi() : null);
        SpecialityXiPanShiShenBean monthBean = (SpecialityXiPanShiShenBean) zhuList.get(1);
        binding.tvItemSpecialityXiPanMonthGanZhi.setText(monthBean != null ? monthBean.getGanZhi() : null);
        SpecialityXiPanShiShenBean dayBean = (SpecialityXiPanShiShenBean) zhuList.get(2);
        binding.tvItemSpecialityXiPanDayGanZhi.setText(dayBean != null ? dayBean.getGanZhi() : null);
        SpecialityXiPanShiShenBean timeBean = (SpecialityXiPanShiShenBean) zhuList.get(3);
        binding.tvItemSpecialityXiPanTimeGanZhi.setText(timeBean != null ? timeBean.getGanZhi() : null);
        // Positions 2 and 3 set every ganzhi cell to 20sp, and the type cell too when it holds a
        // ganzhi from bindSingleRow. Other positions set them all back to 13sp, so recycled rows
        // shrink again.
        if (position == 2 || position == 3) {
            float largeTextSize = 20.0f;
            binding.tvItemSpecialityXiPanLiuNianGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            binding.tvItemSpecialityXiPanLiuYueGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            binding.tvItemSpecialityXiPanLiuRiGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            binding.tvItemSpecialityXiPanXiaoYunGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            binding.tvItemSpecialityXiPanYearGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            binding.tvItemSpecialityXiPanMonthGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            binding.tvItemSpecialityXiPanDayGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            binding.tvItemSpecialityXiPanTimeGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            if (showShiShen) {
                binding.tvItemSpecialityXiPanType.setTextSize(TypedValue.COMPLEX_UNIT_SP, largeTextSize);
            }
        } else {
            float normalTextSize = 13.0f;
            binding.tvItemSpecialityXiPanLiuNianGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            binding.tvItemSpecialityXiPanLiuYueGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            binding.tvItemSpecialityXiPanLiuRiGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            binding.tvItemSpecialityXiPanType.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            binding.tvItemSpecialityXiPanXiaoYunGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            binding.tvItemSpecialityXiPanYearGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            binding.tvItemSpecialityXiPanMonthGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            binding.tvItemSpecialityXiPanDayGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            binding.tvItemSpecialityXiPanTimeGanZhi.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        }
        // These six colors are set after the size block; LiuRi and LiuYue were colored above, and
        // only when visible.
        binding.tvItemSpecialityXiPanLiuNianGanZhi.setTextColor(wuXingColor(liuNianBean != null ? liuNianBean.getWuXing() : null));
        binding.tvItemSpecialityXiPanXiaoYunGanZhi.setTextColor(wuXingColor(xiaoYunBean != null ? xiaoYunBean.getWuXing() : null));
        binding.tvItemSpecialityXiPanYearGanZhi.setTextColor(wuXingColor(yearBean != null ? yearBean.getWuXing() : null));
        binding.tvItemSpecialityXiPanMonthGanZhi.setTextColor(wuXingColor(monthBean != null ? monthBean.getWuXing() : null));
        binding.tvItemSpecialityXiPanDayGanZhi.setTextColor(wuXingColor(dayBean != null ? dayBean.getWuXing() : null));
        binding.tvItemSpecialityXiPanTimeGanZhi.setTextColor(wuXingColor(timeBean != null ? timeBean.getWuXing() : null));
        // Detail rows show just the first two characters of each shiShen, while the header shows
        // the whole string.
        bindShiShenTexts(binding, liuList, zhuList);
        if (position == 1) {
            // Position 1 is the shiShen-only row: ganzhi cells are hidden and all nine shiShen
            // cells use the normal typeface.
            hideGanZhiViews(binding);
            binding.tvItemSpecialityXiPanLiuShiShiShen.setTypeface(null, Typeface.NORMAL);
            binding.tvItemSpecialityXiPanLiuRiShiShen.setTypeface(null, Typeface.NORMAL);
            binding.tvItemSpecialityXiPanLiuYueShiShen.setTypeface(null, Typeface.NORMAL);
            binding.tvItemSpecialityXiPanLiuNianShiShen.setTypeface(null, Typeface.NORMAL);
            binding.tvItemSpecialityXiPanXiaoYunShiShen.setTypeface(null, Typeface.NORMAL);
            binding.tvItemSpecialityXiPanYearShiShen.setTypeface(null, Typeface.NORMAL);
            binding.tvItemSpecialityXiPanMonthShiShen.setTypeface(null, Typeface.NORMAL);
            binding.tvItemSpecialityXiPanDayShiShen.setTypeface(null, Typeface.NORMAL);
            binding.tvItemSpecialityXiPanTimeShiShen.setTypeface(null, Typeface.NORMAL);
        } else {
            // Re-shows ganzhi cells that a recycled position-1 row may have hidden.
            showGanZhiViews(binding);
        }
    }

    /**
     * Writes the shortened shiShen of liuList 1–4 and zhuList 0–3 into the eight column cells. A
     * null bean or null shiShen gives an empty string, and any other value must have at least two
     * characters for firstTwoChars.
     */
    public final void bindShiShenTexts(ItemSpecialityXiPanShiShenBinding binding, List liuList, List zhuList) {
        TextView liuRiView = binding.tvItemSpecialityXiPanLiuRiShiShen;
        SpecialityXiPanShiShenBean liuRiBean = (SpecialityXiPanShiShenBean) liuList.get(1);
        liuRiView.setText(firstTwoChars(liuRiBean != null ? liuRiBean.getShiShen() : null));
        TextView liuYueView = binding.tvItemSpecialityXiPanLiuYueShiShen;
        SpecialityXiPanShiShenBean liuYueBean = (SpecialityXiPanShiShenBean) liuList.get(2);
        liuYueView.setText(firstTwoChars(liuYueBean != null ? liuYueBean.getShiShen() : null));
        TextView liuNianView = binding.tvItemSpecialityXiPanLiuNianShiShen;
        SpecialityXiPanShiShenBean liuNianBean = (SpecialityXiPanShiShenBean) liuList.get(3);
        liuNianView.setText(firstTwoChars(liuNianBean != null ? liuNianBean.getShiShen() : null));
        TextView xiaoYunView = binding.tvItemSpecialityXiPanXiaoYunShiShen;
        SpecialityXiPanShiShenBean xiaoYunBean = (SpecialityXiPanShiShenBean) liuList.get(4);
        xiaoYunView.setText(firstTwoChars(xiaoYunBean != null ? xiaoYunBean.getShiShen() : null));
        TextView yearView = binding.tvItemSpecialityXiPanYearShiShen;
        SpecialityXiPanShiShenBean yearBean = (SpecialityXiPanShiShenBean) zhuList.get(0);
        yearView.setText(firstTwoChars(yearBean != null ? yearBean.getShiShen() : null));
        TextView monthView = binding.tvItemSpecialityXiPanMonthShiShen;
        SpecialityXiPanShiShenBean monthBean = (SpecialityXiPanShiShenBean) zhuList.get(1);
        monthView.setText(firstTwoChars(monthBean != null ? monthBean.getShiShen() : null));
        TextView dayView = binding.tvItemSpecialityXiPanDayShiShen;
        SpecialityXiPanShiShenBean dayBean = (SpecialityXiPanShiShenBean) zhuList.get(2);
        dayView.setText(firstTwoChars(dayBean != null ? dayBean.getShiShen() : null));
        TextView timeView = binding.tvItemSpecialityXiPanTimeShiShen;
        SpecialityXiPanShiShenBean timeBean = (SpecialityXiPanShiShenBean) zhuList.get(3);
        timeView.setText(firstTwoChars(timeBean != null ? timeBean.getShiShen() : null));
    }

    /**
     * Splits element 0 of liuList over two cells: its ganzhi, colored by its wuXing, goes in the
     * type cell, and the first two characters of its shiShen go in the LiuShi cell. Position 1
     * then hides the ganzhi cell, positions 2 and 3 hide the shiShen cell, and later positions
     * keep both. At position 2, for example, only the colored ganzhi remains.
     */
    public final void bindSingleRow(ItemSpecialityXiPanShiShenBinding binding, int position, List liuList) {
        SpecialityXiPanShiShenBean liuShiBean = (SpecialityXiPanShiShenBean) liuList.get(0);
        binding.tvItemSpecialityXiPanType.setText(liuShiBean != null ? liuShiBean.getGanZhi() : null);
        binding.tvItemSpecialityXiPanType.setTextColor(wuXingColor(liuShiBean != null ? liuShiBean.getWuXing() : null));
        binding.tvItemSpecialityXiPanType.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanLiuShiShiShen.setVisibility(View.VISIBLE);
        // Same result as firstTwoChars, except that a null bean also gives an empty string; the
        // same two-character minimum applies.
        binding.tvItemSpecialityXiPanLiuShiShiShen.setText(liuShiBean == null || liuShiBean.getShiShen() == null ? "" : String.valueOf(liuShiBean.getShiShen().charAt(0)) + liuShiBean.getShiShen().charAt(1));
        if (position == 1) {
            binding.tvItemSpecialityXiPanType.setVisibility(VISIBILITY_GONE);
        } else if (position == 2 || position == 3) {
            binding.tvItemSpecialityXiPanLiuShiShiShen.setVisibility(VISIBILITY_GONE);
        }
    }

    /**
     * Scales the base sizes 30 and 32 with ScreenUtils.scaleByScreenWidth, using the context of
     * the first row bound, and marks them ready so later binds skip this.
     */
    private final void initDimensions(Context context) {
        ScreenUtils screenUtils = ScreenUtils.instance;
        this.shortRowHeight = screenUtils.scaleByScreenWidth(context, 30.0f);
        this.tallRowHeight = screenUtils.scaleByScreenWidth(context, 32.0f);
        this.dimensionsReady = true;
    }

    /**
     * A wuXing equal to one of the five map keys returns that key's parsed color; any other value
     * returns TRANSPARENT, so the cell's text cannot be seen.
     */
    private final int wuXingColor(String s) {
        Integer num = (Integer) WU_XING_COLORS.get(s);
        if (num != null) {
            return num.intValue();
        }
        return TRANSPARENT;
    }

    /**
     * A four-character value, for example, becomes its first two characters, and null becomes an
     * empty string; a string shorter than two characters makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    private final String firstTwoChars(String v) {
        if (v == null) {
            return "";
        }
        return String.valueOf(v.charAt(0)) + v.charAt(1);
    }

    /**
     * Hides only the eight column shiShen cells; the LiuShi and type cells are set separately by
     * the bind methods.
     */
    public final void hideShiShenViews(ItemSpecialityXiPanShiShenBinding binding) {
        binding.tvItemSpecialityXiPanTimeShiShen.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanXiaoYunShiShen.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanYearShiShen.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanMonthShiShen.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanDayShiShen.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanLiuNianShiShen.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanLiuYueShiShen.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanLiuRiShiShen.setVisibility(VISIBILITY_GONE);
    }

    /**
     * Hides the eight ganzhi cells; bindDetailRow calls it only at position 1.
     */
    public final void hideGanZhiViews(ItemSpecialityXiPanShiShenBinding binding) {
        binding.tvItemSpecialityXiPanTimeGanZhi.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanXiaoYunGanZhi.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanYearGanZhi.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanMonthGanZhi.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanDayGanZhi.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanLiuNianGanZhi.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanLiuYueGanZhi.setVisibility(VISIBILITY_GONE);
        binding.tvItemSpecialityXiPanLiuRiGanZhi.setVisibility(VISIBILITY_GONE);
    }

    /**
     * Reverses hideShiShenViews, and is needed whenever a recycled view may have been bound at
     * position 2 or 3.
     */
    private void showShiShenViews(ItemSpecialityXiPanShiShenBinding binding) {
        binding.tvItemSpecialityXiPanTimeShiShen.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanXiaoYunShiShen.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanYearShiShen.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanMonthShiShen.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanDayShiShen.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanLiuNianShiShen.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanLiuYueShiShen.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanLiuRiShiShen.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses hideGanZhiViews for views last bound at position 1.
     */
    private void showGanZhiViews(ItemSpecialityXiPanShiShenBinding binding) {
        binding.tvItemSpecialityXiPanTimeGanZhi.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanXiaoYunGanZhi.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanYearGanZhi.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanMonthGanZhi.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanDayGanZhi.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanLiuNianGanZhi.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanLiuYueGanZhi.setVisibility(View.VISIBLE);
        binding.tvItemSpecialityXiPanLiuRiGanZhi.setVisibility(View.VISIBLE);
    }

    public final void resetRow(ItemSpecialityXiPanShiShenBinding binding) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    static {
        // Runs once when the class loads; a color string that Color.parseColor rejects would throw
        // here and fail class initialization.
        Companion = new XiPanShiShenAdapter2.Companion(null);
        TRANSPARENT = Color.TRANSPARENT;
        VISIBILITY_GONE = View.GONE;
        // Lookups are by exact key, so a wuXing with extra characters or different text falls back
        // to TRANSPARENT in wuXingColor.
        WU_XING_COLORS = MapsKt.mapOf(TuplesKt.to("\u91d1", Color.parseColor("#DCAB00")), TuplesKt.to("\u6728", Color.parseColor("#4DAB54")), TuplesKt.to("\u6c34", Color.parseColor("#4180E0")), TuplesKt.to("\u706b", Color.parseColor("#C33D37")), TuplesKt.to("\u571f", Color.parseColor("#BC7B23")));
        SHI_SHEN_TEXT_COLOR = Color.parseColor("#817B6B");
        DARK_COLOR = Color.parseColor("#121212");
        LIGHT_BACKGROUND_COLOR = Color.parseColor("#F5F5F5");
    }

}
