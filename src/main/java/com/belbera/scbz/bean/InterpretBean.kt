/*
 * Groups interpretation values in one data class; every property is a var, so equals and hashCode
 * follow later reassignments.
 */
package com.belbera.scbz.bean

data class InterpretBean(
    var rizhu1: String,
    var tengods: MutableList<String>,
    var jin: Int,
    var mu: Int,
    var shui: Int,
    var huo: Int,
    var tu: Int,
    var daYunname: String,
    var startYear: Int,
    var endYear: Int,
    var stem: String,
    var branch: String,
    var isCurrent: Boolean,
    var dayunshishen: String,
    var animal: String
)
