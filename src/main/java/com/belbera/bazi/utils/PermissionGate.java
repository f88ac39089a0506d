package com.belbera.bazi.utils;

import android.app.Activity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import a9.m_2;
import a9.n_2;
import r6.o0_2;
import z8.a_2;
import z8.p_2;

/**
 * Runs the action immediately when every storage permission is already held. Otherwise it asks
 * first and runs the action only on grant.
 */
public final class PermissionGate {
    public static final PermissionGate INSTANCE = new PermissionGate();

    /**
     * Passes the caller's action to PermissionHelper as its grant callback.
     */
    public static final class GrantedAction extends n_2 implements a_2 {

        public final a_2 onGranted;

        public GrantedAction(a_2 onGranted) {
            super(0);
            this.onGranted = onGranted;
        }

        public final void runGranted() {
            this.onGranted.e();
        }

        @Override // z8.a_2
        public Object e() {
            runGranted();
            return l8.v_2.a;
        }
    }

    /**
     * Shared and stateless. It ignores which permissions were denied and the doNotAskAgain flag,
     * always showing the same toast.
     */
    public static final class DeniedHandler extends n_2 implements p_2 {

        public static final DeniedHandler INSTANCE = new DeniedHandler();

        public DeniedHandler() {
            super(2);
        }

        public final void showDenied(List deniedList, boolean doNotAskAgain) {
            m_2.e(deniedList, "deniedList");
            ToastUtil.INSTANCE.showShort("您拒绝了存储权限，无法使用此功能");
        }

        @Override // z8.p_2
        public Object j(Object p1, Object p2) {
            showDenied((List) p1, ((Boolean) p2).booleanValue());
            return l8.v_2.a;
        }
    }

    public final void requestStorage(Activity activity, a_2 onGranted) {
        m_2.e(activity, "activity");
        m_2.e(onGranted, "onGranted");
        List<String> storagePermissions = PermissionHelper.INSTANCE.getStoragePermissions();
        // An empty permission list skips the check and runs the action directly.
        if (!(storagePermissions instanceof Collection) || !storagePermissions.isEmpty()) {
            Iterator<String> it = storagePermissions.iterator();
            while (it.hasNext()) {
                // The first missing permission triggers a request for the whole list.
                // PermissionHelper then asks only for the ones still missing.
                if (!o0_2.d(activity, (String) it.next())) {
                    PermissionHelper.INSTANCE.requestPermissions(activity, storagePermissions, new GrantedAction(onGranted), DeniedHandler.INSTANCE);
                    // Returning here keeps onGranted from running before the user answers.
                    return;
                }
            }
        }
        // Reached when the list is empty or every permission is already held.
        onGranted.e();
    }
}
