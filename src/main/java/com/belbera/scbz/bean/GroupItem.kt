/*
 * Describes an expandable user group for a multi-type list; userCount is stored separately from
 * the users list.
 */
package com.belbera.scbz.bean

data class GroupItem(
    val groupName: String,
    val userCount: Int,
    val users: List<UserBean>,
    var isExpanded: Boolean = false
) : UserMultiItemEntity() {
    private var itemType: Int = 0

    /**
     * Reports the private itemType field, which starts at zero.
     */
    override fun getItemType(): Int {
        return itemType
    }
}
