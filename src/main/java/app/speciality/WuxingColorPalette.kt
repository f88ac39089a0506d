/*
 * Holds five named ARGB colours, parsed from hex strings once per instance when it is created.
 */
package app.speciality

import android.graphics.Color

 class WuxingColorPalette {
    val green = Color.parseColor("#5AC875")
    val red = Color.parseColor("#F27364")
    val brown = Color.parseColor("#AF8356")
    val yellow = Color.parseColor("#EEBB3B")
    val blue = Color.parseColor("#4895F3")
}
