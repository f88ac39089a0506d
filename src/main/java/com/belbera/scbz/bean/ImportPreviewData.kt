/*
 * Holds one record with the same six fields as ImportData.Data.
 */
package com.belbera.scbz.bean

data class ImportPreviewData(
    val name: String,
    val sex: String,
    val birthday: String,
    val bazi: String,
    val gender: Int,
    val birthday_type: Int
)
