/*
 * Holds a person's name, sex, lunar date and chart fields, plus a jiaoyun result.
 */
package com.belbera.scbz.bean

import com.belbera.bazi.utils.QiYunCalculator

data class AIBean(
    var name: String,
    var sex: String,
    var lunar: String,
    var eight: String,
    var qiyun: String,
    var dayun: String,
    var liuyue: String,
    var liuri: String,
    var jiaoyun: QiYunCalculator.JiaoYunResult

)
