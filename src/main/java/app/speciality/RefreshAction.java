/*
 * Back-click action for EditUserContainerFragment. invoke posts work to the view, and when that
 * work runs it pops the parent FragmentManager's back stack, but only if the fragment is still
 * added. The isAdded check covers the fragment being removed between the click and the posted run.
 */
package app.speciality;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * EditUserContainerFragment 中点击返回按钮时触发的动作
 *
 * 功能：通过 View 投递任务，若 Fragment 仍处于已添加状态则弹出返回栈
 */
public final class RefreshAction extends Lambda implements Function0 {
    public final View view;
    public final EditUserContainerFragment fragment;

    public RefreshAction(View view, EditUserContainerFragment fragment) {
        super(0);
        this.view = view;
        this.fragment = fragment;
    }

    @Override public Object invoke() {
        postRefresh();
        return Unit.INSTANCE;
    }

    public final void postRefresh() {
        // post defers the pop until the current event handling on the view's thread has finished.
        view.post(() -> refreshIfAttached(fragment));
    }

    public static final void refreshIfAttached(EditUserContainerFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
