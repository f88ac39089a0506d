/*
 * Shows a month calendar grid of solar dates with their lunar dates, using the Lunar and Solar
 * types from the calendar library. The selected year and month are held in the year and month
 * fields, with month 1-based. Each navigation action changes those fields, then calls updateHeader
 * and refreshGrid in that order. refreshGrid rebuilds the shared days list and installs a new
 * CalendarAdapter that reads from it. Tapping a cell looks up days by the same position and opens
 * a detail dialog. Festival text comes from three separate rule sets: getFestivalInfo for the
 * header line, getHolidayName for the dialog and getFestivalLabel for each cell.
 */
package com.belbera.scbz.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belbera.scbz.R;
import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.databinding.ActivityCalendarBinding;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CalendarActivity extends BaseActivity<ActivityCalendarBinding> {
    /**
     * Selected year; init, resetToToday and the navigation methods change it.
     */
    public int year;
    /**
     * Selected month, 1-based (1 to 12); it is converted to Calendar's 0-based month by
     * subtracting 1 wherever a Calendar is set.
     */
    public int month;
    /**
     * Captured when the activity object is created; init reads the starting year and month from
     * it, while resetToToday and isToday read a fresh clock instead.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * One entry per grid cell; a cell's position in the grid is its index here, which both the
     * adapter and the item click listener rely on.
     */
    public final List<CalendarDay> days = new ArrayList<>();
    /**
     * Formats the header as year and month without zero padding, so month 3 appears as "3" rather
     * than "03".
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);

    /**
     * Immutable model of one grid cell: the solar year, 1-based month and day, the library's Lunar
     * and Solar objects for that date, and whether the cell is in the selected month or is today.
     */
    public static final class CalendarDay {
        public final int year;
        public final int month;
        public final int day;
        public final Lunar lunar;
        public final Solar solar;
        public final boolean isCurrentMonth;
        public final boolean isToday;

        public CalendarDay(int year, int month, int day, Lunar lunar, Solar solar, boolean isCurrentMonth, boolean isToday) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.lunar = lunar;
            this.solar = solar;
            this.isCurrentMonth = isCurrentMonth;
            this.isToday = isToday;
        }

        public final int getDay() {
            return day;
        }

        public final Lunar getLunar() {
            return lunar;
        }

        public final int getMonth() {
            return month;
        }

        public final int getYear() {
            return year;
        }

        public final boolean isCurrentMonth() {
            return isCurrentMonth;
        }

        public final boolean isToday() {
            return isToday;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CalendarDay)) {
                return false;
            }
            CalendarDay other = (CalendarDay) o;
            if (year != other.year) {
                return false;
            }
            if (month != other.month) {
                return false;
            }
            if (day != other.day) {
                return false;
            }
            if (!Objects.equals(lunar, other.lunar)) {
                return false;
            }
            if (!Objects.equals(solar, other.solar)) {
                return false;
            }
            if (isCurrentMonth != other.isCurrentMonth) {
                return false;
            }
            return isToday == other.isToday;
        }

        @Override
        public int hashCode() {
            // Combines every field with the multiplier 31, matching the fields that equals
            // compares.
            return (((((Integer.hashCode(year) * 31 + Integer.hashCode(month)) * 31 + Integer.hashCode(day)) * 31 + lunar.hashCode())
                    * 31 + solar.hashCode()) * 31 + Boolean.hashCode(isCurrentMonth)) * 31 + Boolean.hashCode(isToday);
        }

        @Override
        public String toString() {
            return "CalendarDay(year=" + year + ", month=" + month + ", day=" + day + ", lunar=" + lunar + ", solar=" + solar
                    + ", isCurrentMonth=" + isCurrentMonth + ", isToday=" + isToday + ")";
        }
    }

    private void closeScreen() {
        finish();
    }

    /**
     * Sets day 1 explicitly so the formatted month is the selected one, whatever day of the month
     * the clock is on.
     */
    private void updateHeader() {
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.set(year, month - 1, 1);
        getBinding().tvCurrentDate.setText(dateFormat.format(firstOfMonth.getTime()));
    }

    /**
     * Builds a Sunday-first grid: trailing days of the previous month, every day of the selected
     * month, then leading days of the next month until the list holds 42 cells (six weeks).
     */
    public final void refreshGrid() {
        days.clear();

        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so firstDayOfWeek - 1 is the number of
        // earlier-month cells needed; a month starting on Sunday needs none.
        int firstDayOfWeek = tempCalendar.get(Calendar.DAY_OF_WEEK);

        int daysInMonth = getDaysInMonth(year, month);

        if (firstDayOfWeek - 1 > 0) {
            Pair prevMonth = getPrevMonthPair();
            int prevYear = ((Number) prevMonth.getFirst()).intValue();
            int prevMonthValue = ((Number) prevMonth.getSecond()).intValue();
            int daysInPrevMonth = getDaysInMonth(prevYear, prevMonthValue);

            // Counts down so the previous month's days are added in ascending order. Example: the
            // 1st is a Wednesday (4) and the previous month has 30 days, so i goes 2, 1, 0 and
            // adds days 28, 29 and 30.
            for (int i = firstDayOfWeek - 2; i >= 0; i--) {
                addDay(prevYear, prevMonthValue, daysInPrevMonth - i, false);
            }
        }

        for (int i = 1; i <= daysInMonth; i++) {
            addDay(year, month, i, true);
        }

        // Fill the grid up to six full weeks with days of the next month
        int daysToAdd = 42 - days.size();
        // The earlier cells number at most 6 + 31 = 37, so some next-month days are always added
        // when every addDay succeeds. Example: a 30-day month starting on Saturday gives 6 + 30 =
        // 36 cells and adds next-month days 1 to 6.
        if (daysToAdd > 0) {
            Pair nextMonth = getNextMonthPair();
            int nextYear = ((Number) nextMonth.getFirst()).intValue();
            int nextMonthValue = ((Number) nextMonth.getSecond()).intValue();

            for (int i = 1; i <= daysToAdd; i++) {
                addDay(nextYear, nextMonthValue, i, false);
            }
        }

        // A new adapter on every refresh makes the GridView redraw from the rebuilt days list.
        getBinding().gvCalendar.setAdapter(new CalendarAdapter());
        updateLunarInfo();
    }

    /**
     * If the library throws for a date, that cell is skipped and an error shown, so the list ends
     * up shorter and later cells shift one position left.
     */
    public final void addDay(int year, int month, int day, boolean isCurrentMonth) {
        try {
            Solar solarDate = new Solar(year, month, day);
            Lunar lunar = solarDate.getLunar();

            boolean isToday = isToday(year, month, day);

            days.add(new CalendarDay(year, month, day, lunar, solarDate, isCurrentMonth, isToday));
        } catch (Exception e) {
            e.printStackTrace();
            showError("日期计算错误: " + e.getMessage());
        }
    }

    /**
     * Compares against the clock at call time; Calendar.MONTH is 0-based, so 1 is added to match
     * the 1-based month parameter.
     */
    public final boolean isToday(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        return year == today.get(Calendar.YEAR) &&
                month == today.get(Calendar.MONTH) + 1 &&
                day == today.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Day 1 is set so the date cannot roll into the next month before getActualMaximum is read;
     * February of a leap year yields 29.
     */
    public final int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Works from the selected year and month fields, not parameters; January wraps to December of
     * the previous year. The values are boxed Integers, which callers read back through
     * Number.intValue.
     */
    public final Pair getPrevMonthPair() {
        if (month == 1) {
            return new Pair<>(year - 1, 12);
        } else {
            return new Pair<>(year, month - 1);
        }
    }

    /**
     * December wraps to January of the next year; otherwise the year is unchanged.
     */
    public final Pair getNextMonthPair() {
        if (month == 12) {
            return new Pair<>(year + 1, 1);
        } else {
            return new Pair<>(year, month + 1);
        }
    }

    /**
     * Uses the lunar date of the 1st of the selected month only, so the lunar month shown can
     * differ from that of later days in the same solar month. On failure only the lunar text is
     * replaced; the festival text keeps its earlier value unless it was already set on this call.
     */
    public final void updateLunarInfo() {
        try {
            Solar firstDay = new Solar(year, month, 1);
            Lunar lunar = firstDay.getLunar();

            getBinding().tvLunarInfo.setText(String.format("农历：%s年 %s",
                    lunar.getYearInGanZhi(), lunar.getMonthInChinese()));

            String festivalInfo = getFestivalInfo(year, month, 1);
            getBinding().tvFestivalInfo.setText(festivalInfo);
        } catch (Exception e) {
            e.printStackTrace();
            getBinding().tvLunarInfo.setText("农历：日期计算错误");
        }
    }

    /**
     * Only called with day 1, so the solar checks match just on the first of January, May and
     * October. At most one solar holiday, one lunar festival and a non-empty getJieQi() result are
     * collected, in that order.
     */
    public final String getFestivalInfo(int year, int month, int day) {
        try {
            Solar solarDate = new Solar(year, month, day);
            Lunar lunar = solarDate.getLunar();

            List<CharSequence> festivals = new ArrayList<>();

            if (month == 1 && day == 1) {
                festivals.add("元旦");
            } else if (month == 5 && day == 1) {
                festivals.add("劳动节");
            } else if (month == 10 && day == 1) {
                festivals.add("国庆节");
            }

            if (lunar.getMonth() == 1 && lunar.getDay() == 1) {
                festivals.add("春节");
            } else if (lunar.getMonth() == 1 && lunar.getDay() == 15) {
                festivals.add("元宵节");
            } else if (lunar.getMonth() == 5 && lunar.getDay() == 5) {
                festivals.add("端午节");
            } else if (lunar.getMonth() == 8 && lunar.getDay() == 15) {
                festivals.add("中秋节");
            } else if (lunar.getMonth() == 9 && lunar.getDay() == 9) {
                festivals.add("重阳节");
            }

            CharSequence jieQi = lunar.getJieQi();
            // An empty getJieQi() adds nothing.
            if (jieQi.length() > 0) {
                festivals.add(jieQi);
            }

            if (festivals.isEmpty()) {
                return "今日无节日";
            } else {
                // A limit of -1 means no truncation, so the "..." marker is never used; entries
                // are joined with "、" after the "本月首日：" prefix.
                return "本月首日：" + CollectionsKt.joinToString(festivals, "、", "", "", -1, "...", null);
            }
        } catch (Exception e) {
            // Any library failure returns a fixed message instead of throwing to updateLunarInfo.
            return "日期信息获取失败";
        }
    }

    /**
     * Reads a fresh Calendar rather than the calendar field, so it follows the clock even if the
     * activity has stayed open across a date change.
     */
    public final void resetToToday() {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        updateHeader();
        refreshGrid();
    }

    /**
     * Builds a multi-line summary of the tapped cell from its Lunar object and shows it in a
     * dialog titled with the solar date; any exception shows an error instead of the dialog.
     */
    public final void showDayDetail(CalendarDay day) {
        try {
            Lunar lunar = day.getLunar();

            CharSequence holidayInfo = getHolidayName(day);

            int solarYear = day.getYear();
            int solarMonth = day.getMonth();
            int solarDay = day.getDay();
            CharSequence lunarMonth = lunar.getMonthInChinese();
            CharSequence lunarDay = lunar.getDayInChinese();
            CharSequence ganzhiYear = lunar.getYearInGanZhi();
            CharSequence ganzhiMonth = lunar.getMonthInGanZhi();
            CharSequence ganzhiDay = lunar.getDayInGanZhi();
            CharSequence zodiac = lunar.getYearShengXiao();

            // getSolar() may return null, and getXingZuo() may too. Both cases fall back to an empty string.
            Solar solarDate = lunar.getSolar();
            String constellation = "";
            if (solarDate != null) {
                constellation = solarDate.getXingZuo();
            }
            if (constellation == null) {
                constellation = "";
            }

            CharSequence jieQi = lunar.getJieQi();

            // trimIndent drops the blank first and last lines and removes the common leading
            // spaces, so each field starts at the left margin; an empty getJieQi() is shown as
            // "无".
            String detailMessage = StringsKt.trimIndent(
                    "\n                公历：" + solarYear + "年" + solarMonth + "月" + solarDay + "日\n                农历：" + lunarMonth + lunarDay + "\n                干支：" + ganzhiYear + "年 " + ganzhiMonth + "月 " + ganzhiDay + "日\n                生肖：" + zodiac + "\n                星座：" + constellation + "\n                节气：" + ((CharSequence) (jieQi.length() > 0 ? lunar.getJieQi() : "无")) + "\n                节日：" + holidayInfo + "\n            ");

            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(day.getYear() + "年" + day.getMonth() + "月" + day.getDay() + "日")
                    .setMessage(detailMessage)
                    .setPositiveButton("确定", null)
                    .show();

        } catch (Exception e) {
            showError("日期信息获取失败");
        }
    }

    /**
     * Covers more solar holidays than getFestivalInfo and omits getJieQi(). Returns "无" when nothing
     * matches.
     */
    public final String getHolidayName(CalendarDay day) {
        try {
            List<String> festivals = new ArrayList<>();

            Lunar lunar = day.getLunar();

            // Solar checks use the cell's solar month and day and lunar checks use the lunar date,
            // so one day can carry one entry from each group, joined with "、".
            if (day.getMonth() == 1 && day.getDay() == 1) {
                festivals.add("元旦");
            } else if (day.getMonth() == 2 && day.getDay() == 14) {
                festivals.add("情人节");
            } else if (day.getMonth() == 3 && day.getDay() == 8) {
                festivals.add("妇女节");
            } else if (day.getMonth() == 5 && day.getDay() == 1) {
                festivals.add("劳动节");
            } else if (day.getMonth() == 5 && day.getDay() == 4) {
                festivals.add("青年节");
            } else if (day.getMonth() == 6 && day.getDay() == 1) {
                festivals.add("儿童节");
            } else if (day.getMonth() == 8 && day.getDay() == 1) {
                festivals.add("建军节");
            } else if (day.getMonth() == 9 && day.getDay() == 10) {
                festivals.add("教师节");
            } else if (day.getMonth() == 10 && day.getDay() == 1) {
                festivals.add("国庆");
            } else if (day.getMonth() == 12 && day.getDay() == 25) {
                festivals.add("圣诞");
            }

            if (lunar.getMonth() == 1 && lunar.getDay() == 1) {
                festivals.add("春节");
            } else if (lunar.getMonth() == 1 && lunar.getDay() == 15) {
                festivals.add("元宵节");
            } else if (lunar.getMonth() == 5 && lunar.getDay() == 5) {
                festivals.add("端午节");
            } else if (lunar.getMonth() == 8 && lunar.getDay() == 15) {
                festivals.add("中秋节");
            } else if (lunar.getMonth() == 9 && lunar.getDay() == 9) {
                festivals.add("重阳节");
            }

            if (festivals.isEmpty()) {
                return "无";
            } else {
                return CollectionsKt.joinToString(festivals, "、", "", "", -1, "...", null);
            }
        } catch (Exception e) {
            return "获取失败";
        }
    }

    @Override
    public ActivityCalendarBinding createBinding(LayoutInflater inflater) {
        return ActivityCalendarBinding.inflate(inflater);
    }

    @Override
    public void init() {
        getBinding().titleBar.txMainTab.setText("万年历");

        getBinding().titleBar.lnBack.setOnClickListener(v -> closeScreen());

        getBinding().titleBar.lnTitlePrint.setVisibility(View.INVISIBLE);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        updateHeader();

        refreshGrid();

        getBinding().ivPrevYear.setOnClickListener(v -> addYears(-1));
        getBinding().ivPrevMonth.setOnClickListener(v -> addMonths(-1));
        getBinding().ivNextMonth.setOnClickListener(v -> addMonths(1));
        getBinding().ivNextYear.setOnClickListener(v -> addYears(1));
        getBinding().btnToday.setOnClickListener(v -> resetToToday());

        // position indexes days directly because the adapter serves the same list in the same
        // order.
        getBinding().gvCalendar.setOnItemClickListener((parent, view, position, id) -> showDayDetail(days.get(position)));
    }

    /**
     * Wraps by a single step only: any result below 1 becomes December of the previous year and
     * any result above 12 becomes January of the next, which matches the ±1 used by the buttons.
     */
    public final void addMonths(int count) {
        int newMonth = month + count;
        int newYear = year;

        if (newMonth < 1) {
            newMonth = 12;
            newYear--;
        } else if (newMonth > 12) {
            newMonth = 1;
            newYear++;
        }

        year = newYear;
        month = newMonth;
        updateHeader();
        refreshGrid();
    }

    /**
     * Keeps the month and moves the year; the grid is rebuilt for the same month in the new year.
     */
    public final void addYears(int count) {
        year += count;
        updateHeader();
        refreshGrid();
    }

    /**
     * Reads the outer days list directly, so the count and items follow whatever refreshGrid last
     * built.
     */
    public final class CalendarAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public CalendarDay getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, android.view.ViewGroup parent) {
            // Reuses a recycled cell view when the grid supplies one and only inflates otherwise;
            // every field below is reset on each call, so no stale state from the reused view
            // remains.
            View view = convertView;
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.list_item_calendar_day, parent, false);
            }

            CalendarDay day = getItem(position);

            TextView itemTvDay = view.findViewById(R.id.itemTvDay);
            TextView itemTvLunar = view.findViewById(R.id.itemTvLunar);
            TextView itemTvFestival = view.findViewById(R.id.itemTvFestival);

            itemTvDay.setText(String.valueOf(day.getDay()));

            // When getDay() is 1 the cell shows getMonthInChinese() instead of getDayInChinese().
            if (day.getLunar().getDay() == 1) {
                itemTvLunar.setText(day.getLunar().getMonthInChinese());
            } else {
                itemTvLunar.setText(day.getLunar().getDayInChinese());
            }

            CharSequence festival = getFestivalLabel(day);
            itemTvFestival.setText(festival);
            itemTvFestival.setVisibility(festival.length() > 0 ? View.VISIBLE : View.INVISIBLE);

            // Today's style is applied first. Every other cell clears the background that a reused
            // view may still carry and is black in the selected month or gray outside it.
            if (day.isToday()) {
                itemTvDay.setBackgroundResource(R.drawable.ic_oval);
                itemTvDay.setTextColor(getResources().getColor(android.R.color.white));
            } else {
                itemTvDay.setBackground(null);
                if (day.isCurrentMonth()) {
                    itemTvDay.setTextColor(getResources().getColor(android.R.color.black));
                } else {
                    itemTvDay.setTextColor(getResources().getColor(R.color.colorCalendarGray));
                }
            }

            // Recomputes the weekday from the cell's own solar date, so adjacent-month weekends
            // are also turned red; today's white text is left as it is.
            Calendar dayCal = Calendar.getInstance();
            dayCal.set(day.getYear(), day.getMonth() - 1, day.getDay());
            int dayOfWeek = dayCal.get(Calendar.DAY_OF_WEEK);
            if ((dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) && !day.isToday()) {
                itemTvDay.setTextColor(getResources().getColor(R.color.colorCalendarRed));
            }

            return view;
        }

        /**
         * Priority: a non-empty getJieQi(), then lunar festivals, then solar holidays. Only one short
         * label fits a cell.
         */
        public final String getFestivalLabel(CalendarDay day) {
            Lunar lunar = day.getLunar();
            CharSequence jieQi = lunar.getJieQi();

            if (jieQi.length() > 0) {
                return lunar.getJieQi();
            }

            // Lunar festivals are checked before the day-1 rule below, so lunar 1/1 still gets
            // "春节" rather than an empty label.
            if (lunar.getMonth() == 1 && lunar.getDay() == 1) {
                return "春节";
            } else if (lunar.getMonth() == 1 && lunar.getDay() == 15) {
                return "元宵";
            } else if (lunar.getMonth() == 5 && lunar.getDay() == 5) {
                return "端午";
            } else if (lunar.getMonth() == 8 && lunar.getDay() == 15) {
                return "中秋";
            } else if (lunar.getMonth() == 9 && lunar.getDay() == 9) {
                return "重阳";
            } else if (lunar.getMonth() == 12 && lunar.getDay() == 8) {
                return "腊八";
            }

            // Days where getDay() is 1 return no label and skip solar holidays, leaving getMonthInChinese() in the
            // lunar line as the cell's marker.
            if (lunar.getDay() == 1) {
                return "";
            }

            // Reached only when no solar term or lunar festival matched and the lunar day is not
            // 1; this list also includes 4/1, which getHolidayName does not check.
            if (day.getMonth() == 1 && day.getDay() == 1) {
                return "元旦";
            } else if (day.getMonth() == 2 && day.getDay() == 14) {
                return "情人节";
            } else if (day.getMonth() == 3 && day.getDay() == 8) {
                return "妇女节";
            } else if (day.getMonth() == 4 && day.getDay() == 1) {
                return "愚人节";
            } else if (day.getMonth() == 5 && day.getDay() == 1) {
                return "劳动节";
            } else if (day.getMonth() == 5 && day.getDay() == 4) {
                return "青年节";
            } else if (day.getMonth() == 6 && day.getDay() == 1) {
                return "儿童节";
            } else if (day.getMonth() == 8 && day.getDay() == 1) {
                return "建军节";
            } else if (day.getMonth() == 9 && day.getDay() == 10) {
                return "教师节";
            } else if (day.getMonth() == 10 && day.getDay() == 1) {
                return "国庆";
            } else if (day.getMonth() == 12 && day.getDay() == 25) {
                return "圣诞";
            }

            return "";
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }
}
