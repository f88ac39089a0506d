/*
 * Connects Kotlin callbacks to the XXPermissions library. getStoragePermissions picks the storage
 * permissions for the running API level. requestPermissions grants at once when nothing is
 * missing; otherwise it requests only the missing ones and routes the outcome through
 * PermissionResultCallback. openSettings hands a denied list to XXPermissions' permission screen.
 */
package com.belbera.bazi.utils;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    /**
     * onGranted must be non-null because requestPermissions checks it; onDenied may be null, in
     * which case denials are dropped silently.
     */
    public static final class PermissionResultCallback implements OnPermissionCallback {

        public final Function0 onGranted;

        public final Function2 onDenied;

        public PermissionResultCallback(Function0 onGranted, Function2 onDenied) {
            this.onGranted = onGranted;
            this.onDenied = onDenied;
        }

        // Denied result: forwards the non-empty denied list to the optional handler
        @Override
        public void onDenied(List permissions, boolean doNotAskAgain) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            if (!permissions.isEmpty()) {
                Function2 deniedCallback = this.onDenied;
                if (deniedCallback != null) {
                    deniedCallback.invoke(permissions, Boolean.valueOf(doNotAskAgain));
                }
            }
        }

        // Granted result: runs the action only when every permission was granted
        @Override
        public void onGranted(List permissions, boolean allGranted) {
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            // With a partial grant, allGranted is false and the action does not run from here.
            if (allGranted) {
                this.onGranted.invoke();
            }
        }
    }

    public final List getStoragePermissions() {
        // API 33 and up needs only READ_MEDIA_IMAGES, API 29–32 only READ_EXTERNAL_STORAGE, and
        // older levels need read and write; for example, API 30 yields one read permission.
        if (Build.VERSION.SDK_INT >= 33) {
            return CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES");
        }
        return Build.VERSION.SDK_INT >= 29 ? CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE") : CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    public final void openSettings(Context context, List deniedList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deniedList, "deniedList");
        XXPermissions.startPermissionActivity(context, deniedList);
    }

    public final void requestPermissions(Context context, List permissions, Function0 onGranted, Function2 onDenied) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(onGranted, "onGranted");
        // Keeps the input order and holds only ungranted entries: with [READ, WRITE] where READ is
        // granted, only [WRITE] is requested.
        ArrayList missing = new ArrayList();
        for (Object permission : permissions) {
            if (!XXPermissions.isGranted(context, (String) permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted.invoke();
        } else {
            // The callback sees results for the missing subset only, so allGranted refers to that
            // subset rather than the caller's full list.
            XXPermissions.with(context).permission(missing).unchecked().request(new PermissionResultCallback(onGranted, onDenied));
        }
    }
}
