/*
 * Models a login response: a status code and message wrapping the user record, a token string and
 * a new-user flag.
 */
package com.belbera.scbz.bean

data class LoginBean(
    val code: Int,
    val message: String,
    val data: Data
) {
    data class Data(
        val user: User,
        val token: String,
        val is_new_user: Boolean
    ) {
        data class User(
            val id: Int,
            val name: String,
            val phone: String,
            val created_at: String
        )
    }
}
