package com.belbera.bazi.utils;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import a9.m_2;
import m8.n_2;
import r6.h_2;
import r6.o0_2;
import z8.a_2;
import z8.p_2;

/**
 * Picks storage permissions by API level and requests only those not yet granted.
 */
public final class PermissionHelper {
    public static final PermissionHelper INSTANCE = new PermissionHelper();

    /**
     * Routes a permission result to the caller's callbacks. onDenied may be null.
     */
    public static final class PermissionResultCallback implements h_2 {

        public final a_2 onGranted;

        public final p_2 onDenied;

        public PermissionResultCallback(a_2 onGranted, p_2 onDenied) {
            this.onGranted = onGranted;
            this.onDenied = onDenied;
        }

        // Denied result: forwards the non-empty denied list to the optional handler
        @Override // r6.h_2
        public void b(List permissions, boolean doNotAskAgain) {
            m_2.e(permissions, "permissions");
            if (!permissions.isEmpty()) {
                p_2 deniedCallback = this.onDenied;
                if (deniedCallback != null) {
                    deniedCallback.j(permissions, Boolean.valueOf(doNotAskAgain));
                }
            }
        }

        // Granted result: runs the action only when every permission was granted
        @Override // r6.h_2
        public void a(List permissions, boolean allGranted) {
            m_2.e(permissions, "permissions");
            if (allGranted) {
                this.onGranted.e();
            }
        }
    }

    public final List getStoragePermissions() {
        // API 33+ asks only for media images, API 29–32 only for read access, and older versions
        // for both read and write.
        if (Build.VERSION.SDK_INT >= 33) {
            return n_2.e("android.permission.READ_MEDIA_IMAGES");
        }
        return Build.VERSION.SDK_INT >= 29 ? n_2.e("android.permission.READ_EXTERNAL_STORAGE") : n_2.n(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    public final void openSettings(Context context, List deniedList) {
        m_2.e(context, "context");
        m_2.e(deniedList, "deniedList");
        o0_2.j(context, deniedList);
    }

    /**
     * onDenied is not null-checked and may be null. If nothing is missing, onGranted runs
     * synchronously and no request is made.
     */
    public final void requestPermissions(Context context, List permissions, a_2 onGranted, p_2 onDenied) {
        m_2.e(context, "context");
        m_2.e(permissions, "permissions");
        m_2.e(onGranted, "onGranted");
        // Filtering keeps already-granted permissions out of the request.
        ArrayList missing = new ArrayList();
        for (Object permission : permissions) {
            if (!o0_2.d(context, (String) permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted.e();
        } else {
            o0_2.l(context).f(missing).k().g(new PermissionResultCallback(onGranted, onDenied));
        }
    }
}
