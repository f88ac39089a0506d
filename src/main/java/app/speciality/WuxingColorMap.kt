/*
 * Maps each of the five element names to its display colour; every invoke parses the hex strings
 * again and builds a new map.
 */
package app.speciality

import android.graphics.Color

object WuxingColorMap {
    operator fun invoke(): Map<String, Int> = mapOf(
        "金" to Color.parseColor("#D4AD04"),
        "木" to Color.parseColor("#FF66A95E"),
        "水" to Color.parseColor("#517FD9"),
        "火" to Color.parseColor("#B54940"),
        "土" to Color.parseColor("#B37E37")
    )
}
