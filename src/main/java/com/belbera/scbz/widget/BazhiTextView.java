/*
 * Custom view that draws a four-pillar chart as two rows of four glyphs, heavenly stems on top and
 * earthly branches below, each glyph in its own column. State is two strings of at most four
 * characters plus an eight-entry color list: slots 0 to 3 for stems and 4 to 7 for branches. Every
 * entry point (Lunar date, pillar list, eight-character string, four pillar strings) ends in the
 * stem and branch setters. Those setters rebuild the colors and invalidate. Colors come from
 * element lookups when showElementColors is on, else textColor.
 */
package com.belbera.scbz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.nlf.calendar.Lunar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import res.Styleable;

public final class BazhiTextView extends View {

    /**
     * Kept at no more than four characters by setHeavenlyStems; character i is drawn in column i.
     */
    public String heavenlyStems;

    public String earthlyBranches;

    /**
     * Read by onMeasure and copied to the paint only in the constructor, so later changes to this
     * field alone do not reach the paint.
     */
    public float textSize;

    public int textColor;

    public float horizontalSpacing;

    public float verticalSpacing;

    public boolean showElementColors;

    /**
     * Element character to display color; an element with no entry falls back to textColor.
     */
    public final Map<String, Integer> elementColors;

    public final Map<Character, String> stemElements;

    /**
     * All twelve branches map to an element, earth taking four of them.
     */
    public final Map<Character, String> branchElements;

    /**
     * Slots 0 to 3 color the stems and slots 4 to 7 color the branches; onDraw checks the size
     * before reading each slot.
     */
    public final List<Integer> glyphColors;

    /**
     * Flag 1 is ANTI_ALIAS_FLAG; centre alignment makes the x passed to drawText the middle of the
     * glyph.
     */
    public final TextPaint textPaint;

    public BazhiTextView(Context context, AttributeSet attributeSet) {
        // Mask 4 means defStyleAttr defaults to 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Rebuilds the list from scratch, stems first then branches, eight entries in all. A missing
     * position, a character absent from the element maps, or showElementColors off all yield
     * textColor. For stems "甲丙" slot 0 gets the 木 green, slot 1 the 火 red, and slots 2 and 3
     * textColor.
     */
    public final void updateGlyphColors() {
        this.glyphColors.clear();
        for (int i = 0; i < 4; i++) {
            Character stem = StringsKt.getOrNull(this.heavenlyStems, i);
            int color = this.textColor;
            if (this.showElementColors && stem != null) {
                Integer elementColor = this.elementColors.get(this.stemElements.get(stem));
                if (elementColor != null) {
                    color = elementColor.intValue();
                }
            }
            this.glyphColors.add(Integer.valueOf(color));
        }
        for (int i2 = 0; i2 < 4; i2++) {
            Character branch = StringsKt.getOrNull(this.earthlyBranches, i2);
            int color = this.textColor;
            if (this.showElementColors && branch != null) {
                Integer elementColor = this.elementColors.get(this.branchElements.get(branch));
                if (elementColor != null) {
                    color = elementColor.intValue();
                }
            }
            this.glyphColors.add(Integer.valueOf(color));
        }
    }

    /**
     * Leaves both rows empty and eight textColor entries, so onDraw returns early until new
     * pillars are set.
     */
    public final void reset() {
        setHeavenlyStems("");
        setEarthlyBranches("");
        this.glyphColors.clear();
        for (int i = 0; i < 8; i++) {
            this.glyphColors.add(Integer.valueOf(this.textColor));
        }
        invalidate();
    }

    /**
     * Any exception from the Lunar calls or from setFourPillars is printed and clears the view
     * instead of reaching the caller.
     */
    public final void setBazhiFromLunar(Lunar lunarDate) {
        try {
            String yearPillar = lunarDate.getYearInGanZhiExact();
            String monthPillar = lunarDate.getMonthInGanZhiExact();
            String dayPillar = lunarDate.getDayInGanZhiExact();
            String hourPillar = lunarDate.getTimeInGanZhi();
            setFourPillars(yearPillar, monthPillar, dayPillar, hourPillar);
        } catch (Exception e) {
            e.printStackTrace();
            reset();
        }
    }

    public BazhiTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.heavenlyStems = "";
        this.earthlyBranches = "";
        this.textSize = 14.0f;
        // This value is 0xFF000000, opaque black in ARGB.
        this.textColor = -16777216;
        this.horizontalSpacing = 8.0f;
        this.verticalSpacing = 4.0f;
        this.showElementColors = true;
        this.elementColors = MapsKt.mapOf(TuplesKt.to("金", Integer.valueOf(Color.parseColor("#DCAB00"))), TuplesKt.to("木", Integer.valueOf(Color.parseColor("#4DAB54"))), TuplesKt.to("水", Integer.valueOf(Color.parseColor("#4180E0"))), TuplesKt.to("火", Integer.valueOf(Color.parseColor("#C33D37"))), TuplesKt.to("土", Integer.valueOf(Color.parseColor("#BC7B23"))));
        this.stemElements = MapsKt.mapOf(TuplesKt.to('甲', "木"), TuplesKt.to('乙', "木"), TuplesKt.to('丙', "火"), TuplesKt.to('丁', "火"), TuplesKt.to('戊', "土"), TuplesKt.to('己', "土"), TuplesKt.to('庚', "金"), TuplesKt.to('辛', "金"), TuplesKt.to('壬', "水"), TuplesKt.to('癸', "水"));
        this.branchElements = MapsKt.mapOf(TuplesKt.to('子', "水"), TuplesKt.to('亥', "水"), TuplesKt.to('寅', "木"), TuplesKt.to('卯', "木"), TuplesKt.to('巳', "火"), TuplesKt.to('午', "火"), TuplesKt.to('申', "金"), TuplesKt.to('酉', "金"), TuplesKt.to('辰', "土"), TuplesKt.to('戌', "土"), TuplesKt.to('丑', "土"), TuplesKt.to('未', "土"));
        this.glyphColors = new ArrayList<>();
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint = textPaint;
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.BazhiTextView, defStyleAttr, 0);
            // textColor is read before the stem and branch setters run, so the colors they compute
            // use the styled color.
            this.textSize = typedArray.getDimension(Styleable.BazhiTextView_textSize, this.textSize);
            this.textColor = typedArray.getColor(Styleable.BazhiTextView_textColor, this.textColor);
            this.horizontalSpacing = typedArray.getDimension(Styleable.BazhiTextView_horizontalSpacing, this.horizontalSpacing);
            this.verticalSpacing = typedArray.getDimension(Styleable.BazhiTextView_verticalSpacing, this.verticalSpacing);
            String stemsAttr = typedArray.getString(Styleable.BazhiTextView_heavenlyStems);
            setHeavenlyStems(stemsAttr == null ? "" : stemsAttr);
            String branchesAttr = typedArray.getString(Styleable.BazhiTextView_earthlyBranches);
            setEarthlyBranches(branchesAttr != null ? branchesAttr : "");
            typedArray.recycle();
        }
        // Applied after the attributes are read so XML values override the defaults.
        textPaint.setTextSize(this.textSize);
        textPaint.setColor(this.textColor);
        // With no attribute set these are the only entries, giving onDraw a color for each of the
        // eight slots.
        for (int i2 = 0; i2 < 8; i2++) {
            this.glyphColors.add(Integer.valueOf(this.textColor));
        }
    }

    public final String getBazhiString() {
        // Stems then branches. With four of each it is the eight-character form that
        // setBazhiFromString splits back.
        return this.heavenlyStems + this.earthlyBranches;
    }

    public final String getEarthlyBranches() {
        return this.earthlyBranches;
    }

    public final String getHeavenlyStems() {
        return this.heavenlyStems;
    }

    public final List<String> getPillars() {
        // Pairs stem i with branch i, using a space where either is missing. Stems "甲乙" with
        // branch "子" give ["甲子", "乙 ", "  ", "  "].
        return CollectionsKt.listOf(new StringBuilder().append(StringsKt.getLastIndex(this.heavenlyStems) >= 0 ? Character.valueOf(this.heavenlyStems.charAt(0)) : ' ').append(StringsKt.getLastIndex(this.earthlyBranches) >= 0 ? Character.valueOf(this.earthlyBranches.charAt(0)) : ' ').toString(), new StringBuilder().append(1 <= StringsKt.getLastIndex(this.heavenlyStems) ? Character.valueOf(this.heavenlyStems.charAt(1)) : ' ').append(1 <= StringsKt.getLastIndex(this.earthlyBranches) ? Character.valueOf(this.earthlyBranches.charAt(1)) : ' ').toString(), new StringBuilder().append(2 <= StringsKt.getLastIndex(this.heavenlyStems) ? Character.valueOf(this.heavenlyStems.charAt(2)) : ' ').append(2 <= StringsKt.getLastIndex(this.earthlyBranches) ? Character.valueOf(this.earthlyBranches.charAt(2)) : ' ').toString(), new StringBuilder().append(3 <= StringsKt.getLastIndex(this.heavenlyStems) ? Character.valueOf(this.heavenlyStems.charAt(3)) : ' ').append(3 <= StringsKt.getLastIndex(this.earthlyBranches) ? Character.valueOf(this.earthlyBranches.charAt(3)) : ' ').toString());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw; skipping avoids laying out empty columns.
        if (this.heavenlyStems.length() == 0 && this.earthlyBranches.length() == 0) {
            return;
        }
        // Four equal cells share the width left after three gaps. Width 400 with spacing 8 gives
        // (400 - 24) / 4 = 94, so column centres fall at 47, 149, 251 and 353.
        float cellWidth = (getWidth() - (this.horizontalSpacing * 3)) / 4.0f;
        float startX = (getWidth() - ((cellWidth * 4) + (this.horizontalSpacing * 3))) / 2.0f;
        float centerY = getHeight() / 2.0f;
        // Baselines: the stems' descent ends the spacing above the center, the branches' ascent
        // starts the spacing below it, so each row is one line high.
        float stemY = (centerY - this.verticalSpacing) - this.textPaint.descent();
        float branchY = (centerY + this.verticalSpacing) - this.textPaint.ascent();
        for (int i = 0; i < 4; i++) {
            Character stem = StringsKt.getOrNull(this.heavenlyStems, i);
            String text;
            // A missing character draws an empty string, so the remaining glyphs keep their
            // columns instead of shifting left.
            if (stem == null || (text = stem.toString()) == null) {
                text = "";
            }
            float x = (i * (this.horizontalSpacing + cellWidth)) + startX + (cellWidth / 2);
            if (i < this.glyphColors.size()) {
                this.textPaint.setColor(this.glyphColors.get(i).intValue());
            }
            canvas.drawText(text, x, stemY, this.textPaint);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            Character branch = StringsKt.getOrNull(this.earthlyBranches, i2);
            String text;
            if (branch == null || (text = branch.toString()) == null) {
                text = "";
            }
            float x = (i2 * (this.horizontalSpacing + cellWidth)) + startX + (cellWidth / 2);
            // Branch colors sit four slots after the stem colors.
            int colorIndex = i2 + 4;
            if (colorIndex < this.glyphColors.size()) {
                this.textPaint.setColor(this.glyphColors.get(colorIndex).intValue());
            }
            canvas.drawText(text, x, branchY, this.textPaint);
        }
        // Restores the base color so later uses of the paint start from textColor, not from the
        // last glyph's color.
        this.textPaint.setColor(this.textColor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each glyph is taken as 0.8 of textSize wide, each row as one line (ascent to descent)
        // high. resolveSize still follows the parent's spec.
        int desiredWidth = (int) ((0.8f * this.textSize * 4) + (this.horizontalSpacing * 3));
        // Two line heights plus two vertical spacings, rounded up. With textSize 14 and horizontal
        // spacing 8, the width above is 0.8 × 14 × 4 + 24 = 68.8, truncated to 68.
        int desiredHeight = (int) Math.ceil(((this.textPaint.descent() - this.textPaint.ascent()) * 2) + (this.verticalSpacing * 2));
        setMeasuredDimension(View.resolveSize(desiredWidth, widthMeasureSpec), View.resolveSize(desiredHeight, heightMeasureSpec));
    }

    public final void setBazhiFromPillarList(List<String> pillars) {
        // A short list is copied before padding, so the caller's list is never modified. The ""
        // pads are under two characters and are skipped by setFourPillars. Entries past the fourth
        // are ignored.
        if (pillars.size() < 4) {
            pillars = CollectionsKt.toMutableList(pillars);
            while (pillars.size() < 4) {
                pillars.add("");
            }
        }
        setFourPillars(pillars.get(0), pillars.get(1), pillars.get(2), pillars.get(3));
    }

    public final void setBazhiFromString(String bazhiString) {
        // Padding with spaces guarantees both substrings exist. "甲乙" yields stems "甲乙" plus two
        // spaces and four space branches. Spaces match no element and draw as blanks. Characters
        // past the eighth are dropped.
        if (bazhiString.length() < 8) {
            bazhiString = StringsKt.padEnd(bazhiString, 8, ' ');
        }
        String stems = bazhiString.substring(0, 4);
        String branches = bazhiString.substring(4, 8);
        setPillars(stems, branches);
    }

    public final void setEarthlyBranches(String value) {
        // Extra characters beyond four are discarded, not wrapped into another row.
        this.earthlyBranches = StringsKt.take(value, 4);
        updateGlyphColors();
        invalidate();
    }

    public final void setFourPillars(String yearPillar, String monthPillar, String dayPillar, String hourPillar) {
        StringBuilder stemsBuilder = new StringBuilder();
        StringBuilder branchesBuilder = new StringBuilder();
        // A pillar shorter than two characters contributes nothing, so later pillars shift one
        // column left. An empty year with month "乙丑" puts 乙 and 丑 in column 0. Characters after
        // the second are ignored.
        if (yearPillar.length() >= 2) {
            stemsBuilder.append(yearPillar.charAt(0));
            branchesBuilder.append(yearPillar.charAt(1));
        }
        if (monthPillar.length() >= 2) {
            stemsBuilder.append(monthPillar.charAt(0));
            branchesBuilder.append(monthPillar.charAt(1));
        }
        if (dayPillar.length() >= 2) {
            stemsBuilder.append(dayPillar.charAt(0));
            branchesBuilder.append(dayPillar.charAt(1));
        }
        if (hourPillar.length() >= 2) {
            stemsBuilder.append(hourPillar.charAt(0));
            branchesBuilder.append(hourPillar.charAt(1));
        }
        String stems = stemsBuilder.toString();
        String branches = branchesBuilder.toString();
        setPillars(stems, branches);
    }

    public final void setHeavenlyStems(String value) {
        this.heavenlyStems = StringsKt.take(value, 4);
        updateGlyphColors();
        invalidate();
    }

    public final void setHorizontalSpacing(float spacing) {
        // Spacing feeds onMeasure as well as onDraw, hence a new layout pass besides the redraw.
        this.horizontalSpacing = spacing;
        invalidate();
        requestLayout();
    }

    public final void setPillars(String heavenlyStems, String earthlyBranches) {
        // Each setter truncates to four characters; colors are then rebuilt from the final pair of
        // strings.
        setHeavenlyStems(heavenlyStems);
        setEarthlyBranches(earthlyBranches);
        updateGlyphColors();
        invalidate();
    }

    public final void setShowElementColors(boolean show) {
        // Turning this off sends every slot to textColor on the rebuild.
        this.showElementColors = show;
        updateGlyphColors();
        invalidate();
    }

    public final void setVerticalSpacing(float spacing) {
        this.verticalSpacing = spacing;
        invalidate();
        requestLayout();
    }

    public BazhiTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
