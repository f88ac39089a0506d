/*
 * Lists the users held by GroupManager in one of two modes, chosen by the "type" extra. In type 1,
 * a picker, one of the two indexes passed in "indexes" is marked and each new pick sends an
 * "index" event. In other types, a click stores the chosen user as selected through the DAO and
 * sends a "changeUser" event, and a long press offers deletion through DeleteConfirm. loadUsers
 * runs on every onResume, rebuilding the shared users list and selectedPosition before submitting
 * it to the adapter. It relies on the groupManager that init creates. The click handlers are
 * static methods that take the activity and edit its fields directly.
 */
package com.belbera.scbz.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.UserListAdapter;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.ActivityUserListBinding;
import com.belbera.scbz.room.UserListDataBase;
import com.belbera.bazi.utils.DialogUtils;
import com.belbera.bazi.utils.StatusBarUtils;
import com.belbera.bazi.utils.ToastUtil;

import com.chad.library.adapter4.BaseQuickAdapter;

import ext.AppContext;
import ext.IntentExtrasKt;
import app.ext.ViewExtensions;

import group.GroupManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 列表
public final class UserListActivity extends BaseActivity<ActivityUserListBinding> {
    /**
     * Created in init; loadUsers calls getAllUsers on it, so it must exist before loadUsers runs.
     */
    public GroupManager groupManager;
    /**
     * Read from the "type" extra on first access; the value 1 puts the list in picker mode
     * everywhere below.
     */
    public final Lazy listType$delegate = IntentExtrasKt.lazyExtra(this, "type");

    /**
     * These static accessors let DeleteConfirm read and shift selectedPosition from outside the
     * activity.
     */
    public static final int getSelectedPosition(UserListActivity activity) {
        return activity.selectedPosition;
    }

    public static final void setSelectedPosition(UserListActivity activity, int i) {
        activity.selectedPosition = i;
    }

    // 两个已选人员的下标
    public final List getIndexes() {
        // Falls back to [-1, -1] when the "indexes" extra is absent, meaning neither slot is
        // picked.
        return (List) this.indexes$delegate.getValue();
    }

    @Override
    public ActivityUserListBinding createBinding(LayoutInflater layoutInflater) {
        ActivityUserListBinding inflate = ActivityUserListBinding.inflate(layoutInflater);
        return inflate;
    }

    @Override
    public void init() {
        this.groupManager = new GroupManager(this);
        // 浅色模式
        StatusBarUtils.setLightStatusBar(this, true);

        // Element 0 is the slot this list edits and element 1 is the other slot, which cannot be
        // picked again. The list needs at least two elements or get(1) throws.
        this.firstIndex = ((Number) getIndexes().get(0)).intValue();
        this.secondIndex = ((Number) getIndexes().get(1)).intValue();
        // 200 is passed to debounceClick as its debounce interval, and the back icon just finishes
        // the activity.
        ViewExtensions.debounceClick(((ActivityUserListBinding) getBinding()).ivUserListActivityBack, 200, false, new FinishAction());
        RecyclerView rvUserListActivity = ((ActivityUserListBinding) getBinding()).rvUserListActivity;
        UserListAdapter userAdap = this.adapter;
        userAdap.setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn);
        // Both listeners pass the captured adapter on to the static handlers, which change the
        // users list in place and notify rows one by one.
        userAdap.setOnItemClickListener((baseAdapter, view, position) -> onUserItemClick(this, userAdap, baseAdapter, view, position));
        userAdap.setOnItemLongClickListener((baseAdapter, view, position) -> onUserItemLongClick(this, userAdap, baseAdapter, view, position));
        rvUserListActivity.setAdapter(userAdap);
        rvUserListActivity.setLayoutManager(new LinearLayoutManager(this));

        View tvUserListActivityAdd = ((ActivityUserListBinding) getBinding()).tvUserListActivityAdd;
        // Picking mode cannot add users. The button is GONE, so it takes no space.
        if (getListType() != 1) {
            ViewExtensions.debounceClick(tvUserListActivityAdd, 200, false, new AddUserAction());
        } else {
            tvUserListActivityAdd.setVisibility(View.GONE);
        }
    }

    /**
     * users is cleared before refilling so repeated resumes do not stack duplicates.
     */
    public final void loadUsers() {
        GroupManager groupManager = this.groupManager;
        List users = groupManager.getAllUsers();
        this.users.clear();
        // In picker mode the stored flags are overwritten: only the row at firstIndex is marked.
        // With firstIndex 2, only row 2 is selected, and with -1 no row is.
        if (getListType() == 1) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < users.size(); i++) {
                UserBean userBean = (UserBean) users.get(i);
                userBean.setSelect(i == this.firstIndex);
                arrayList.add(userBean);
            }
            this.users.addAll(arrayList);
        } else {
            this.users.addAll(users);

            // Finds the first row whose flag is set. If no row has one, the -1 result becomes null
            // and then 0. For example, flags [false, true, false] give 1, and no flags at all give
            // 0, even for an empty list.
            Iterator iterator = this.users.iterator();
            int indexOf$iv = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    indexOf$iv = -1;
                    break;
                }
                Object item$iv = iterator.next();
                if (((UserBean) item$iv).isSelect()) {
                    break;
                }
                indexOf$iv++;
            }

            Integer num = indexOf$iv;
            if (num.intValue() == -1) {
                num = null;
            }
            this.selectedPosition = num != null ? num.intValue() : 0;
        }

        // The same users instance is submitted each time, and the click handlers index into it by
        // adapter position.
        this.adapter.submitList(this.users);
    }

    public final int getListType() {
        return ((Number) this.listType$delegate.getValue()).intValue();
    }

    public final Lazy indexes$delegate = IntentExtrasKt.lazyExtraOr(this, "indexes", CollectionsKt.listOf(-1, -1));
    public int firstIndex = -1;
    public int secondIndex = -1;

    public UserListAdapter adapter = new UserListAdapter();

    /**
     * Starts at -1 and is set by loadUsers. DeleteConfirm sets it back to -1 when the selected row
     * is deleted.
     */
    public int selectedPosition = -1;
    public final List users = new ArrayList();

    /**
     * In picker mode a click on secondIndex is refused with a toast, and a click on firstIndex
     * does nothing. Any other row takes the flag, both rows are redrawn, and ("index", position)
     * is sent.
     */
    public static final void onUserItemClick(UserListActivity activity, UserListAdapter userAdapter, BaseQuickAdapter baseAdapter, View view, int position) {
        if (activity.getListType() == 1) {
            // 如果点击的是另一位已选的人，弹窗提示
            if (activity.secondIndex == position) {
                ToastUtil.INSTANCE.showShort("不可重复选择同一人!");
                return;
            }

            // 如果点击的是同一个人，则不处理
            if (activity.firstIndex == position) {
                return;
            }
            // 设置新的条目为选中状态
            ((UserBean) activity.users.get(position)).setSelect(true);
            // 如果之前有选中的条目，则将它的选中状态设置为false
            if (activity.firstIndex != -1) {
                ((UserBean) activity.users.get(activity.firstIndex)).setSelect(false);
            }
            // 通知Adapter数据发生了变化
            userAdapter.notifyItemChanged(position);
            // The old row is redrawn only if one was picked. firstIndex is overwritten only after
            // this, so the old index is still known here.
            if (activity.firstIndex != -1) {
                userAdapter.notifyItemChanged(activity.firstIndex);
            }
            // 更新当前选中的索引
            activity.firstIndex = position;

            // 发射事件
            AppContext.sendEvent(activity, TuplesKt.to("index", position));
        } else {
            // Outside picker mode, a click on a row that is not already selected clears the old
            // flag, marks the new row, and stores its id as the selected user. It then sends
            // ("type", "changeUser").
            Log.i("currentonclick", "init: 最后一个选择" + position);
            if (activity.selectedPosition != position) {

                // 如果有之前选中的条目，并且与当前点击的不同，重置其状态
                if (activity.selectedPosition != -1 && activity.selectedPosition != position) {
                    ((UserBean) activity.users.get(activity.selectedPosition)).setSelect(false);
                    userAdapter.notifyItemChanged(activity.selectedPosition);
                }

                // 更新数据列表，标记当前选中的项
                ((UserBean) activity.users.get(position)).setSelect(true);

                // 通知Adapter数据发生了变化
                userAdapter.notifyItemChanged(position);

                // 更新当前选中的索引
                activity.selectedPosition = position;

                // 通过DAO更新数据库中的选中用户
                UserListDataBase.Companion.getDatabase(activity).userDao().updateSelectedUser(((UserBean) userAdapter.getItems().get(position)).getId());

                // 发射事件
                AppContext.sendEvent(activity, TuplesKt.to("type", "changeUser"));
            }

            // 点击第一项时总是重新把它设为选中用户
            if (position == 0) {
                // This block runs on every click of row 0, even when row 0 is already selected.
                // For example, with row 2 selected, clicking row 0 stores row 0 and sends
                // "changeUser" in the block above, then stores it and sends the event again here.
                UserListDataBase.Companion.getDatabase(activity).userDao().updateSelectedUser(((UserBean) userAdapter.getItems().get(0)).getId());
                userAdapter.notifyItemChanged(0);
                AppContext.sendEvent(activity, TuplesKt.to("type", "changeUser"));
            }
        }
    }

    /**
     * Picker mode returns false, leaving the long press unconsumed. Otherwise a confirm dialog
     * opens, bound to this position, and the handler returns true.
     */
    public static final boolean onUserItemLongClick(UserListActivity activity, UserListAdapter userAdapter, BaseQuickAdapter baseAdapter, View view, int position) {
        if (activity.getListType() == 1) {
            return false;
        } else {
            DialogUtils.INSTANCE.showConfirmDialog(activity, "提示", "确定要删除该用户信息吗?", "取消", "删除", new DeleteConfirm(activity, userAdapter, position, baseAdapter));
            return true;
        }
    }

    public UserListActivity() {}

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes a user added in AddUserActivity appear after returning.
        this.loadUsers();
    }

    /**
     * Wraps the add action as a Function0 so debounceClick can call it; invoke forwards to
     * execute.
     */
    private final class AddUserAction extends Lambda<Unit> implements Function0<Unit> {
        AddUserAction() {
            super(0);
        }

        public final void execute() {
            Context context = UserListActivity.this;
            // Passes an empty extras bundle.
            Intent intent = new Intent(context, AddUserActivity.class).putExtras(BundleKt.bundleOf(new Pair[0]));
            context.startActivity(intent);
        }

        @Override
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }

    /**
     * Function0 for the back icon; invoke forwards to execute, which finishes the activity.
     */
    private final class FinishAction extends Lambda<Unit> implements Function0<Unit> {
        FinishAction() {
            super(0);
        }

        public final void execute() {
            UserListActivity.this.finish();
        }

        @Override
        public Unit invoke() {
            execute();
            return Unit.INSTANCE;
        }
    }
}
