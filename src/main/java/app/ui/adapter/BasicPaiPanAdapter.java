/*
 * Renders rows of a RecyclerView table with four columns (year, month, day and time), each row
 * taken from one BasicPaiPanGanZhiBean. onCreateViewHolder builds every holder through the
 * defaulting constructor, which inflates an ItemBasicPanShiShenBinding and uses its root as the
 * item view. onBindViewHolder casts and forwards to bindBean, which gets the binding again from
 * the item view and picks one of four layouts from the bean's type string. wuXingColor, wuXingIcon
 * and yinYangColor turn each column's WuXing and YinYang strings into colors and drawables.
 * Holders are reused, so each branch sets the visibility, text and color it depends on instead of
 * trusting what an earlier row left behind.
 */
package app.ui.adapter;

import com.chad.library.adapter4.BaseQuickAdapter;
import app.res.DrawableRes;
import util.ViewBindingUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.bean.BasicPaiPanGanZhiBean;
import com.belbera.scbz.databinding.ItemBasicPanShiShenBinding;

import java.util.Objects;

/**
 * Extends BaseQuickAdapter without type arguments, so items and holders arrive as raw types and
 * are cast in onBindViewHolder.
 */
public final class BasicPaiPanAdapter extends BaseQuickAdapter {

    /**
     * Holds no state; Companion declares no members beyond its constructors.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Keeps no reference to the binding; bindBean gets it again from itemView each time a row is
     * bound.
     */
    public static final class PaiPanViewHolder extends RecyclerView.ViewHolder {

        /**
         * viewGroup is not used here; the binding's root becomes itemView, so the binding must not
         * be null on this path.
         */
        public PaiPanViewHolder(ViewGroup viewGroup, ItemBasicPanShiShenBinding itemBasicPanShiShenBinding) {
            super(itemBasicPanShiShenBinding.getRoot());
        }

        /**
         * Only bit 2 of defaultsMask is read, and the marker is ignored. With the bit clear, the
         * given binding is passed on as is, so passing null with mask 0 throws in getRoot.
         */
        public PaiPanViewHolder(ViewGroup viewGroup, ItemBasicPanShiShenBinding itemBasicPanShiShenBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 set: the binding was not given, so inflate it from the parent
            this(viewGroup, (defaultsMask & 2) != 0
                    ? ItemBasicPanShiShenBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
                    : itemBasicPanShiShenBinding);
        }
    }

    public BasicPaiPanAdapter() {
        super();
    }

    /**
     * Both casts throw ClassCastException if the base adapter hands over a holder other than
     * PaiPanViewHolder or an item other than BasicPaiPanGanZhiBean.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindBean((PaiPanViewHolder) holder, position, (BasicPaiPanGanZhiBean) item);
    }

    /**
     * Maps a WuXing string to a color int; a null argument throws NullPointerException at
     * hashCode.
     */
    public final int wuXingColor(String wuxing) {
        // The hash only narrows the choice to one candidate string; the equals call in each branch
        // confirms it, because different strings can share a hash.
        int hashCode = wuxing.hashCode();
        if (hashCode != 22303) {
            if (hashCode != 26408) {
                if (hashCode != 27700) {
                    if (hashCode != 28779) {
                        // Needs both the hash and equals to match; a string with this hash but
                        // other text drops through to the shared default.
                        if (hashCode == 37329 && wuxing.equals("金")) {
                            return Color.parseColor("#DCAB00");
                        }
                    } else if (wuxing.equals("火")) {
                        return Color.parseColor("#C33D37");
                    }
                } else if (wuxing.equals("水")) {
                    return Color.parseColor("#4180E0");
                }
            } else if (wuxing.equals("木")) {
                return Color.parseColor("#4DAB54");
            }
        } else if (wuxing.equals("土")) {
            // fall through to default
        }
        // Reached by "土" through its empty branch and by every string that matches no case, so
        // unknown WuXing values get the same color as "土".
        return Color.parseColor("#BC7B23");
    }

    /**
     * Same branching as wuXingColor, but it returns a drawable id; the two must stay in step if a
     * case is added.
     */
    public final int wuXingIcon(String wuxing) {
        int hashCode = wuxing.hashCode();
        if (hashCode != 22303) {
            if (hashCode != 26408) {
                if (hashCode != 27700) {
                    if (hashCode != 28779) {
                        if (hashCode == 37329 && wuxing.equals("金")) {
                            return DrawableRes.icWuXingJin;
                        }
                    } else if (wuxing.equals("火")) {
                        return DrawableRes.icWuXingHuo;
                    }
                } else if (wuxing.equals("水")) {
                    return DrawableRes.icWuXingShui;
                }
            } else if (wuxing.equals("木")) {
                return DrawableRes.icWuXingMu;
            }
        } else if (wuxing.equals("土")) {
            // fall through to default
        }
        // As in wuXingColor, both "土" and any unrecognised string end here.
        return DrawableRes.icWuXingTu;
    }

    /**
     * Uses Objects.equals, so null is accepted: "阳" gets its own color, while "阴", null and any
     * other string all get the same other color.
     */
    public final int yinYangColor(String yinyang) {
        return Objects.equals(yinyang, "阴") ? Color.parseColor("#1662B6") : Objects.equals(yinyang, "阳") ? Color.parseColor("#E27300") : Color.parseColor("#1662B6");
    }

    /**
     * Chooses a layout by the bean's type: "副星", "1" and "2" show only ShiShen text; "主星" does the
     * same and also hides the year YinYang view; "藏干" and "" show GanZhi with the WuXing in the
     * YinYang slot; every other type, null included, shows GanZhi with YinYang text and WuXing
     * icons.
     */
    public void bindBean(PaiPanViewHolder paiPanViewHolder, int position, BasicPaiPanGanZhiBean basicPaiPanGanZhiBean) {
        // The binding is looked up again on each bind, since the holder does not keep the one made
        // in onCreateViewHolder.
        ItemBasicPanShiShenBinding bind = (ItemBasicPanShiShenBinding) ViewBindingUtils.bind(paiPanViewHolder.itemView,
                ItemBasicPanShiShenBinding.class);
        // A null item fails here with NullPointerException before any view is touched.
        Objects.requireNonNull(basicPaiPanGanZhiBean);
        // Secondary-star rows and the unlabelled rows "1"/"2" only show ShiShen text
        if (Objects.equals(basicPaiPanGanZhiBean.getType(), "副星") || Objects.equals(basicPaiPanGanZhiBean.getType(), "1") || Objects.equals(basicPaiPanGanZhiBean.getType(), "2")) {
            // Of the three types in this branch, only "副星" is shown as the row label; "1" and "2"
            // get an empty label.
            if (Objects.equals(basicPaiPanGanZhiBean.getType(), "副星")) {
                bind.tvItemBasicPaiPanType.setText(basicPaiPanGanZhiBean.getType());
            } else {
                bind.tvItemBasicPaiPanType.setText("");
            }
            TextView yearGanZhiView = bind.tvItemBasicPaiPanYearGanZhi;
            yearGanZhiView.setText(basicPaiPanGanZhiBean.getYear() == null ? "" : basicPaiPanGanZhiBean.getYear().getShiShen());
            // Text colors are reset to one fixed color because a reused view may still carry the
            // WuXing color set by the GanZhi or hidden-stem branches.
            yearGanZhiView.setTextColor(Color.parseColor("#FF1B1508"));
            // GONE, so the hidden icon takes no space in the layout.
            bind.ivItemBasicPaiPanYearWuXing.setVisibility(View.GONE);
            TextView monthGanZhiView = bind.tvItemBasicPaiPanMonthGanZhi;
            monthGanZhiView.setText(basicPaiPanGanZhiBean.getMonth() == null ? "" : basicPaiPanGanZhiBean.getMonth().getShiShen());
            bind.ivItemBasicPaiPanMonthWuXing.setVisibility(View.GONE);
            monthGanZhiView.setTextColor(Color.parseColor("#FF1B1508"));
            TextView dayGanZhiView = bind.tvItemBasicPaiPanDayGanZhi;
            dayGanZhiView.setText(basicPaiPanGanZhiBean.getDay() == null ? "" : basicPaiPanGanZhiBean.getDay().getShiShen());
            dayGanZhiView.setTextColor(Color.parseColor("#FF1B1508"));
            bind.ivItemBasicPaiPanDayWuXing.setVisibility(View.GONE);
            TextView timeGanZhiView = bind.tvItemBasicPaiPanTimeGanZhi;
            timeGanZhiView.setText(basicPaiPanGanZhiBean.getTime() != null ? basicPaiPanGanZhiBean.getTime().getShiShen() : "");
            timeGanZhiView.setTextColor(Color.parseColor("#FF1B1508"));
            bind.ivItemBasicPaiPanTimeWuXing.setVisibility(View.GONE);
            // Only the YinYang texts are cleared; their visibility is left as the previous row set
            // it.
            bind.tvItemBasicPaiPanYearYinYang.setText("");
            bind.tvItemBasicPaiPanMonthYinYang.setText("");
            bind.tvItemBasicPaiPanDayYinYang.setText("");
            bind.tvItemBasicPaiPanTimeYinYang.setText("");
            // Rows in this branch always get this background, whatever their position.
            bind.getRoot().setBackgroundColor(Color.parseColor("#F5F5F5"));
            return;
        }
        // Same ShiShen layout as the branch above, but the label always shows the type, and the
        // YinYang texts are not cleared here.
        if (Objects.equals(basicPaiPanGanZhiBean.getType(), "主星")) {
            bind.tvItemBasicPaiPanType.setText(basicPaiPanGanZhiBean.getType());
            TextView yearGanZhiView = bind.tvItemBasicPaiPanYearGanZhi;
            // A missing pillar shows as empty text rather than hiding the view, so the column
            // keeps its width.
            yearGanZhiView.setText(basicPaiPanGanZhiBean.getYear() == null ? "" : basicPaiPanGanZhiBean.getYear().getShiShen());
            bind.ivItemBasicPaiPanYearWuXing.setVisibility(View.GONE);
            // No other branch hides a YinYang view. The GanZhi and hidden-stem branches make it
            // visible again when its pillar is present.
            bind.tvItemBasicPaiPanYearYinYang.setVisibility(View.GONE);
            yearGanZhiView.setTextColor(Color.parseColor("#FF1B1508"));
            TextView monthGanZhiView = bind.tvItemBasicPaiPanMonthGanZhi;
            monthGanZhiView.setText(basicPaiPanGanZhiBean.getMonth() == null ? "" : basicPaiPanGanZhiBean.getMonth().getShiShen());
            monthGanZhiView.setTextColor(Color.parseColor("#FF1B1508"));
            bind.ivItemBasicPaiPanMonthWuXing.setVisibility(View.GONE);
            TextView dayGanZhiView = bind.tvItemBasicPaiPanDayGanZhi;
            dayGanZhiView.setText(basicPaiPanGanZhiBean.getDay() == null ? "" : basicPaiPanGanZhiBean.getDay().getShiShen());
            dayGanZhiView.setTextColor(Color.parseColor("#FF1B1508"));
            bind.ivItemBasicPaiPanDayWuXing.setVisibility(View.GONE);
            TextView timeGanZhiView = bind.tvItemBasicPaiPanTimeGanZhi;
            timeGanZhiView.setText(basicPaiPanGanZhiBean.getTime() != null ? basicPaiPanGanZhiBean.getTime().getShiShen() : "");
            bind.ivItemBasicPaiPanTimeWuXing.setVisibility(View.GONE);
            timeGanZhiView.setTextColor(Color.parseColor("#FF1B1508"));
            bind.getRoot().setBackgroundColor(Color.parseColor("#F5F5F5"));
        } else if (!Objects.equals(basicPaiPanGanZhiBean.getType(), "藏干") && !Objects.equals(basicPaiPanGanZhiBean.getType(), "")) {
            // GanZhi rows: colored GanZhi, YinYang and a WuXing icon per pillar
            bind.tvItemBasicPaiPanType.setText(basicPaiPanGanZhiBean.getType());
            // A null type also lands here, since Objects.equals returns false for both tests
            // above, and the label is then set to null.
            TextView yearGanZhiView = bind.tvItemBasicPaiPanYearGanZhi;
            if (basicPaiPanGanZhiBean.getYear() == null) {
                yearGanZhiView.setText("");
            } else {
                yearGanZhiView.setText(basicPaiPanGanZhiBean.getYear().getGanZhi());
                // The larger text size is applied only when the pillar is present; an absent
                // pillar only has its text cleared.
                yearGanZhiView.setTextSize(20.0f);
                yearGanZhiView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getYear().getWuXing()));
            }
            ImageView yearWuXingIcon = bind.ivItemBasicPaiPanYearWuXing;
            if (basicPaiPanGanZhiBean.getYear() == null) {
                yearWuXingIcon.setVisibility(View.GONE);
            } else {
                // The icon must be shown again here, because every other branch sets it to GONE.
                yearWuXingIcon.setVisibility(View.VISIBLE);
                yearWuXingIcon.setImageResource(wuXingIcon(basicPaiPanGanZhiBean.getYear().getWuXing()));
            }
            TextView yearYinYangView = bind.tvItemBasicPaiPanYearYinYang;
            if (basicPaiPanGanZhiBean.getYear() == null) {
                yearYinYangView.setText("");
            } else {
                // Only the year YinYang view needs to be made visible again, because the "主星"
                // branch hides only that one.
                yearYinYangView.setVisibility(View.VISIBLE);
                yearYinYangView.setText(basicPaiPanGanZhiBean.getYear().getYinYang());
                yearYinYangView.setTextColor(yinYangColor(basicPaiPanGanZhiBean.getYear().getYinYang()));
            }
            TextView monthGanZhiView = bind.tvItemBasicPaiPanMonthGanZhi;
            if (basicPaiPanGanZhiBean.getMonth() == null) {
                monthGanZhiView.setText("");
            } else {
                monthGanZhiView.setText(basicPaiPanGanZhiBean.getMonth().getGanZhi());
                monthGanZhiView.setTextSize(20.0f);
                monthGanZhiView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getMonth().getWuXing()));
            }
            TextView monthYinYangView = bind.tvItemBasicPaiPanMonthYinYang;
            if (basicPaiPanGanZhiBean.getMonth() == null) {
                monthYinYangView.setText("");
            } else {
                monthYinYangView.setText(basicPaiPanGanZhiBean.getMonth().getYinYang());
                monthYinYangView.setTextColor(yinYangColor(basicPaiPanGanZhiBean.getMonth().getYinYang()));
            }
            ImageView monthWuXingIcon = bind.ivItemBasicPaiPanMonthWuXing;
            if (basicPaiPanGanZhiBean.getMonth() == null) {
                monthWuXingIcon.setVisibility(View.GONE);
            } else {
                // Like the year icon, it must be made visible again, since three of the four
                // branches hide it.
                monthWuXingIcon.setVisibility(View.VISIBLE);
                monthWuXingIcon.setImageResource(wuXingIcon(basicPaiPanGanZhiBean.getMonth().getWuXing()));
            }
            TextView dayGanZhiView = bind.tvItemBasicPaiPanDayGanZhi;
            if (basicPaiPanGanZhiBean.getDay() == null) {
                dayGanZhiView.setText("");
            } else {
                dayGanZhiView.setText(basicPaiPanGanZhiBean.getDay().getGanZhi());
                dayGanZhiView.setTextSize(20.0f);
                dayGanZhiView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getDay().getWuXing()));
            }
            TextView dayYinYangView = bind.tvItemBasicPaiPanDayYinYang;
            if (basicPaiPanGanZhiBean.getDay() == null) {
                dayYinYangView.setText("");
            } else {
                dayYinYangView.setText(basicPaiPanGanZhiBean.getDay().getYinYang());
                dayYinYangView.setTextColor(yinYangColor(basicPaiPanGanZhiBean.getDay().getYinYang()));
            }
            ImageView dayWuXingIcon = bind.ivItemBasicPaiPanDayWuXing;
            if (basicPaiPanGanZhiBean.getDay() == null) {
                dayWuXingIcon.setVisibility(View.GONE);
            } else {
                dayWuXingIcon.setVisibility(View.VISIBLE);
                dayWuXingIcon.setImageResource(wuXingIcon(basicPaiPanGanZhiBean.getDay().getWuXing()));
            }
            TextView timeGanZhiView = bind.tvItemBasicPaiPanTimeGanZhi;
            if (basicPaiPanGanZhiBean.getTime() == null) {
                timeGanZhiView.setText("");
            } else {
                timeGanZhiView.setText(basicPaiPanGanZhiBean.getTime().getGanZhi());
                timeGanZhiView.setTextSize(20.0f);
                timeGanZhiView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getTime().getWuXing()));
            }
            TextView timeYinYangView = bind.tvItemBasicPaiPanTimeYinYang;
            if (basicPaiPanGanZhiBean.getTime() == null) {
                timeYinYangView.setText("");
            } else {
                timeYinYangView.setText(basicPaiPanGanZhiBean.getTime().getYinYang());
                timeYinYangView.setTextColor(yinYangColor(basicPaiPanGanZhiBean.getTime().getYinYang()));
            }
            ImageView timeWuXingIcon = bind.ivItemBasicPaiPanTimeWuXing;
            if (basicPaiPanGanZhiBean.getTime() == null) {
                timeWuXingIcon.setVisibility(View.GONE);
            } else {
                timeWuXingIcon.setVisibility(View.VISIBLE);
                timeWuXingIcon.setImageResource(wuXingIcon(basicPaiPanGanZhiBean.getTime().getWuXing()));
            }
            // Background depends on adapter position: positions 0 and 2 get the light color, and
            // any other position gets 0, a fully transparent color int. For example, position 1
            // binds with 0, so the item shows no background of its own.
            View root = bind.getRoot();
            int backgroundColor = 0;
            if (position == 0 || position == 2) {
                backgroundColor = Color.parseColor("#F5F5F5");
            }
            root.setBackgroundColor(backgroundColor);
        } else {
            // Hidden-stem rows: GanZhi with its WuXing shown in the YinYang slot, no icons
            bind.tvItemBasicPaiPanType.setText(basicPaiPanGanZhiBean.getType());
            // Reached only when the type is "藏干" or "", because the two earlier tests send every
            // other string, and null, elsewhere.
            TextView yearGanZhiView = bind.tvItemBasicPaiPanYearGanZhi;
            if (basicPaiPanGanZhiBean.getYear() == null) {
                yearGanZhiView.setText("");
            } else {
                // Unlike the GanZhi branch, the text size is not changed here, so the view keeps
                // whatever size it already has.
                yearGanZhiView.setText(basicPaiPanGanZhiBean.getYear().getGanZhi());
                yearGanZhiView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getYear().getWuXing()));
            }
            // The WuXing icon is always hidden in this layout, even when the pillar is present,
            // because the WuXing appears as text instead.
            bind.ivItemBasicPaiPanYearWuXing.setVisibility(View.GONE);
            TextView yearYinYangView = bind.tvItemBasicPaiPanYearYinYang;
            if (basicPaiPanGanZhiBean.getYear() == null) {
                yearYinYangView.setText("");
            } else {
                yearYinYangView.setVisibility(View.VISIBLE);
                // The YinYang slot shows the WuXing text, colored by wuXingColor rather than
                // yinYangColor. For example, a pillar whose WuXing is "火" shows "火" in the same
                // color as its GanZhi.
                yearYinYangView.setText(basicPaiPanGanZhiBean.getYear().getWuXing());
                yearYinYangView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getYear().getWuXing()));
            }
            TextView monthGanZhiView = bind.tvItemBasicPaiPanMonthGanZhi;
            if (basicPaiPanGanZhiBean.getMonth() == null) {
                monthGanZhiView.setText("");
            } else {
                monthGanZhiView.setText(basicPaiPanGanZhiBean.getMonth().getGanZhi());
                monthGanZhiView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getMonth().getWuXing()));
            }
            bind.ivItemBasicPaiPanMonthWuXing.setVisibility(View.GONE);
            TextView monthYinYangView = bind.tvItemBasicPaiPanMonthYinYang;
            if (basicPaiPanGanZhiBean.getMonth() == null) {
                monthYinYangView.setText("");
            } else {
                // Made visible again in case a reused view came from a row where it was hidden.
                monthYinYangView.setVisibility(View.VISIBLE);
                monthYinYangView.setText(basicPaiPanGanZhiBean.getMonth().getWuXing());
                monthYinYangView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getMonth().getWuXing()));
            }
            TextView dayGanZhiView = bind.tvItemBasicPaiPanDayGanZhi;
            if (basicPaiPanGanZhiBean.getDay() == null) {
                dayGanZhiView.setText("");
            } else {
                dayGanZhiView.setText(basicPaiPanGanZhiBean.getDay().getGanZhi());
                dayGanZhiView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getDay().getWuXing()));
            }
            bind.ivItemBasicPaiPanDayWuXing.setVisibility(View.GONE);
            TextView dayYinYangView = bind.tvItemBasicPaiPanDayYinYang;
            if (basicPaiPanGanZhiBean.getDay() == null) {
                dayYinYangView.setText("");
            } else {
                dayYinYangView.setVisibility(View.VISIBLE);
                dayYinYangView.setText(basicPaiPanGanZhiBean.getDay().getWuXing());
                dayYinYangView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getDay().getWuXing()));
            }
            TextView timeGanZhiView = bind.tvItemBasicPaiPanTimeGanZhi;
            if (basicPaiPanGanZhiBean.getTime() == null) {
                timeGanZhiView.setText("");
            } else {
                timeGanZhiView.setText(basicPaiPanGanZhiBean.getTime().getGanZhi());
                timeGanZhiView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getTime().getWuXing()));
            }
            // Hidden for the same reason as the other three icons in this branch.
            bind.ivItemBasicPaiPanTimeWuXing.setVisibility(View.GONE);
            TextView timeYinYangView = bind.tvItemBasicPaiPanTimeYinYang;
            if (basicPaiPanGanZhiBean.getTime() == null) {
                timeYinYangView.setText("");
            } else {
                timeYinYangView.setVisibility(View.VISIBLE);
                timeYinYangView.setText(basicPaiPanGanZhiBean.getTime().getWuXing());
                timeYinYangView.setTextColor(wuXingColor(basicPaiPanGanZhiBean.getTime().getWuXing()));
            }
            // Same position rule as the GanZhi branch: positions 0 and 2 get the light color, and
            // every other row is transparent.
            View root = bind.getRoot();
            int backgroundColor = 0;
            if (position == 0 || position == 2) {
                backgroundColor = Color.parseColor("#F5F5F5");
            }
            root.setBackgroundColor(backgroundColor);
        }
    }

    /**
     * viewType and context are ignored, so every row uses the same layout, and bindBean alone
     * decides how it looks.
     */
    @Override
    public PaiPanViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Mask 2 with a null binding makes the defaulting constructor inflate the item layout into
        // viewGroup without attaching it.
        return new PaiPanViewHolder(viewGroup, null, 2, null);
    }

    /**
     * Declares no fields or methods; it exists only so the companion field has an instance.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this simply calls the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
