/*
 * Holds a one-click login reply's status fields; the nested Data type carries the token,
 * first-login flag and user details.
 */
package com.belbera.scbz.bean

data class OneClickBean(
    val code: Int,
    val success: Boolean,
    val message: String,
    val timestamp: Long
) {
    data class Data(
        val token: String,
        val first_login: Boolean,
        val user_id: String,
        val phone: String
    )
}
