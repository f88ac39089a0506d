/*
 * Shows saved pair-matching records from the local database as a list, and reloads them from the
 * database each time the screen resumes. Tapping a row rebuilds two UserBean objects from the
 * record and opens the result screen. A long press asks for confirmation, then deletes the record
 * from the database and removes its row from the adapter. Both listeners index the shared records
 * list by adapter position, so that list must keep the adapter's order.
 */
package com.belbera.scbz.activity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.FenroTroRecordAdapter;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.bean.FenroTroUserBean;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.databinding.ActivityFenroTroRecordBinding;
import com.belbera.scbz.room.FenroTroUserListDataBase;
import com.belbera.bazi.utils.DialogUtils;
import com.belbera.bazi.utils.StatusBarUtils;

import aidialog.NormalDialog;

import app.ext.ViewExtensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FenroTroRecordActivity extends BaseActivity<ActivityFenroTroRecordBinding> {
    public final FenroTroRecordAdapter adapter = new FenroTroRecordAdapter();
    /**
     * Filled only by loadRecords; both item listeners read records.get(position), so this list is
     * what maps a tapped row back to its database entity.
     */
    public List<FenroTroUserBean> records = new ArrayList<>();

    @Override
    public ActivityFenroTroRecordBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActivityFenroTroRecordBinding inflate = ActivityFenroTroRecordBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }


    @Override
    public void init() {
        StatusBarUtils.setLightStatusBar(this,true);
        ImageView ivFenroTroRecordActivityBack = getBinding().ivFenroTroRecordActivityBack;
        Intrinsics.checkNotNullExpressionValue(ivFenroTroRecordActivityBack, "ivFenroTroRecordActivityBack");
        // The back icon only finishes the activity; the callback is a Kotlin Function0, so it has
        // to return Unit.INSTANCE.
        ViewExtensions.debounceClick(ivFenroTroRecordActivityBack, 200, false, new Function0() {
            @Override
            public Object invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });


        // Copies the user1 fields and then the user2 fields of the tapped record into new UserBean
        // objects, each with id 0, a "临时用户" group label and fixed defaults for the other
        // constructor arguments, and passes both to the result screen with the flag true.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 处理点击事件
            UserBean user1Bean = new UserBean(0, records.get(position).getUser1Name(),
                    records.get(position).getUser1Sex(), records.get(position).getUser1IsLunar(),
                    records.get(position).getUser1LunarStr(), records.get(position).getUser1LunarNum(),
                    records.get(position).getUser1SolarStr(), records.get(position).getUser1SolarNum(),
                    records.get(position).getUser1Sect(), records.get(position).getUser1BaZi(),
                    records.get(position).getUser1UpdateTime(),false,null,"","",null,
                    null,0,null,"临时用户",true,
                    null,null,null);
            UserBean user2Bean = new UserBean(0, records.get(position).getUser2Name(),
                    records.get(position).getUser2Sex(), records.get(position).getUser2IsLunar(),
                    records.get(position).getUser2LunarStr(), records.get(position).getUser2LunarNum(),
                    records.get(position).getUser2SolarStr(), records.get(position).getUser2SolarNum(),
                    records.get(position).getUser2Sect(), records.get(position).getUser2BaZi(),
                    records.get(position).getUser2UpdateTime(),false,null,"","",null,
                    null,0,null,"临时用户",true,
                    null,null,null);
            FenroTroResultActivity.Companion.start(user1Bean, user2Bean,true);

        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {

            // The confirmation text puts both names in quotes; nothing changes unless the second
            // button is pressed.
            DialogUtils.INSTANCE.showConfirmDialog(
                    this, "删除合盘记录", "您确定要删除 \"" + records.get(position).getUser1Name() + "\"" + " 和  \"" + records.get(position).getUser2Name() + "\"" + " 的合盘记录吗?", "暂不删除", "立即删除", new NormalDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Deletes the entity from the database before removing the row, and
                            // uses the position captured when the long press happened.
                            FenroTroUserListDataBase.Companion.getDatabase(FenroTroRecordActivity.this).fenroTroUserDao().delete(records.get(position));
                            adapter.removeAt(position);
                        }

                        @Override
                        public void cancel() {
                        }
                    });


            // Returns true to mark the long press as handled.
            return true;
        });
        RecyclerView rvFenroTroRecordActivity = getBinding().rvFenroTroRecordActivity;
        rvFenroTroRecordActivity.setAdapter(adapter);
        rvFenroTroRecordActivity.setLayoutManager(new LinearLayoutManager(this));


    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means records added or removed on other screens show up when
        // the user comes back.
        loadRecords();
    }

    public final void loadRecords(){
        // Queries the database synchronously on the calling thread, which is the main thread here.
        List<FenroTroUserBean> all = FenroTroUserListDataBase.Companion.getDatabase(this).fenroTroUserDao().getAll();
        // Clears and refills the same list object instead of replacing it, so the listeners
        // created in init keep reading the current data.
        records.clear();
        records.addAll(all);
        adapter.submitList(records);

    }

}
