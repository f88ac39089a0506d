package app.speciality

import a7.a_2
import a7.c_2
import a7.g_2
import java.util.Date

internal class CalcLunarBlock(
    private val fragment: SpecialityXiPanFragment
) {
    suspend operator fun invoke(): Triple<c_2, a_2, g_2> {
        val parts = fragment.lastuser.lunarNum.split(" ")
        // lunarNum needs at least five space-separated integers. Extra fields are ignored, and a
        // non-numeric field throws NumberFormatException.
        if (parts.size < 5) {
            throw IllegalArgumentException("Invalid lunar number format: ${fragment.lastuser.lunarNum}")
        }
        // The first five fields are passed in order, with 0 as the sixth argument.
        val lunarDate = fragment.lunarCacheViewModel.loadChart(
            Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
            Integer.parseInt(parts[2]), Integer.parseInt(parts[3]),
            Integer.parseInt(parts[4]), 0
        )
        val eight = lunarDate.Y()
        eight.X(fragment.lastuser.sect)
        val today = g_2.a(Date())
        return Triple(lunarDate, eight, today)
    }
}
