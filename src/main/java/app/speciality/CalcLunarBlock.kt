/*
 * Builds the chart inputs for the fragment's saved user: parses lunarNum, loads the chart through
 * the lunar cache view model, and returns it with its eight characters and today's solar date.
 */
package app.speciality

import com.nlf.calendar.EightChar
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import java.util.Date

internal class CalcLunarBlock(
    private val fragment: SpecialityXiPanFragment
) {
    suspend operator fun invoke(): Triple<Lunar, EightChar, Solar> {
        val parts = fragment.lastuser.lunarNum.split(" ")
        // Five space-separated fields are required and any after the fifth are ignored; a
        // non-numeric field makes parseInt throw NumberFormatException.
        if (parts.size < 5) {
            throw IllegalArgumentException("Invalid lunar number format: ${fragment.lastuser.lunarNum}")
        }
        val lunarDate = fragment.lunarCacheViewModel.loadChart(
            Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
            Integer.parseInt(parts[2]), Integer.parseInt(parts[3]),
            Integer.parseInt(parts[4]), 0
        )
        val eight = lunarDate.eightChar
        eight.sect = fragment.lastuser.sect
        val today = Solar.fromDate(Date())
        return Triple(lunarDate, eight, today)
    }
}
