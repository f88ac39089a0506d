/*
 * Response envelope of code, success, message and timestamp; the nested Data is not one of its
 * fields.
 */
package com.belbera.scbz.bean

data class VerifyBean(
    val code: Int,
    val success: Boolean,
    val message: String,
    val timestamp: Long
)
{
    data class Data(
        val token: String,
        val first_login: Boolean,
        val user_id: String,
        val phone: String
    )
}
