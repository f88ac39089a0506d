/*
 * Wraps a user with its group name as a list entry of item type 1.
 */
package com.belbera.scbz.bean

data class UserItem(
    val user: UserBean,
    val groupName: String
) : UserMultiItemEntity() {
    override fun getItemType() = 1
}
