/*
 * Runs an action behind the storage permissions that PermissionHelper chooses for the device.
 * requestStorage invokes onGranted at once when each listed permission is already granted.
 * Otherwise it passes the whole list to PermissionHelper.requestPermissions, wrapping the action
 * in GrantedAction and handling denial with the shared DeniedHandler, which shows a short toast.
 */
package com.belbera.bazi.utils;

import android.app.Activity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hjq.permissions.XXPermissions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionGate {
    public static final PermissionGate INSTANCE = new PermissionGate();

    /**
     * Adapts the caller's action to the Kotlin Function0 shape that PermissionHelper expects,
     * returning Unit once the action has run.
     */
    public static final class GrantedAction extends Lambda implements Function0 {

        public final Function0 onGranted;

        public GrantedAction(Function0 onGranted) {
            super(0);
            this.onGranted = onGranted;
        }

        public final void runGranted() {
            this.onGranted.invoke();
        }

        @Override
        public Object invoke() {
            runGranted();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * A single stateless instance serves every request; invoke casts its two arguments to the
     * denied list and the flag.
     */
    public static final class DeniedHandler extends Lambda implements Function2 {

        public static final DeniedHandler INSTANCE = new DeniedHandler();

        public DeniedHandler() {
            super(2);
        }

        public final void showDenied(List deniedList, boolean doNotAskAgain) {
            Intrinsics.checkNotNullParameter(deniedList, "deniedList");
            ToastUtil.INSTANCE.showShort("您拒绝了存储权限，无法使用此功能");
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            showDenied((List) p1, ((Boolean) p2).booleanValue());
            return kotlin.Unit.INSTANCE;
        }
    }

    public final void requestStorage(Activity activity, Function0 onGranted) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onGranted, "onGranted");
        List<String> storagePermissions = PermissionHelper.INSTANCE.getStoragePermissions();
        // A List is always a Collection, so this test reduces to non-empty; an empty list skips
        // the loop and grants immediately.
        if (!(storagePermissions instanceof Collection) || !storagePermissions.isEmpty()) {
            Iterator<String> it = storagePermissions.iterator();
            while (it.hasNext()) {
                // The first ungranted entry triggers a request for the full list, and
                // requestPermissions then filters out the entries already granted.
                if (!XXPermissions.isGranted(activity, (String) it.next())) {
                    PermissionHelper.INSTANCE.requestPermissions(activity, storagePermissions, new GrantedAction(onGranted), DeniedHandler.INSTANCE);
                    return;
                }
            }
        }
        onGranted.invoke();
    }
}
