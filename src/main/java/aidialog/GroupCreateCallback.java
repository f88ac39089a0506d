/*
 * Forwards a newly entered group name to the owning GroupSelectDialog's StateListener through
 * onStatus, and does nothing when that dialog has no listener. The dialog's add-group row creates
 * one for each tap and passes it to DialogUtils.showInputDialog.
 */
package aidialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.listener.StateListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * 新建分组后，把分组名转交给弹窗的回调。
 */
public final class GroupCreateCallback extends Lambda  implements Function1 {
   public final GroupSelectDialog dialog;
   public GroupCreateCallback(GroupSelectDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   public final void onGroupCreated(String groupName) {
      Intrinsics.checkNotNullParameter(groupName, "groupName");
      StateListener listener = GroupSelectDialog.getCallback(this.dialog);
      if (listener != null) {
         listener.onStatus(groupName);
      }
   }

   @Override
   public Object invoke(Object o) {
     // The argument is cast to String, so the caller must pass the group name as a String; Unit is
     // returned to satisfy Function1.
     onGroupCreated((String) o);
     return Unit.INSTANCE;
   }
}
