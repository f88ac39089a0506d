/*
 * Drives the calendar screen under Robolectric: the test sets the screen's year and month fields
 * directly, then clicks next-month so the screen redraws, and reads the month grid through its
 * adapter. The cell helper builds each cell's view apart from the grid and joins its day, lunar
 * and festival text. One cell is then clicked to open a detail dialog, whose message is checked
 * part by part. Finally the previous-year and today buttons are checked against the header text.
 */
package com.belbera.scbz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belbera.scbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The perpetual calendar's month grid, navigation and day detail, checked on February 2024. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /**
     * getView with a null convertView inflates a new view on every call, so no layout pass of the
     * grid is needed. The festival part is added only when its view is VISIBLE, giving "4 廿五 立春"
     * for a cell with a term and two parts otherwise.
     */
    private static String cell(GridView grid, int position) {
        View view = grid.getAdapter().getView(position, null, grid);
        TextView festival = view.findViewById(R.id.itemTvFestival);
        return ((TextView) view.findViewById(R.id.itemTvDay)).getText() + " " + ((TextView) view.findViewById(R.id.itemTvLunar)).getText()
                + (festival.getVisibility() == View.VISIBLE ? " " + festival.getText() : "");
    }

    @Test
    public void februaryTwentyTwentyFourShowsLunarDaysTermsAndFestivals() {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // The fields are set to the month before the one under test. Only the next-month click
        // makes the screen redraw, and it lands on the month the header assertion expects.
        activity.year = 2024;
        activity.month = 1;
        activity.getBinding().ivNextMonth.performClick();
        GridView grid = activity.getBinding().gvCalendar;

        assertEquals("2024年2月", activity.getBinding().tvCurrentDate.getText().toString());
        assertEquals("农历：癸卯年 腊", activity.getBinding().tvLunarInfo.getText().toString());
        // 42 cells make 6 rows of 7, padded with days of the neighbouring months. Four leading
        // days put day 1 at position 4, and 29 days end the month at position 32 (4 + 29 - 1), so
        // the next month's day 1 falls at 33.
        assertEquals(42, grid.getAdapter().getCount());
        // 1 February 2024 is a Thursday: four January days lead the grid.
        assertEquals("28 十八", cell(grid, 0));
        assertEquals("1 廿二", cell(grid, 4));
        assertEquals("4 廿五 立春", cell(grid, 7));
        assertEquals("10 正 春节", cell(grid, 13));
        assertEquals("19 初十 雨水", cell(grid, 22));
        assertEquals("24 十五 元宵", cell(grid, 27));
        assertEquals("1 廿一", cell(grid, 33));

        // The view argument is null because only the position matters here. Position 13 is the
        // cell checked as 春节 above.
        grid.performItemClick(null, 13, 13);
        AlertDialog detail = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) detail.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("农历：正初一") && message.contains("干支：甲辰年 丙寅月 甲辰日")
                && message.contains("生肖：龙") && message.contains("星座：水瓶") && message.contains("节日：春节"));

        // Going back a year keeps the month, so only the year in the header changes.
        activity.getBinding().ivPrevYear.performClick();
        assertEquals("2023年2月", activity.getBinding().tvCurrentDate.getText().toString());
        activity.getBinding().btnToday.performClick();
        // The today button is compared with the device clock, so the expected header is computed
        // when the test runs.
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", activity.getBinding().tvCurrentDate.getText().toString());
    }
}
