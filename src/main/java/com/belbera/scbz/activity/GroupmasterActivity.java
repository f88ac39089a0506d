/*
 * Manages the user's groups: it loads group names from GroupManager into groupList and the
 * adapter, adds groups through an input dialog, deletes them after confirmation, and reorders them
 * by dragging. While a drag is running, onItemMove swaps entries in groupList one step at a time
 * and isDragging blocks adding and deleting. onDragEnd then saves the new order and notifies
 * RefreshManager listeners. On the first load only, a flag in AppPrefs starts a spotlight guide on
 * the first row's delete view, followed by its more view. init must run before the getters are
 * used, because they throw until groupManager and groupListAdapter are assigned.
 */
package com.belbera.scbz.activity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.UserGroupAdapter;

import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.databinding.ActivityGroupmasterBinding;
import com.belbera.scbz.databinding.ItemusergroupmasterBinding;
import com.belbera.bazi.utils.AppPrefs;
import com.belbera.bazi.utils.DialogUtils;
import com.belbera.bazi.utils.ToastUtil;

import aidialog.NormalDialog;

import app.ext.ViewExtensions;

import group.GroupManager;

import guide.SpotlightHelper;
import guide.SpotlightShape;
import guide.SpotlightStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import app.listener.ItemActionListener;
import app.listener.RefreshManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Registers itself with the adapter both as the item action listener for drag events and as the
 * group action listener for add and delete.
 */
public final class GroupmasterActivity extends BaseActivity<ActivityGroupmasterBinding> implements ItemActionListener, UserGroupAdapter.GroupActionListener {
  public static final Companion Companion = new Companion(null);
  public UserGroupAdapter groupListAdapter;
  public GroupManager groupManager;
  public SpotlightHelper spotlight;
  /**
   * Holds the group names in display order; moves are applied here, and saveSortOrder stores this
   * list, while the adapter gets its own copy.
   */
  public List groupList = new ArrayList<>();
  /**
   * Set by onDragStart and cleared by onDragEnd; the add and delete entry points return early
   * while it is true.
   */
  public boolean isDragging;
  public boolean showGuide;
  public static final int DEFAULT_SPAN = 8;

  /**
   * First guide step: a circular spotlight with id 1 on the given view. When the listener reports
   * step 1, it posts twice, first to the RecyclerView and then to the row's more view, before
   * starting the second step on that view.
   */
  public final void testSpotlight(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    SpotlightHelper spotlightHelper = new SpotlightHelper(this);
    SpotlightStep spotlightStep = new SpotlightStep(view, "点击按钮\n可以删除该分组", "", SpotlightShape.CIRCLE, 1, true);
    spotlightHelper.setStepListener(new Function2() {
      @Override
      public Object invoke(Object p1, Object p2) {
        onStepChanged((SpotlightStep) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      }

      private void onStepChanged(SpotlightStep step, int progress) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (step.getStepId() == 1) {
          View recyclerView = ((ActivityGroupmasterBinding) GroupmasterActivity.this.getBinding()).rvGrouplist;
          GroupmasterActivity activity = GroupmasterActivity.this;
          recyclerView.post(() -> showSpotlightOnMore(activity));
        }
      }

      private static final void showSpotlightOnMore(GroupmasterActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Returns null when row 0 is not bound yet; in that case holder, and then moreView, is
        // null and the second guide step is skipped.
        RecyclerView.ViewHolder viewHolder = ((ActivityGroupmasterBinding) this$0.getBinding()).rvGrouplist.findViewHolderForAdapterPosition(0);
        UserGroupAdapter.UserGroupViewHolder holder = viewHolder instanceof UserGroupAdapter.UserGroupViewHolder ? (UserGroupAdapter.UserGroupViewHolder) viewHolder : null;

        ObjectRef<TextView> textView = new ObjectRef<>();
        ItemusergroupmasterBinding itemBinding = holder != null ? holder.getBinding() : null;
        textView.element = itemBinding != null ? itemBinding.tvMore : null;
        TextView moreView = textView.element;
        if (moreView != null) {
          moreView.post(() -> showSortSpotlightOnView(this$0, textView));
        }

      }

      private static final void showSortSpotlightOnView(GroupmasterActivity this$0, ObjectRef $textView) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($textView, "$textView");
        this$0.testSpotlight2((View) $textView.element);
      }
    });
    spotlightHelper.show(CollectionsKt.listOf(spotlightStep), true);
    this.spotlight = spotlightHelper;
  }

  /**
   * Second guide step: a rectangular spotlight with id 2. Its first listener call only swaps in a
   * new listener, so next() runs only on a later callback that reports step 2.
   */
  public final void testSpotlight2(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    SpotlightHelper spotlightHelper = new SpotlightHelper(this);
    SpotlightStep spotlightStep = new SpotlightStep(view, "拖动右侧\n可以调整分组顺序", "", SpotlightShape.RECTANGLE, 2, true);
    spotlightHelper.setStepListener(new Function2() {
      @Override
      public Object invoke(Object p1, Object p2) {
        onStep((SpotlightStep) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
      }

      private void onStep(SpotlightStep step, int progress) {
        Intrinsics.checkNotNullParameter(step, "step");
        // 第一次回调时换成处理第 2 步的监听
        spotlightHelper.setStepListener(new Function2() {
          @Override
          public Object invoke(Object p1, Object p2) {
            onNextStep((SpotlightStep) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
          }

          private void onNextStep(SpotlightStep step, int progress) {
            Intrinsics.checkNotNullParameter(step, "step");
            if (step.getStepId() == 2) {

              spotlightHelper.next();
            }

          }
        });
      }
    });
    spotlightHelper.show(CollectionsKt.listOf(spotlightStep), true);
    this.spotlight = spotlightHelper;
  }

  /**
   * Shows the delete spotlight right away if row 0's delete view already has a size. Otherwise it
   * posts the spotlight until after layout: on a freshly submitted list, the width is still 0, so
   * the post branch is taken.
   */
  public static final void showDeleteSpotlight(GroupmasterActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    RecyclerView.ViewHolder viewHolder = ((ActivityGroupmasterBinding) activity.getBinding()).rvGrouplist.findViewHolderForAdapterPosition(0);
    UserGroupAdapter.UserGroupViewHolder holder = viewHolder instanceof UserGroupAdapter.UserGroupViewHolder ? (UserGroupAdapter.UserGroupViewHolder) viewHolder : null;

    ObjectRef<TextView> textView = new ObjectRef<>();
    ItemusergroupmasterBinding itemBinding = holder != null ? holder.getBinding() : null;
    textView.element = itemBinding != null ? itemBinding.tvDelete : null;
    TextView deleteView = textView.element;
    if (deleteView != null && deleteView.getWidth() > 0 && deleteView.getHeight() > 0) {
      activity.testSpotlight(deleteView);
    } else if (deleteView != null) {
      // 视图尚未完成布局，等布局后再显示引导
      deleteView.post(() -> showDeleteSpotlightOnView(activity, textView));
    }
  }

  public static final void showDeleteSpotlightOnView(GroupmasterActivity this$0, ObjectRef $textView) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($textView, "$textview");
    this$0.testSpotlight((View) $textView.element);
  }

  @Override
  public ActivityGroupmasterBinding createBinding(LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    ActivityGroupmasterBinding inflate = ActivityGroupmasterBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return inflate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void init() {
    // Both fields must be set before loadGroups below, which reaches them through getters that
    // throw while they are null.
    this.groupManager = new GroupManager(this);
    this.groupListAdapter = new UserGroupAdapter();
    RecyclerView rvGrouplist = ((ActivityGroupmasterBinding) getBinding()).rvGrouplist;
    rvGrouplist.setLayoutManager(new LinearLayoutManager(this));
    rvGrouplist.setAdapter(this.groupListAdapter);

    getGroupListAdapter().setGroupActionListener(this);
    UserGroupAdapter adapter = getGroupListAdapter();
    Intrinsics.checkNotNull(rvGrouplist);
    // The swipe and drag helper needs the RecyclerView the adapter is attached to.
    adapter.attachSwipeHelper(rvGrouplist);

    // Routes drag start, move and end callbacks to this activity.
    getGroupListAdapter().setListener(this);

    loadGroups();

    LinearLayout lnGroup = ((ActivityGroupmasterBinding) getBinding()).lnGroup;
    Intrinsics.checkNotNullExpressionValue(lnGroup, "lnGroup");
    ViewExtensions.debounceClick(lnGroup, 200, false, new Function0() {
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }

      private void onClick() {

        // Ignores the tap while a row is being dragged.
        if (!isDragging) {

          showAddGroupDialog();

        }
      }
    });

    LinearLayout lnBack = ((ActivityGroupmasterBinding) getBinding()).lnBack;
    Intrinsics.checkNotNullExpressionValue(lnBack, "lnBack");
    ViewExtensions.debounceClick(lnBack, 200, false, new Function0() {
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }

      private void onClick() {
        finish();
      }
    });

    LinearLayout lnTitleSuccess = ((ActivityGroupmasterBinding) getBinding()).lnTitleSuccess;
    Intrinsics.checkNotNullExpressionValue(lnTitleSuccess, "lnTitleSuccess");
    // The title area closes the screen exactly like the back button.
    ViewExtensions.debounceClick(lnTitleSuccess, 200, false, new Function0() {
      @Override
      public Object invoke() {
        onClick();
        return Unit.INSTANCE;
      }

      private void onClick() {
        finish();
      }
    });

  }

  public final void loadGroups() {

    List allGroups = getGroupManager().getAllGroupNames();

    groupList.clear();
    groupList.addAll(allGroups);

    Log.i("GroupmasterActivity", "加载数据，分组数量: " + allGroups.size());

    // Submits a copy so that the list swapped by onItemMove is never the adapter's own backing
    // list.
    getGroupListAdapter().submitList(new ArrayList(groupList));

    // Defaults to true, so the guide appears on the first load after install.
    boolean showGuide = AppPrefs.INSTANCE.getBoolean("first_tag", true);
    this.showGuide = showGuide;

    if (showGuide) {
      // Clears the flag before the guide is shown, so it never repeats, even if row 0 has no view
      // and nothing is highlighted.
      AppPrefs.INSTANCE.put("first_tag", false);

      RecyclerView recyclerView = ((ActivityGroupmasterBinding) getBinding()).rvGrouplist;
      GroupmasterActivity activity = this;
      // Posting waits until the RecyclerView has laid out the rows just submitted.
      recyclerView.post(() -> showDeleteSpotlight(activity));
    }
  }

  public final void saveSortOrder() {

    Log.i("GroupmasterActivity", "保存排序结果: " + groupList);

    GroupManager groupManager = getGroupManager();
    // On success, registered refresh listeners are notified so that other screens can reload. On
    // failure, only a log line is written: groupList keeps the new order while the stored order
    // stays as it was.
    if (groupManager.saveGroupOrder(groupList)) {
      Log.i("GroupmasterActivity", "排序保存成功");
      Log.i("savedGroupOrder", "saveSortOrder: " + groupManager.getGroupOrder());
      RefreshManager.instance.notifyListeners();
    } else {
      Log.e("GroupmasterActivity", "排序保存失败");
    }
  }


  public final void showAddGroupDialog() {
    // The dialog hands back the entered name; when addGroup returns false, nothing is reloaded and
    // a toast suggests the name may already exist.
    DialogUtils.INSTANCE.showInputDialog(this, newGroupName -> {
      GroupManager groupManager = this.getGroupManager();
      if (groupManager != null) {
        if (groupManager.addGroup(newGroupName)) {
          ToastUtil.INSTANCE.showShort("添加分组成功");
          loadGroups();
        } else {
          ToastUtil.INSTANCE.showShort("添加分组失败，可能分组已存在");
        }
      }
      return Unit.INSTANCE;
    });
  }

  @Override
  public void onAddGroup() {
    if (!isDragging) {
      showAddGroupDialog();
    }
  }


  @Override
  public void onDeleteGroup( String groupName) {
    Intrinsics.checkNotNullParameter(groupName, "groupName");

    if (isDragging) {
      return;
    }

    Log.i("GroupmasterActivity", "删除分组: " + groupName);
    DialogUtils.INSTANCE.showConfirmDialog(this, "提示", "是否删除分组" + groupName + "?\n删除后，该分组内的用户将移动到临时用户分组。", "取消", "确定",
        new NormalDialog.ConfirmListener() {
          @Override
          public void onConfirm() {
            // Deletes through GroupManager and reloads the list only when it reports success.
            boolean success = GroupmasterActivity.this.getGroupManager().deleteGroup(groupName);
            if (success) {
              ToastUtil.INSTANCE.showShort("删除成功");

              loadGroups();
            } else {
              ToastUtil.INSTANCE.showShort("删除失败");
            }
          }

          @Override
          public void cancel() {
          }
        });
  }



  @Override
  public void onDragStart() {
    Log.i("GroupmasterActivity", "拖拽开始");
    isDragging = true;
  }

  @Override
  public void onDragEnd() {
    Log.i("GroupmasterActivity", "拖拽完成，当前顺序: " + groupList);
    // Clears the flag before saving, so add and delete work again even if saving fails.
    isDragging = false;
    saveSortOrder();
  }

  /**
   * Moves one item from fromPosition to toPosition with adjacent swaps, shifting the items in
   * between by one place. For example, from 1 to 3 on [A,B,C,D] swaps (1,2) and then (2,3), giving
   * [A,C,D,B]. From 3 to 1 sets until to 2 and swaps (3,2) and then (2,1), giving [A,D,B,C]. When
   * both positions are equal, until is greater than fromPosition, so nothing changes.
   */
  @Override
  public void onItemMove(int fromPosition, int toPosition) {

    Log.i("GroupmasterActivity", "项目从位置 " + fromPosition + " 移动到 " + toPosition);

    if (fromPosition < toPosition) {

      int i;
      int until = toPosition;
      if (fromPosition < until) {
        do {
          i = fromPosition++;
          Collections.swap(groupList, i, fromPosition);
        } while (fromPosition < until);
      }
    } else {
      int until = toPosition + 1;
      if (until <= fromPosition) {

        int i;
        while (true) {
          i = fromPosition--;
          Collections.swap(groupList, i, fromPosition);
          // Stops after the swap whose upper index equals toPosition + 1, which leaves the moved
          // item at toPosition.
          if (i == until) {
            break;
          }
        }
      }
    }
  }

  // Companion 对象
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Starts this screen from any activity and passes no extras.
     */
    public final void start(Activity context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, GroupmasterActivity.class);
      context.startActivity(intent);
    }
  }

  // Getter 和 Setter
  public final UserGroupAdapter getGroupListAdapter() {
    // Throws an uninitialized-property exception if init has not yet created the adapter.
    UserGroupAdapter adapter = groupListAdapter;
    if (adapter != null) {
      return adapter;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("groupListAdapter");
      return null;
    }
  }

  public final void setGroupListAdapter(UserGroupAdapter adapter) {
    Intrinsics.checkNotNullParameter(adapter, "<set-?>");
    groupListAdapter = adapter;
  }

  public final GroupManager getGroupManager() {
    // Like the adapter getter, this never returns null; it throws until init has assigned
    // groupManager.
    GroupManager manager = groupManager;
    if (manager != null) {
      return manager;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("groupManager");
      return null;
    }
  }

  public final void setGroupManager(GroupManager manager) {
    Intrinsics.checkNotNullParameter(manager, "<set-?>");
    groupManager = manager;
  }
}
