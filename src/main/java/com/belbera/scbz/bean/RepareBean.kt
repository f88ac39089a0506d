/*
 * Mutable data class holding a type string plus nine message strings, three of them nullable.
 */
package com.belbera.scbz.bean

data class RepareBean(
    var type: String,
    var liushi_message: String?,
    var liuri_message: String?,
    var liuyue_message: String?,
    var liunian_message: String,
    var dayun_message: String? = "",
    var nianzhu_message: String,
    var yuezhu_message: String,
    var rizhu_message: String,
    var hourzhu_message: String
)
