/*
 * Shows a centered XPopup dialog that announces a new version and then either hands the update
 * back to the caller or downloads the APK itself and opens the system installer. A confirm press
 * goes through onUpdateNow, then an install-permission request on API 26 and later, then
 * startDownload. startDownload streams the file with OkHttp on a background thread and posts
 * progress to the main thread through mainHandler. When the download finishes,
 * installDownloadedApk asks for the permission again and installApk opens the package through a
 * FileProvider URI. The isDownloading and isDownloaded flags and the shared call decide what the
 * button, the back key and dismissal do.
 */
package aidialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.res.StringIds;

import com.belbera.bazi.utils.ActivityStack;
import com.belbera.bazi.utils.ToastUtil;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Forced updates hide the later button and make the back key close the app; directInstall makes
 * confirm call the listener instead of downloading.
 */
public final class UpdateDialog extends CenterPopupView {
    public static final Companion Companion = new Companion();

    private final String newVersion;
    private final String updateMsg;
    private final String downloadUrl;
    /**
     * When true, the confirm button only calls listener.onConfirm and dismisses, so no download
     * happens in this dialog.
     */
    private final boolean directInstall;
    private final boolean forceUpdate;   // 强制更新标志
    private final UpdateListener listener;

    // 控件
    private TextView tvUpdateName;
    private TextView tvUpdateContent;
    private ProgressBar pbProgress;
    private TextView tvUpdateNow;
    private TextView tvUpdateLater;

    private File apkFile;
    /**
     * Set true on the calling thread in startDownload and reset on the main thread by posted
     * callbacks; while true, confirm presses and the back key are ignored.
     */
    private boolean isDownloading = false;
    /**
     * True only after a completed download, so a second confirm press installs the same file
     * instead of fetching it again.
     */
    private boolean isDownloaded = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The in-flight OkHttp request, kept so onDismiss can cancel it; null before the first
     * download and after dismissal.
     */
    private Call call;

    // 构造方法
    public UpdateDialog(Context context, String newVersion, String updateMsg,
                        String downloadUrl, boolean directInstall, boolean forceUpdate,
                        UpdateListener listener) {
        super(context);
        this.newVersion = newVersion;
        this.updateMsg = updateMsg;
        this.downloadUrl = downloadUrl;
        this.directInstall = directInstall;
        this.forceUpdate = forceUpdate;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.dialog_update;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 初始化控件
        tvUpdateName = findViewById(ResourceIds.tvUpdateName);
        tvUpdateContent = findViewById(ResourceIds.tvUpdateContent);
        pbProgress = findViewById(ResourceIds.pb_update_progress);
        tvUpdateNow = findViewById(ResourceIds.tvUpdateNow);
        tvUpdateLater = findViewById(ResourceIds.tvUpdateLater);

        tvUpdateName.setText("v" + newVersion);
        // HTML ignores plain newlines, so each one becomes a br tag before parsing; "Fixes\nSpeed"
        // renders on two lines. Flags 0 is the legacy HTML mode.
        String tmpMsg = StringsKt.replace(updateMsg, "\n", "<br>", false);
        tvUpdateContent.setText(Html.fromHtml(tmpMsg, 0));
        // Lets long release notes scroll inside the fixed-size text view.
        tvUpdateContent.setMovementMethod(new ScrollingMovementMethod());

        // 设置按钮点击事件
        tvUpdateNow.setOnClickListener(v -> {
            if (directInstall) {
                if (listener != null) listener.onConfirm();
                dismiss();
            } else {
                onUpdateNow();
            }
        });

        // 强制更新时隐藏稍后按钮，否则设置点击事件
        if (forceUpdate) {
            tvUpdateLater.setVisibility(View.GONE);
        } else {
            tvUpdateLater.setOnClickListener(v -> {
                if (listener != null) listener.onLater();
                dismiss();
            });
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // After cancelling, both network callbacks return without touching the views, so nothing
        // is posted once the dialog is gone.
        if (call != null) {
            call.cancel();
        }
        call = null;
    }

    private void onUpdateNow() {
        // If the downloaded file was removed since, this falls through and downloads again; a
        // press during a running download does nothing.
        if (isDownloaded) {
            if (apkFile != null && apkFile.isFile()) {
                installDownloadedApk();
                return;
            }
        } else if (isDownloading) return;

        checkPermissionAndDownload();
    }

    private void checkPermissionAndDownload() {
        // Blank covers both empty and whitespace-only URLs.
        if (StringsKt.isBlank(downloadUrl)) {
            ToastUtil.INSTANCE.showShort("下载地址无效");
            return;
        }
        Object o = getContext();
        // Permission requests need an Activity; with any other context the press is silently
        // ignored.
        Activity activity = (o instanceof Activity) ? (Activity) o : null;
        if (activity == null) return;
        // From API 26, installing other APKs needs the user-granted REQUEST_INSTALL_PACKAGES
        // permission, so it is requested before any bytes are fetched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Activity act = activity;
            XXPermissions.with(activity)
                    .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List permissions, boolean allGranted) {
                            if (allGranted) {
                                startDownload();
                            } else {
                                ToastUtil.INSTANCE.showShort("需要安装权限才能更新应用");
                            }
                        }

                        @Override
                        public void onDenied(List permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                ToastUtil.INSTANCE.showShort("请在设置中开启安装未知应用权限");
                                // Opens the settings screen for the denied permission, because the
                                // system will no longer show a prompt.
                                XXPermissions.startPermissionActivity(act, permissions);
                            } else {
                                ToastUtil.INSTANCE.showShort("需要安装权限才能更新应用");
                            }
                        }
                    });
        } else {
            // Below API 26 no runtime request is made and the download starts directly.
            startDownload();
        }
    }

    private void startDownload() {
        // The flags are set before the UI post, so a quick second press is already rejected by
        // onUpdateNow.
        isDownloading = true;
        isDownloaded = false;

        // 更新UI：显示进度条
        mainHandler.post(() -> {
            tvUpdateLater.setVisibility(View.GONE);
            pbProgress.setVisibility(View.VISIBLE);
            pbProgress.setProgress(0);
            tvUpdateNow.setText(getContext().getString(StringIds.update_downloading));
        });

        // App-specific external storage. The name depends only on the version, so a retry reuses
        // the same path, and the old file is deleted first so a stale partial download is never
        // appended to.
        File downloadDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        apkFile = new File(downloadDir, "SCBZ_update_v" + newVersion + ".apk");
        if (apkFile.exists()) apkFile.delete();

        // A new client per download; each read may wait up to 60 seconds before the call fails.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder().url(downloadUrl).build();
        call = client.newCall(request);
        if (call == null) return;
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // 主动检查是否已被取消
                if (call.isCanceled()) return;
                // 检查响应是否成功
                if (!response.isSuccessful()) {
                    response.close();
                    // Non-2xx responses are passed to onFailure, so every failure shares one reset
                    // path.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                if (body == null) {
                    response.close();
                    onFailure(call, new IOException("Response body is null"));
                    return;
                }

                // contentLength is -1 when the server sends no length; the bar then stays at 0
                // until completion.
                long total = body.contentLength();
                try {
                    try (InputStream is = body.byteStream();
                         FileOutputStream fos = new FileOutputStream(apkFile)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        long downloaded = 0;
                        int lastProgress = -1; // 记录上次更新的进度，避免重复更新
                        while ((len = is.read(buffer)) != -1) {
                            // Returning here closes both streams through try-with-resources and
                            // skips the success post; the partial file stays until the next
                            // startDownload deletes it.
                            if (call.isCanceled()) return; // 下载过程中检查是否已取消
                            fos.write(buffer, 0, len);
                            downloaded += len;
                            if (total > 0) {
                                // Multiplying before dividing keeps whole percents: 4096 of 8192
                                // bytes gives 409600 / 8192 = 50. Long arithmetic keeps the
                                // product from overflowing on large files.
                                int progress = (int) (downloaded * 100 / total);
                                // Posts only when the whole percent changes, so an 8 KB-chunk
                                // download sends one UI update per percent step rather than one
                                // per chunk.
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    mainHandler.post(() -> {
                                        pbProgress.setProgress(progress);
                                        tvUpdateNow.setText(String.format(getContext().getString(StringIds.update_download_progress), progress));
                                    });
                                }
                            }
                        }
                        fos.flush();
                    }

                    // 下载成功
                    mainHandler.post(() -> {
                        isDownloading = false;
                        isDownloaded = true;
                        pbProgress.setProgress(100);
                        pbProgress.setVisibility(View.GONE);
                        tvUpdateNow.setText(getContext().getString(StringIds.update_download_completed));
                        installDownloadedApk();
                    });

                } catch (Exception e) {
                    // 只有未被取消时才处理写入失败
                    if (!call.isCanceled()) {
                        Log.e("UpdateDialog", "写入文件失败", e);
                        // On a real failure the partial file is removed before the UI resets to
                        // allow a retry.
                        if (apkFile != null) apkFile.delete();
                        mainHandler.post(() -> {
                            isDownloading = false;
                            isDownloaded = false;
                            pbProgress.setProgress(0);
                            pbProgress.setVisibility(View.GONE);
                            tvUpdateNow.setText(getContext().getString(StringIds.update_cancel_and_retry));
                            // Forced updates keep the later button hidden, so the only way forward
                            // is retrying.
                            if (!forceUpdate) {
                                tvUpdateLater.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Cancellation from onDismiss also arrives here and must not touch the views of a
                // dismissed dialog.
                if (call.isCanceled()) {
                    return;
                }
                Log.e("UpdateDialog", "下载失败", e);
                mainHandler.post(() -> {
                    isDownloading = false;
                    isDownloaded = false;
                    pbProgress.setProgress(0);
                    pbProgress.setVisibility(View.GONE);
                    tvUpdateNow.setText(getContext().getString(StringIds.update_cancel_and_retry));
                    if (!forceUpdate) {
                        tvUpdateLater.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * 安装已下载的APK，需要检查安装权限
     */
    private void installDownloadedApk() {
        // Captured in a final local so the permission callback installs the file seen at this
        // moment.
        final File file = apkFile;
        if (file == null) return;
        if (!file.isFile()) {
            ToastUtil.INSTANCE.showShort("安装包文件不存在");
            return;
        }
        Object o = getContext();
        Activity activity = (o instanceof Activity) ? (Activity) o : null;
        if (activity == null) return;
        // Asked again because the permission can be revoked in settings between download and
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            XXPermissions.with(activity)
                    .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List permissions, boolean allGranted) {
                            if (allGranted) installApk(file);
                        }

                        @Override
                        public void onDenied(List permissions, boolean doNotAskAgain) {
                            // The downloaded file is kept on denial, so a later confirm press can
                            // install it without downloading.
                            ToastUtil.INSTANCE.showShort("请在设置中开启安装未知应用权限");
                        }
                    });
        } else {
            installApk(file);
        }
    }

    private void installApk(File file) {
        try {
            // getUriForFile throws if no provider with this authority covers the file; that and a
            // failed startActivity are caught below and shown as a toast.
            Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
            // installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            getContext().startActivity(intent);
        } catch (Exception e) {
            Log.e("UpdateDialog", "安装APK失败", e);
            ToastUtil.INSTANCE.showShort("安装失败: " + e.getMessage());
        }
    }

    // 处理返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed during a download, so the dialog cannot be closed and the transfer
        // cancelled midway.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果正在下载，不处理返回键
            if (isDownloading) return true;
            // 强制更新时，返回键关闭应用
            if (forceUpdate) {
                dismiss();
                // Declining a forced update is not allowed, so back dismisses and then calls
                // finishAll on ActivityStack.
                ActivityStack.instance.finishAll();
            } else {
                // 非强制更新时回调稍后更新并关闭弹窗
                if (listener != null) listener.onLater();
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onConfirm fires only from the confirm button in directInstall mode; onLater fires from the
     * later button or the back key when the update is optional.
     */
    public interface UpdateListener {
        void onConfirm();
        void onLater();
    }

    public static final class Companion {}
}
