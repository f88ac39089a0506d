package app.fortune.ai

import androidx.lifecycle.ViewModel

/** The group chosen on the chart's pages, shared by them and the group picker. */
class GroupSource : ViewModel() {
    private var currentGroup: String? = null

    fun getCurrentGroup(): String? = currentGroup

    fun setCurrentGroup(group: String?) {
        currentGroup = group
    }
}
