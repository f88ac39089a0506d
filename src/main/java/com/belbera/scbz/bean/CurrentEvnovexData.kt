/*
 * Groups five nullable, mutable string lists, one for each time layer from hour up to the major
 * period.
 */
package com.belbera.scbz.bean

data class CurrentEvnovexData(
    val liuShi: MutableList<String>?, // 流时神煞
    val liuRi: MutableList<String>?, // 流日神煞
    val liuYue: MutableList<String>?, // 流月神煞
    val liuNian: MutableList<String>?, // 流年神煞
    val daYun: MutableList<String>?, // 大运神煞
)
