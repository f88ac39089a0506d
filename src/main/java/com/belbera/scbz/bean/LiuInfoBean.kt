/*
 * Holds one display row of text fields plus a selection flag, which is changed by making a copy.
 */
package com.belbera.scbz.bean

data class LiuInfoBean(
    var yearOrJieQi: String,
    var ageOrData: String,
    var ganZhi: String,
    var shiShen: String,
    var shiShenPosition: Int,
    var isSelected: Boolean = false,
    var liuRiDate: String? = null,
    val liuShiTimeindex:String?= null,
    val dayunkongwang:String?= null,
    val shiShenBottom:String?= null,
) {
    fun copyForSelection(selected: Boolean): LiuInfoBean {
        return copy(isSelected = selected)
    }

    /**
     * Hashes the joined strings, treating a null liuRiDate as empty, so rows that differ only in
     * other fields share an id.
     */
    val stableId: Long
        get() = (yearOrJieQi + ganZhi + (liuRiDate ?: "")).hashCode().toLong()
}
