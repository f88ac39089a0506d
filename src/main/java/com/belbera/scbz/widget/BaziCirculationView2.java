/*
 * Lays out a bazi chart as five stacked horizontal rows in one vertical LinearLayout: ten-god
 * labels, stems coloured by element, vertical relation items, branches coloured by element, and a
 * second group of ten-god labels. setData and setCirculationResult store their input and each
 * calls rebuildRows. rebuildRows empties all five rows and the animatedImages list, then builds
 * rows 1 to 5 in order from items, tenGods and circulationResult. Relation items between
 * neighbouring stems or branches are found by fixed position keys. Each relation icon is recorded
 * so startAnimations can start animated drawables after a post and again on attach.
 */
package com.belbera.scbz.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belbera.bazi.utils.BaziRelations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ResourceIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class BaziCirculationView2 extends ConstraintLayout {

    /**
     * Inflates the relation item layouts for rows 2, 3 and 4; it is taken from the constructor's
     * context.
     */
    @NonNull
    public final LayoutInflater inflater;

    /**
     * The five row fields are assigned by createRowContainers during construction, so they are set
     * before any builder runs; rebuildRows empties them but never replaces them.
     */
    @NonNull
    public LinearLayout row1Container;
    @NonNull
    public LinearLayout row2Container;
    @NonNull
    public LinearLayout row3Container;
    @NonNull
    public LinearLayout row4Container;
    @NonNull
    public LinearLayout row5Container;

    /**
     * Holds the icon ImageView of every relation item built since the last rebuild;
     * startAnimations casts each entry back to ImageView, so nothing else may be added.
     */
    @NonNull
    public final List<Object> animatedImages;

    /**
     * One entry per chart column; its size sets the column count of every row, and while it is
     * empty rebuildRows does nothing.
     */
    @NonNull
    public List<BaziRelations.BaziColumn> items = CollectionsKt.emptyList();

    /**
     * Row 1 reads index i and row 5 reads index 4 + i, so with four columns the list is read as
     * two groups of four; absent entries show as empty text.
     */
    @NonNull
    public List<String> tenGods = CollectionsKt.emptyList();

    /**
     * Stays null until setCirculationResult is called; while it is null, rows 2 and 4 get no
     * relation items and row 3 gets one blank item per column.
     */
    public BaziRelations.CirculationResult circulationResult;
    /**
     * Element colours that elementColor returns for 木, 火, 土, 金 and 水.
     */
    public final int woodColor = Color.parseColor("#4CAF50");
    public final int fireColor = Color.parseColor("#C54738");
    public final int earthColor = Color.parseColor("#795548");
    public final int metalColor = Color.parseColor("#FFD700");
    public final int waterColor = Color.parseColor("#2196F3");
    /**
     * Text colour of the ten-god labels in rows 1 and 5.
     */
    public final int secondaryTextColor = Color.parseColor("#696969");

    // Maps
    @NonNull public final Map<String, String> stemElements;
    /**
     * Like stemElements, maps each branch character to one of the five element characters that
     * elementColor knows; a character missing from the map is drawn black.
     */
    @NonNull public final Map<String, String> branchElements;
    /**
     * Horizontal icons used by buildRow2Item, which serves both row 2 and row 4; a relation
     * without a key here gets relationIconDefault.
     */
    @NonNull public final Map<String, Integer> row2RelationIcons;
    /**
     * Vertical icons for row 3 items, with the same relationIconDefault fallback.
     */
    @NonNull public final Map<String, Integer> row3RelationIcons;
    /**
     * Label backgrounds shared by both item builders; 刑 has a background but no icon in either
     * icon map, and any unlisted relation gets bgRelationHe.
     */
    @NonNull public final Map<String, Integer> relationBackgrounds;

    /**
     * Built last in the constructor; the loader runs on the first getValue, and its result, null
     * included, is reused by every later label.
     */
    public final Lazy<Typeface> customTypeface;

    /**
     * Form used when the view is inflated from XML; it passes defStyleAttr 0.
     */
    public BaziCirculationView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaziCirculationView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);

        // 初始化 map
        stemElements = MapsKt.mapOf(
                TuplesKt.to("甲", "木"), TuplesKt.to("乙", "木"),
                TuplesKt.to("丙", "火"), TuplesKt.to("丁", "火"),
                TuplesKt.to("戊", "土"), TuplesKt.to("己", "土"),
                TuplesKt.to("庚", "金"), TuplesKt.to("辛", "金"),
                TuplesKt.to("壬", "水"), TuplesKt.to("癸", "水")
        );
        branchElements = MapsKt.mapOf(
                TuplesKt.to("子", "水"), TuplesKt.to("丑", "土"),
                TuplesKt.to("寅", "木"), TuplesKt.to("卯", "木"),
                TuplesKt.to("辰", "土"), TuplesKt.to("巳", "火"),
                TuplesKt.to("午", "火"), TuplesKt.to("未", "土"),
                TuplesKt.to("申", "金"), TuplesKt.to("酉", "金"),
                TuplesKt.to("戌", "土"), TuplesKt.to("亥", "水")
        );

        row2RelationIcons    = MapsKt.mapOf(
                TuplesKt.to("生", DrawableIds.horizontalSheng),
                TuplesKt.to("泄", DrawableIds.horizontalXie),
                TuplesKt.to("助", DrawableIds.horizontalZhu),
                TuplesKt.to("合", DrawableIds.horizontalHe),
                TuplesKt.to("克", DrawableIds.horizontalKe),
                TuplesKt.to("冲", DrawableIds.horizontalChong)
        );
        row3RelationIcons    = MapsKt.mapOf(
                TuplesKt.to("生", DrawableIds.verticalSheng),
                TuplesKt.to("泄", DrawableIds.verticalXie),
                TuplesKt.to("助", DrawableIds.verticalZhu),
                TuplesKt.to("合", DrawableIds.verticalHe),
                TuplesKt.to("克", DrawableIds.verticalKe),
                TuplesKt.to("冲", DrawableIds.verticalChong)
        );
        relationBackgrounds  = MapsKt.mapOf(
                TuplesKt.to("克", DrawableIds.bgRelationKe),
                TuplesKt.to("刑", DrawableIds.bgRelationKe),
                TuplesKt.to("生", DrawableIds.bgRelationSheng),
                TuplesKt.to("泄", DrawableIds.bgRelationSheng),
                TuplesKt.to("助", DrawableIds.bgRelationZhu),
                TuplesKt.to("合", DrawableIds.bgRelationHe),
                TuplesKt.to("冲", DrawableIds.bgRelationChong)
        );

        animatedImages = new ArrayList<>();

        // Builds the root and the five empty rows; nothing is shown until setData supplies a
        // non-empty items list.
        createRowContainers();
        // Adds 2 dp of horizontal padding on each side, converted with the system display metrics
        // rather than this view's resources.
        setPadding(dp2px(2), 0, dp2px(2), 0);

        customTypeface = LazyKt.lazy(new BaziCirculationView2$TypefaceLoader(context));
    }

    // dp 转像素
    private static int dp2px(float dp) {
        // The cast truncates toward zero: 2 dp at density 2.625 gives 5.25 and then 5 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    // 供 post 回调启动动画
    public static void startAnimationsLater(BaziCirculationView2 view) { view.startAnimations(); }

    @Nullable
    private Typeface getCustomTypeface() {
        // The first call triggers the font load; later calls return the cached result, which may
        // be null.
        return (Typeface) customTypeface.getValue();
    }

    @Override
    public void onAttachedToWindow() {
        // Icons built while the view was detached are started here.
        super.onAttachedToWindow();
        // 确保在view附加时启动动画
        startAnimations();
    }

    /**
     * Any string other than the five element characters gives black, including the empty string
     * that callers pass for unmapped stems and branches.
     */
    private int elementColor(@NonNull String element) {
        switch (element) {
            case "木": return woodColor;
            case "火": return fireColor;
            case "土": return earthColor;
            case "金": return metalColor;
            case "水": return waterColor;
            default: return Color.BLACK;
        }
    }

    /**
     * Replaces both lists and rebuilds; a circulationResult from an earlier setCirculationResult
     * call is kept and used.
     */
    public final void setData(@NonNull List<BaziRelations.BaziColumn> data, @NonNull List<String> tenGods) {
        this.items = data;
        this.tenGods = tenGods;
        rebuildRows();
    }

    /**
     * If items is still empty this only stores the result, and the next setData draws it, so the
     * two setters may be called in either order.
     */
    public final void setCirculationResult(@NonNull BaziRelations.CirculationResult result) {
        this.circulationResult = result;
        rebuildRows();
    }

    /**
     * Runs from the constructor; a second call would add another root and point the row fields at
     * its new, empty rows. The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
     */
    public final void createRowContainers() {
        LinearLayout root = new LinearLayout(getContext());
        root.setLayoutParams(new ConstraintLayout.LayoutParams(
                -1, -1
        ));
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout r1 = new LinearLayout(getContext());
        r1.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        r1.setOrientation(LinearLayout.HORIZONTAL);
        // Row 1 gets 4 dp below it and row 5 gets 4 dp above it, spacing the label rows from the
        // character rows.
        r1.setPadding(dp2px(2), dp2px(2), dp2px(2), dp2px(4));
        row1Container = r1;
        root.addView(r1);

        LinearLayout r2 = new LinearLayout(getContext());
        r2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        r2.setOrientation(LinearLayout.HORIZONTAL);
        r2.setGravity(Gravity.CENTER_VERTICAL);
        row2Container = r2;
        root.addView(r2);

        LinearLayout r3 = new LinearLayout(getContext());
        r3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        r3.setOrientation(LinearLayout.HORIZONTAL);
        r3.setGravity(Gravity.CENTER_VERTICAL);
        // Row 3 is inset 4 dp on each side, unlike rows 2 and 4.
        r3.setPadding(dp2px(4), 0, dp2px(4), 0);
        row3Container = r3;
        root.addView(r3);

        LinearLayout r4 = new LinearLayout(getContext());
        r4.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        r4.setOrientation(LinearLayout.HORIZONTAL);
        r4.setGravity(Gravity.CENTER_VERTICAL);
        row4Container = r4;
        root.addView(r4);

        LinearLayout r5 = new LinearLayout(getContext());
        r5.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        r5.setOrientation(LinearLayout.HORIZONTAL);
        r5.setPadding(dp2px(2), dp2px(4), dp2px(2), 0);
        row5Container = r5;
        root.addView(r5);

        // These layout parameters replace the ones set on root above.
        addView(root, new ConstraintLayout.LayoutParams(-1, -1));
    }

    public final void rebuildRows() {
        // Because this returns before the removals, an empty items list leaves the previously
        // built rows on screen.
        if (items.isEmpty()) return;

        row1Container.removeAllViews();
        row2Container.removeAllViews();
        row3Container.removeAllViews();
        row4Container.removeAllViews();
        row5Container.removeAllViews();

        // The old icon views were just removed, so their references are dropped before the
        // builders register the new ones.
        animatedImages.clear();

        buildRow1();
        buildRow2();
        buildRow3();
        buildRow4();
        buildRow5();

        // 在 view 树构建完成后启动动画。
        post(() -> startAnimationsLater(this));
    }

    /**
     * For n columns this adds n labels and n - 1 spacers of weight 1, so the first label sits at
     * the left edge and the last at the right; four columns give seven children.
     */
    public final void buildRow1() {
        for (int i = 0, size = items.size(); i < size; i++) {
            String god = tenGods.size() > i ? tenGods.get(i) : "";
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(
                    new LinearLayout.LayoutParams(-2, -2)
            );
            tv.setText(god);
            tv.setTextSize(14f);
            tv.setTextColor(secondaryTextColor);
            tv.setIncludeFontPadding(false);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // The typeface is applied only when the font loaded; otherwise the label keeps the
            // default.
            Typeface customTypeface = getCustomTypeface();
            if (customTypeface != null) {
                tv.setTypeface(customTypeface);
            }
            row1Container.addView(tv);
            if (i < items.size() - 1) {
                View weight = new View(getContext());
                weight.setLayoutParams(
                        new LinearLayout.LayoutParams(0, -1, 1f)
                );
                row1Container.addView(weight);
            }
        }
    }

    /**
     * Each stem gets a weight-1 cell and relation items go between the cells, so four columns with
     * three relations give seven children: cell, item, cell, item, cell, item, cell.
     */
    public final void buildRow2() {
        for (int i = 0, size = items.size(); i < size; i++) {
            LinearLayout cellLayout = new LinearLayout(getContext());

            cellLayout.setLayoutParams(
                    new LinearLayout.LayoutParams(0, -2, 1f)
            );
            cellLayout.setOrientation(LinearLayout.HORIZONTAL);
            cellLayout.setGravity(Gravity.CENTER);

            BaziRelations.BaziColumn col = items.get(i);
            String gan = col.getGan();

            TextView tv = new TextView(getContext());
            tv.setLayoutParams(
                    new LinearLayout.LayoutParams(-2, -2)
            );
            tv.setText(gan);
            tv.setTextSize(22f);
            // A stem missing from stemElements becomes the empty string and so gets black text.
            String element = stemElements.get(gan);
            tv.setTextColor(elementColor(element != null ? element : ""));
            tv.setGravity(Gravity.CENTER);
            // When the font loads, the plain setTypeface call just below replaces this bold
            // default typeface, so the bold style shows only when the load returned null.
            tv.setTypeface(null, Typeface.BOLD);
            Typeface customTypeface = getCustomTypeface();
            if (customTypeface != null) {
                tv.setTypeface(customTypeface);
            }

            cellLayout.addView(tv);
            row2Container.addView(cellLayout);

            // Only the gaps between columns get a relation, and only once a result is set; the
            // relation list is searched again for each gap.
            if (i < items.size() - 1 && circulationResult != null) {
                List<BaziRelations.HorizontalRelation> bean = circulationResult.getGanHorizontalRelations();
                // 查找当前相邻天干位置对应的关系
                BaziRelations.HorizontalRelation tmp = null;
                for (BaziRelations.HorizontalRelation r : bean) {
                    // The first relation whose position equals the pair key is used. A fifth or
                    // later column has no key and looks up the empty string.
                    if (stemRelationKey(i).equals(r.getPosition())) {
                        tmp = r;
                        break; // 找到第一个匹配的就退出
                    }
                }

                // The relation name comes from relation. When it is missing or empty no item is
                // added, and the two stem cells split the space.
                String rel = tmp != null ? tmp.getRelation() : "";
                if (rel != null && !rel.isEmpty()) {
                    row2Container.addView(buildRow2Item(rel));
                }
            }
        }
    }

    /**
     * Takes the relation for column i by index from verticalRelations and always adds an item. A
     * missing result, list or entry therefore yields an item with empty text, the default icon and
     * the bgRelationHe background. Columns are separated by weight-1 spacers as in row 1.
     */
    public final void buildRow3() {
        for (int i = 0, size = items.size(); i < size; i++) {
            BaziRelations.VerticalRelation rel = null;
            if (circulationResult != null) {
                List<BaziRelations.VerticalRelation> relations = circulationResult.getVerticalRelations();
                if (relations != null) {
                    // 越界时返回 null
                    rel = (BaziRelations.VerticalRelation) CollectionsKt.getOrNull(relations, i);
                }
            }
            String relation = rel != null ? rel.getRelation() : null;
            View child = buildRow3Item(relation != null ? relation : "");
            row3Container.addView(child);
            if (i < items.size() - 1) {
                View weight = new View(getContext());
                weight.setLayoutParams(
                        new LinearLayout.LayoutParams(0, -1, 1f)
                );
                row3Container.addView(weight);
            }
        }
    }

    /**
     * Mirrors buildRow2 for branches: the colour comes from branchElements, position keys from
     * branchRelationKey and relations from getZhiHorizontalRelations.
     */
    public final void buildRow4() {
        for (int i = 0, size = items.size(); i < size; i++) {
            LinearLayout cellLayout = new LinearLayout(getContext());
            cellLayout.setLayoutParams(
                    new LinearLayout.LayoutParams(0, -2, 1f)
            );
            cellLayout.setOrientation(LinearLayout.HORIZONTAL);
            cellLayout.setGravity(Gravity.CENTER);

            BaziRelations.BaziColumn col = items.get(i);
            String zhi = col.getZhi();

            TextView tv = new TextView(getContext());
            tv.setLayoutParams(
                    new LinearLayout.LayoutParams(-2, -2)
            );
            tv.setText(zhi);
            tv.setTextSize(22f);
            String element = branchElements.get(zhi);
            tv.setTextColor(elementColor(element != null ? element : ""));
            tv.setGravity(Gravity.CENTER);
            tv.setTypeface(null, Typeface.BOLD);
            Typeface customTypeface = getCustomTypeface();
            if (customTypeface != null) {
                tv.setTypeface(customTypeface);
            }

            cellLayout.addView(tv);
            row4Container.addView(cellLayout);

            if (i < items.size() - 1 && circulationResult != null) {
                List<BaziRelations.HorizontalRelation> bean = circulationResult.getZhiHorizontalRelations();
                // 查找当前相邻地支位置对应的关系
                BaziRelations.HorizontalRelation tmp = null;
                for (BaziRelations.HorizontalRelation r : bean) {
                    if (branchRelationKey(i).equals(r.getPosition())) {
                        tmp = r;
                        break; // 找到第一个匹配的就退出
                    }
                }

                String rel = tmp != null ? tmp.getRelation() : "";
                if (rel != null && !rel.isEmpty()) {
                    // buildRow2Item uses row2Container only to create layout parameters and does
                    // not attach the item there, so it is added here to row 4.
                    row4Container.addView(buildRow2Item(rel));
                }
            }
        }
    }

    /**
     * Row 5 labels start at tenGods index 4: with four columns and eight entries it shows entries
     * 4 to 7, and with six entries its last two labels are empty.
     */
    public final void buildRow5() {
        for (int i = 0, size = items.size(); i < size; i++) {
            String god = tenGods.size() > 4 + i ? tenGods.get(4 + i) : "";
            TextView tv = new TextView(getContext());
            tv.setLayoutParams(
                    new LinearLayout.LayoutParams(-2, -2)
            );
            tv.setText(god);
            tv.setTextSize(14f);
            tv.setTextColor(secondaryTextColor);
            tv.setIncludeFontPadding(false);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            Typeface customTypeface = getCustomTypeface();
            if (customTypeface != null) {
                tv.setTypeface(customTypeface);
            }
            row5Container.addView(tv);
            if (i < items.size() - 1) {
                View weight = new View(getContext());
                weight.setLayoutParams(
                        new LinearLayout.LayoutParams(0, -1, 1f)
                );
                row5Container.addView(weight);
            }
        }
    }

    /**
     * The three neighbouring pairs of year, month, day and hour. Keys must equal position
     * exactly, and any other index gives an empty key.
     */
    public final String stemRelationKey(int idx) {
        switch (idx) {
            case 0: return "年干->月干";
            case 1: return "月干->日干";
            case 2: return "日干->时干";
            default: return "";
        }
    }

    /**
     * Branch counterpart of stemRelationKey, with the same three pairs and the empty default.
     */
    public final String branchRelationKey(int idx) {
        switch (idx) {
            case 0: return "年支->月支";
            case 1: return "月支->日支";
            case 2: return "日支->时支";
            default: return "";
        }
    }

    /**
     * Inflates one horizontal relation item without attaching it; the caller adds it to its row.
     * The icon and background come from the maps with fallbacks, and the icon view is registered
     * for startAnimations. For 泄 the label shows 生 on the bgRelationSheng background; for 刑 it
     * shows 刑 with relationIconDefault and bgRelationKe.
     */
    @NonNull
    public final View buildRow2Item(@NonNull String relation) {
        View item = inflater.inflate(
                LayoutIds.relationItemHorizontal,
                row2Container,
                false
        );
        ImageView img = item.findViewById(ResourceIds.horizontalIcon);
        TextView title = item.findViewById(ResourceIds.horizontalLabel);

        // containsKey guards the unboxing of the Integer that get returns.
        int iconRes = row2RelationIcons.containsKey(relation)
                ? row2RelationIcons.get(relation)
                : DrawableIds.relationIconDefault;

        img.setImageResource(iconRes);
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        animatedImages.add(img);

        title.setText(relation.equals("泄") ? "生" : relation);
        int bg = relationBackgrounds.containsKey(relation)
                ? relationBackgrounds.get(relation)
                : DrawableIds.bgRelationHe;
        title.setBackgroundResource(bg);
        return item;
    }

    /**
     * Vertical counterpart of buildRow2Item for row 3, using row3RelationIcons; an empty relation
     * gives relationIconDefault, empty text and bgRelationHe.
     */
    @NonNull
    public final View buildRow3Item(@NonNull String relation) {
        View item = inflater.inflate(
                LayoutIds.relationItemVertical,
                row3Container,
                false
        );
        ImageView img = item.findViewById(ResourceIds.verticalIcon);
        TextView title = item.findViewById(ResourceIds.verticalLabel);

        int iconRes = row3RelationIcons.containsKey(relation)
                ? row3RelationIcons.get(relation)
                : DrawableIds.relationIconDefault;

        img.setImageResource(iconRes);
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        animatedImages.add(img);

        title.setText(relation.equals("泄") ? "生" : relation);
        int bg = relationBackgrounds.containsKey(relation)
                ? relationBackgrounds.get(relation)
                : DrawableIds.bgRelationHe;
        title.setBackgroundResource(bg);
        return item;
    }

    /**
     * Starts only AnimationDrawable and, from API 28, AnimatedImageDrawable; other drawables are
     * left alone. Running drawables are not restarted, so the calls from attach and from the
     * posted callback can overlap without effect.
     */
    public final void startAnimations() {
        for (Object obj : animatedImages) {
            ImageView imageView = (ImageView)obj;
            android.graphics.drawable.Drawable d = imageView.getDrawable();
            if (d == null) continue;

            if (d instanceof AnimationDrawable) {
                AnimationDrawable ad = (AnimationDrawable) d;
                if (!ad.isRunning()) ad.start();
            } else if (Build.VERSION.SDK_INT >= 28
                    && d instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable ai = (AnimatedImageDrawable) d;
                if (!ai.isRunning()) ai.start();
            }
        }
    }

}
