/*
 * Fills one RecyclerView row of a chart table for each item, where each item is a list of four
 * bean lists. onBindViewHolder takes the type text from list 0, passes lists 1 and 2 to
 * bindItemContent, and derives three flags from the first bean of list 3. bindItemContent sets the
 * row height, resets the ShiShen colors, and fills either the type row or the plain type label. It
 * then writes GanZhi text and five-element colors into eight columns, and bindShiShenTexts writes
 * the two-character ShiShen under each one.
 */
package app.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.bean.SpecialityXiPanShiShenBean;
import com.belbera.scbz.databinding.ItemSpecialityXiPanShiShenBinding;
import com.belbera.bazi.utils.ScreenUtils;

import java.util.List;
import java.util.Map;

import com.chad.library.adapter4.BaseQuickAdapter;
import util.ViewBindingUtils;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import android.util.TypedValue;

public final  class XiPanShiShenAdapter extends BaseQuickAdapter<List<List<SpecialityXiPanShiShenBean>>, XiPanShiShenAdapter.XiPanViewHolder> {

    /**
     * These pixel sizes are computed by initDimensions on the first bind and kept for the life of
     * the adapter; both come from the same 20f scale.
     */
    public  int itemWidth;
    public  int itemHeight;
    /**
     * This stays false until initDimensions runs; bindItemContent checks it so the screen-based
     * scaling happens only once per adapter instance.
     */
    public  boolean sizesInitialized;
    public static final XiPanShiShenAdapter.Companion Companion;
    public static final int GONE;
    /**
     * Maps a single five-element character (金, 木, 水, 火, 土) to its ARGB color; getWuXingColor falls
     * back to DEFAULT_COLOR for any other key, including null.
     */
    public static final Map WU_XING_COLORS;
    public static final int MUTED_TEXT_COLOR;
    public static final int DARK_TEXT_COLOR;
    public static final int LIGHT_GRAY_COLOR;
    /**
     * A zero ARGB value, which Android draws as fully transparent.
     */
    public static final int DEFAULT_COLOR;

    public XiPanShiShenAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(XiPanShiShenAdapter.XiPanViewHolder holder, int position, List<List<SpecialityXiPanShiShenBean>> data){
        ItemSpecialityXiPanShiShenBinding binding = (ItemSpecialityXiPanShiShenBinding) ViewBindingUtils.bind(holder.itemView,ItemSpecialityXiPanShiShenBinding.class);
        // A null or empty item binds nothing and leaves the recycled row's old contents in place;
        // otherwise the item must hold at least four lists, and list 3 must hold at least one
        // element.
        if (data != null && !data.isEmpty()) {
            String type = data.get(0).get(0).getShiShen();
            List liuYearShiShenBeans = (List)data.get(1);
            List liuMonthShiShenBeans = (List)data.get(2);
            // All three flags read the same first bean of list 3. A non-null GanZhi shows the
            // LiuRi column, a non-null WuXing shows the LiuYue column, and a non-null ShiShen
            // switches to the type row; a null bean clears all three.
            boolean isLiuRiExist = data.get(3).get(0) != null && data.get(3).get(0).getGanZhi() != null;
            boolean isLiuYueExist = data.get(3).get(0) != null && data.get(3).get(0).getWuXing() != null;
            boolean isTypeShiShen = data.get(3).get(0) != null && data.get(3).get(0).getShiShen() != null;
            bindItemContent(binding,position, type, liuYearShiShenBeans, liuMonthShiShenBeans, isLiuRiExist, isLiuYueExist, isTypeShiShen);
        }
    };


    @Override
    public XiPanShiShenAdapter.XiPanViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new XiPanShiShenAdapter.XiPanViewHolder((ViewGroup)parent,  null, 2,  null);
    }


    public final void bindItemContent(ItemSpecialityXiPanShiShenBinding binding, int position, String type, List<SpecialityXiPanShiShenBean> liuYearShiShenBeans, List<SpecialityXiPanShiShenBean> liuMonthShiShenBeans, boolean isLiuRiExist, boolean isLiuYueExist, boolean isTypeShiShen) {

        // Lazy setup needs a Context, which the adapter takes here from the bound view.
        if (!this.sizesInitialized) {
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            this.initDimensions(context);
        }

        // Each bind writes the cached height into the root's layout params, so every row has the
        // same height.
        binding.llItemSpecialityXiPanRoot.getLayoutParams().height = this.itemHeight;
        // The reset runs before any text is set, so a recycled row starts with the dark color in
        // all eight ShiShen cells.
        this.resetShiShenColors(binding);
        if (isTypeShiShen) {
             this.bindTypeRow(binding,position, liuYearShiShenBeans);
        } else {
            binding.tvItemSpecialityXiPanLiuShiShiShen.setVisibility(View.GONE);
            // Without the type row, the LiuShi ShiShen cell is hidden and only the row at position
            // 1 shows the type text, in a muted gray; every other row gets an empty label.
            binding.tvItemSpecialityXiPanType.setText((CharSequence)(position == 1 ? type : ""));
            binding.tvItemSpecialityXiPanType.setTextColor(Color.parseColor("#FF807B6D"));
        }

       binding.llItemSpecialityXiPanLiuRi.setVisibility(isLiuRiExist ? View.VISIBLE : View.GONE);
       binding.llItemSpecialityXiPanLiuYue.setVisibility(isLiuYueExist ? View.VISIBLE : View.GONE);
       // The LiuRi and LiuYue texts are written only when their columns are visible, so a hidden
       // column keeps whatever text it had before.
       if (isLiuRiExist) {
            binding.tvItemSpecialityXiPanLiuRiGanZhi.setText(liuYearShiShenBeans.get(1) != null ? liuYearShiShenBeans.get(1).getGanZhi() : null);
           binding.tvItemSpecialityXiPanLiuRiGanZhi.setTextColor(this.getWuXingColor(liuYearShiShenBeans.get(1) != null ? liuYearShiShenBeans.get(1).getWuXing() : null));
        }

       if (isLiuYueExist) {
           binding.tvItemSpecialityXiPanLiuYueGanZhi.setText(liuYearShiShenBeans.get(2) != null ? liuYearShiShenBeans.get(2).getGanZhi() : null);
           binding.tvItemSpecialityXiPanLiuYueGanZhi.setTextColor(this.getWuXingColor(liuYearShiShenBeans.get(2) != null ? liuYearShiShenBeans.get(2).getWuXing() : null));
        }

       // Slots in the year list map to columns as follows: 0 is the type row, 1 LiuRi, 2 LiuYue, 3
       // LiuNian and 4 XiaoYun. Slots 0 to 3 of the month list feed the Year, Month, Day and Time
       // columns. The year list therefore needs five entries and the month list four, or get
       // throws.
       binding.tvItemSpecialityXiPanLiuNianGanZhi.setText(liuYearShiShenBeans.get(3) != null ? liuYearShiShenBeans.get(3).getGanZhi() : null);
       binding.tvItemSpecialityXiPanXiaoYunGanZhi.setText(liuYearShiShenBeans.get(4) != null ? liuYearShiShenBeans.get(4).getGanZhi() : null);
       binding.tvItemSpecialityXiPanYearGanZhi.setText(liuMonthShiShenBeans.get(0) != null ? liuMonthShiShenBeans.get(0).getGanZhi() : null);
       binding.tvItemSpecialityXiPanMonthGanZhi.setText(liuMonthShiShenBeans.get(1) != null ? liuMonthShiShenBeans.get(1).getGanZhi() : null);
       binding.tvItemSpecialityXiPanDayGanZhi.setText(liuMonthShiShenBeans.get(2) != null ? liuMonthShiShenBeans.get(2).getGanZhi() : null);
       binding.tvItemSpecialityXiPanTimeGanZhi.setText(liuMonthShiShenBeans.get(3) != null ? liuMonthShiShenBeans.get(3).getGanZhi() : null);
       // Each color follows the element of the same bean whose GanZhi was written, so a null bean
       // or an unknown element gives DEFAULT_COLOR.
       binding.tvItemSpecialityXiPanLiuNianGanZhi.setTextColor(this.getWuXingColor(liuYearShiShenBeans.get(3) != null ? liuYearShiShenBeans.get(3).getWuXing() : null));
       binding.tvItemSpecialityXiPanXiaoYunGanZhi.setTextColor(this.getWuXingColor(liuYearShiShenBeans.get(4) != null ? liuYearShiShenBeans.get(4).getWuXing() : null));
       binding.tvItemSpecialityXiPanYearGanZhi.setTextColor(this.getWuXingColor(liuMonthShiShenBeans.get(0) != null ? liuMonthShiShenBeans.get(0).getWuXing() : null));
       binding.tvItemSpecialityXiPanMonthGanZhi.setTextColor(this.getWuXingColor(liuMonthShiShenBeans.get(1) != null ? liuMonthShiShenBeans.get(1).getWuXing() : null));
       binding.tvItemSpecialityXiPanDayGanZhi.setTextColor(this.getWuXingColor(liuMonthShiShenBeans.get(2) != null ? liuMonthShiShenBeans.get(2).getWuXing() : null));
       binding.tvItemSpecialityXiPanTimeGanZhi.setTextColor(this.getWuXingColor(liuMonthShiShenBeans.get(3) != null ? liuMonthShiShenBeans.get(3).getWuXing() : null));
        this.bindShiShenTexts(binding, liuYearShiShenBeans, liuMonthShiShenBeans);
    }

    /**
     * Shows the first year bean's GanZhi as the type label, colored by its element, and reveals
     * the LiuShi ShiShen cell with that bean's ShiShen; a null bean or a null ShiShen leaves the
     * cell empty.
     */
    public final void bindTypeRow(ItemSpecialityXiPanShiShenBinding binding, int position, List<SpecialityXiPanShiShenBean> liuYearShiShenBeans) {
        binding.tvItemSpecialityXiPanType.setText(liuYearShiShenBeans.get(0) != null ? liuYearShiShenBeans.get(0).getGanZhi() : null);
        binding.tvItemSpecialityXiPanType.setTextColor(this.getWuXingColor(liuYearShiShenBeans.get(0) != null ? liuYearShiShenBeans.get(0).getWuXing() : null));
        binding.tvItemSpecialityXiPanLiuShiShiShen.setVisibility(View.VISIBLE);
        TextView shiShenView = binding.tvItemSpecialityXiPanLiuShiShiShen;
        String shiShenText;
        if (liuYearShiShenBeans.get(0) == null || liuYearShiShenBeans.get(0).getShiShen() == null) {
            shiShenText = "";
        } else {
            SpecialityXiPanShiShenBean firstBean = liuYearShiShenBeans.get(0);
            Intrinsics.checkNotNull(firstBean);
            String firstShiShen = firstBean.getShiShen();
            Intrinsics.checkNotNull(firstShiShen);
            char first = firstShiShen.charAt(0);
            SpecialityXiPanShiShenBean secondBean = liuYearShiShenBeans.get(0);
            Intrinsics.checkNotNull(secondBean);
            String secondShiShen = secondBean.getShiShen();
            Intrinsics.checkNotNull(secondShiShen);
            // This gives the same result as takeTwoChars: "偏印格" becomes "偏印", and the ShiShen
            // needs at least two characters.
            shiShenText = "" + first + secondShiShen.charAt(1);
        }

        shiShenView.setText((CharSequence)shiShenText);
    }

    /**
     * Each of the eight ShiShen cells takes the ShiShen from the same slot as its GanZhi column,
     * which keeps every GanZhi paired with its ShiShen.
     */
    public final void bindShiShenTexts(ItemSpecialityXiPanShiShenBinding binding, List<SpecialityXiPanShiShenBean> liuYearShiShenBeans, List<SpecialityXiPanShiShenBean> liuMonthShiShenBeans) {
        binding.tvItemSpecialityXiPanLiuRiShiShen.setText(takeTwoChars(liuYearShiShenBeans.get(1) != null ? liuYearShiShenBeans.get(1).getShiShen() : null));
        binding.tvItemSpecialityXiPanLiuYueShiShen.setText(takeTwoChars(liuYearShiShenBeans.get(2) != null ? liuYearShiShenBeans.get(2).getShiShen() : null));
        binding.tvItemSpecialityXiPanLiuNianShiShen.setText(takeTwoChars(liuYearShiShenBeans.get(3) != null ? liuYearShiShenBeans.get(3).getShiShen() : null));
        binding.tvItemSpecialityXiPanXiaoYunShiShen.setText(takeTwoChars(liuYearShiShenBeans.get(4) != null ? liuYearShiShenBeans.get(4).getShiShen() : null));
        binding.tvItemSpecialityXiPanYearShiShen.setText(takeTwoChars(liuMonthShiShenBeans.get(0) != null ? liuMonthShiShenBeans.get(0).getShiShen() : null));
        binding.tvItemSpecialityXiPanMonthShiShen.setText(takeTwoChars(liuMonthShiShenBeans.get(1) != null ? liuMonthShiShenBeans.get(1).getShiShen() : null));
        binding.tvItemSpecialityXiPanDayShiShen.setText(takeTwoChars(liuMonthShiShenBeans.get(2) != null ? liuMonthShiShenBeans.get(2).getShiShen() : null));
        binding.tvItemSpecialityXiPanTimeShiShen.setText(takeTwoChars(liuMonthShiShenBeans.get(3) != null ? liuMonthShiShenBeans.get(3).getShiShen() : null));
    }

    /**
     * A null ShiShen gives an empty string; otherwise only the first two characters are kept, so
     * "正官" stays "正官" and "七杀格" becomes "七杀". A value shorter than two characters throws
     * StringIndexOutOfBoundsException.
     */
    public final String takeTwoChars(String shiShen) {
        if (shiShen == null) {
            return "";
        } else {
            char first = shiShen.charAt(0);
            String prefix = "" + first;
            char second = shiShen.charAt(1);
            return prefix + second;
        }
    }

    public final void resetShiShenColors(ItemSpecialityXiPanShiShenBinding binding) {
        binding.tvItemSpecialityXiPanLiuRiShiShen.setTextColor(DARK_TEXT_COLOR);
        binding.tvItemSpecialityXiPanLiuYueShiShen.setTextColor(DARK_TEXT_COLOR);
        binding.tvItemSpecialityXiPanLiuNianShiShen.setTextColor(DARK_TEXT_COLOR);
        binding.tvItemSpecialityXiPanXiaoYunShiShen.setTextColor(DARK_TEXT_COLOR);
        binding.tvItemSpecialityXiPanYearShiShen.setTextColor(DARK_TEXT_COLOR);
        binding.tvItemSpecialityXiPanMonthShiShen.setTextColor(DARK_TEXT_COLOR);
        binding.tvItemSpecialityXiPanDayShiShen.setTextColor(DARK_TEXT_COLOR);
        binding.tvItemSpecialityXiPanTimeShiShen.setTextColor(DARK_TEXT_COLOR);
    }

    /**
     * A null or unmapped element finds no entry in the map and falls back to DEFAULT_COLOR.
     */
    private final int getWuXingColor(String wuXing) {
        Integer color = (Integer)WU_XING_COLORS.get(wuXing);
        return color != null ? color.intValue() : DEFAULT_COLOR;
    }

    /**
     * The flag is set only after both sizes are stored; the value from scaleByScreenWidth is used
     * directly as the row height in pixels.
     */
    public final void initDimensions(Context context) {
        ScreenUtils screenUtils = ScreenUtils.instance;
        this.itemWidth = screenUtils.scaleByScreenWidth(context, 20.0F);
        this.itemHeight = screenUtils.scaleByScreenWidth(context, 20.0F);
        this.sizesInitialized = true;
    }


    static {
        DEFAULT_COLOR = 0;
        Companion = new XiPanShiShenAdapter.Companion(null);
        GONE = 8;
        // The colors are parsed once when the class loads and are shared by every adapter
        // instance.
        WU_XING_COLORS = MapsKt.mapOf(TuplesKt.to("金", Color.parseColor("#DCAB00")), TuplesKt.to("木", Color.parseColor("#4DAB54")), TuplesKt.to("水", Color.parseColor("#4180E0")), TuplesKt.to("火", Color.parseColor("#C33D37")), TuplesKt.to("土", Color.parseColor("#BC7B23")));
        MUTED_TEXT_COLOR = Color.parseColor("#817B6B");
        DARK_TEXT_COLOR = Color.parseColor("#121212");
        LIGHT_GRAY_COLOR = Color.parseColor("#F5F5F5");
    }


    public static final class XiPanViewHolder extends RecyclerView.ViewHolder {


        // Inflates a new binding from the parent when bit 2 of the mask is set.
        public XiPanViewHolder(ViewGroup parent, ItemSpecialityXiPanShiShenBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        private static ItemSpecialityXiPanShiShenBinding inflateBinding(ViewGroup parent) {
            ItemSpecialityXiPanShiShenBinding binding = ItemSpecialityXiPanShiShenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // A hidden stem and its two-character ShiShen share one cell; at 12sp the ShiShen stays
            // whole in the 38dp cells of a nine-column table on a 360dp screen.
            for (TextView shiShen : new TextView[]{binding.tvItemSpecialityXiPanLiuRiShiShen, binding.tvItemSpecialityXiPanLiuYueShiShen,
                    binding.tvItemSpecialityXiPanLiuNianShiShen, binding.tvItemSpecialityXiPanXiaoYunShiShen, binding.tvItemSpecialityXiPanYearShiShen,
                    binding.tvItemSpecialityXiPanMonthShiShen, binding.tvItemSpecialityXiPanDayShiShen, binding.tvItemSpecialityXiPanTimeShiShen}) {
                shiShen.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            }
            return binding;
        }

        private static ItemSpecialityXiPanShiShenBinding checkArguments(ViewGroup parent, ItemSpecialityXiPanShiShenBinding binding) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            return binding;
        }

        /**
         * Every holder constructor ends here. The holder keeps only the binding's root view, and
         * onBindViewHolder recovers the binding from it.
         */
        public XiPanViewHolder(ViewGroup parent, ItemSpecialityXiPanShiShenBinding binding) {
            super(checkArguments(parent, binding).getRoot());
        }

    }

    /**
     * Has no members, and neither constructor does anything beyond creating the object.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

    }
}
