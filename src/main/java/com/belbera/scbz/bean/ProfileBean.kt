/*
 * Holds a reply's status fields; the nested Data type describes one user, keeping the creation
 * time as text.
 */
package com.belbera.scbz.bean

data class ProfileBean(
    val code: Int,
    val success: Boolean,
    val message: String,
    val timestamp: Long
) {
    data class Data(
        val user_id: String,
        val name: String,
        val phone: String,
        val user_status: Int,
        val created_at: String
    )
}
