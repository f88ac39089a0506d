/*
 * Holds a login reply's code and message, plus an optional Data with the user, token and new-user
 * flag.
 */
package com.belbera.scbz.bean

data class QuickLoginBean(
    val code: Int,
    val message: String,
    val data: Data?
) {
    /**
     * Every field here and in User is nullable, so check each one before use.
     */
    data class Data(
        val user: User?,
        val token: String?,
        val is_new_user: Boolean?
    ) {
        data class User(
            val id: Int?,
            val name: String?,
            val phone: String?,
            val created_at: String?
        )
    }
}
