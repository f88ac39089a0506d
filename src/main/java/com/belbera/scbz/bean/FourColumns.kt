/*
 * Holds four mutable strings, one per column: year, month, day and hour.
 */
package com.belbera.scbz.bean

data class FourColumns(
    var yearZhu: String,
    var monthZhu: String,
    var dayZhu: String,
    var hourZhu: String
)
