/*
 * Turns stored distances to the neighbouring solar terms into Chinese display text: two getters
 * join a term name with its date string, and getSolarTermDesc picks either an exact-term line or a
 * before/after sentence built by buildTimeString.
 */
package com.belbera.scbz.bean

data class JieqiInfo(
    val prevJieqi: String,
    val nextJieqi: String,
    val prevJieqiDateTime: String,
    val nextJieqiDateTime: String,
    val daysFromPrevJieqi: Int,
    val hoursFromPrevJieqi: Int,
    val daysToNextJieqi: Int,
    val hoursToNextJieqi: Int
) {

    /**
     * Parts that are zero or negative are dropped, so (0, 5) gives "5小时"; if both parts are
     * non-positive the result is "0天".
     */
    private fun buildTimeString(days: Int, hours: Int) = when {
        days > 0 && hours > 0 -> "${days}天${hours}小时"
        days > 0 -> "${days}天"
        hours > 0 -> "${hours}小时"
        else -> "0天"
    }

    fun getJieqi1Text() = "$prevJieqi:$prevJieqiDateTime"
    fun getJieqi2Text() = "$nextJieqi:$nextJieqiDateTime"

    fun getSolarTermDesc(): String {
        return if (daysFromPrevJieqi == 0 && hoursFromPrevJieqi == 0) {
            "出生节气：$prevJieqi"
        } else {
            val prevDesc = buildTimeString(daysFromPrevJieqi, hoursFromPrevJieqi)
            val nextDesc = buildTimeString(daysToNextJieqi, hoursToNextJieqi)
            "出生节气：出生于$prevJieqi${prevDesc}后，${nextJieqi}前$nextDesc"
        }
    }
}
