/*
 * Data class of five strings with value equality; liuRi and liuYue may be null.
 */
package com.belbera.scbz.bean

 data class TopInfoKey(
    val liuRi: String?,
    val liuYue: String?,
    val liuNian: String,
    val daYun: String,
    val xiaoYun: String
)
