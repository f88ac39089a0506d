package app.userinfo

import aidialog.GroupSelectDialog
import android.content.Context
import android.graphics.Color
import app.fortune.ai.GroupSource
import app.listener.StateListener
import com.lxj.xpopup.XPopup

/** The chart pages' group picker. */
object UserInfoHelper {

    /**
     * Lists [groupList] with [currentGroup] marked and a row to add a group; the choice reaches
     * [listener] (onResult with the row and name of a listed group, onStatus with a new one's
     * name) and to [userViewModel]. The dialog reports rows, so [requestcode] goes no further.
     */
    fun showGroupDialog(
        context: Context,
        requestcode: Int,
        groupList: MutableList<String>,
        currentGroup: String,
        listener: StateListener,
        userViewModel: GroupSource
    ) {
        val dialog = GroupSelectDialog(
            context, groupList, groupList.indexOf(currentGroup), Color.parseColor("#C19842"),
            currentGroup, listener, userViewModel, true, true
        )
        XPopup.Builder(context).asCustom(dialog).show()
    }
}
