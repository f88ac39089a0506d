/*
 * Deletes one user once the confirm dialog is accepted. It removes the user from the database
 * through its DAO and, if that user was the selected one, hands the selection to another row. It
 * then keeps the activity's selectedPosition in step and removes the row from the adapter.
 */
package com.belbera.scbz.activity;

import android.content.Intent;

import app.ui.adapter.UserListAdapter;

import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;

import com.chad.library.adapter4.BaseQuickAdapter;

import aidialog.NormalDialog;
import android.app.Activity;

public final class DeleteConfirm implements NormalDialog.ConfirmListener {
    public final UserListActivity activity;
    public final UserListAdapter userAdapter;
    public final int position;
    public final BaseQuickAdapter baseAdapter;

    public DeleteConfirm(UserListActivity activity, UserListAdapter userAdapter, int position, BaseQuickAdapter baseAdapter) {
        this.activity = activity;
        this.userAdapter = userAdapter;
        this.position = position;
        this.baseAdapter = baseAdapter;
    }

    @Override
    public void onConfirm() {
        UserListDataBase.Companion companion = UserListDataBase.Companion;
        // The adapter still holds the deleted item here, so the lines below can read its isSelect
        // flag by the same position.
        companion.getDatabase(this.activity).userDao().delete((UserBean) this.userAdapter.getItems().get(this.position));
        // Another row is chosen only when the deleted user was selected and at least one other row
        // exists. Deleting position 0 picks row 1, and any other position picks row 0. For
        // example, deleting position 2 of 3 picks row 0. The index refers to the list before
        // removal.
        if (((UserBean) this.userAdapter.getItems().get(this.position)).isSelect() && this.userAdapter.getItems().size() - 1 > 0) {
            int next = this.position == 0 ? 1 : 0;
            companion.getDatabase(this.activity).userDao().updateSelectedUser(((UserBean) this.userAdapter.getItems().get(next)).getId());
            ((UserBean) this.userAdapter.getItems().get(next)).setSelect(true);
            this.baseAdapter.notifyItemChanged(next);
        }

        Intent intent = new Intent();
        intent.putExtra("type", "changeUser");
        // "changeUser" tells the caller the user set changed.
        this.activity.setResult(Activity.RESULT_OK, intent);
        // With selectedPosition 3, deleting row 1 shifts it to 2. Deleting row 3 itself sets it to
        // -1, and deleting a row below it leaves it as is.
        if (this.position == UserListActivity.getSelectedPosition(this.activity)) {
            UserListActivity.setSelectedPosition(this.activity, -1);
        } else if (this.position < UserListActivity.getSelectedPosition(this.activity)) {
            UserListActivity listActivity = this.activity;
            UserListActivity.setSelectedPosition(listActivity, UserListActivity.getSelectedPosition(listActivity) - 1);
        }

        // Removal comes last, so every lookup by position above still sees the deleted item.
        this.baseAdapter.removeAt(this.position);
    }

    @Override
    public void cancel() {
    }
}
