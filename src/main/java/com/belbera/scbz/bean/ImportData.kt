/*
 * Wraps an integer status code, a message text and a list of nested person records.
 */
package com.belbera.scbz.bean

data class ImportData(
    val code: Int,
    val `data`: List<Data>,
    val message: String
) {
    data class Data(
        val name: String,
        val sex: String,
        val birthday: String,
        val bazi: String,
        val gender: Int,
        val birthday_type: Int
    )
}
