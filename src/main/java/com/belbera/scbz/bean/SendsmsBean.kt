/*
 * Holds an Int code, a message and a list of strings.
 */
package com.belbera.scbz.bean

data class SendsmsBean (
    val code: Int,
    val msg: String,
    val Data: List<String>
)
