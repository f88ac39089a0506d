/*
 * Screen that lets the user choose between an Excel and a text sample, then download it, save it
 * to the app's external downloads folder and open it. The tabs set the shared fileType field, and
 * the save button reads it. Confirming the dialog passes through a storage-permission gate into
 * startDownload. That method fetches the file on an IO thread and hands the body on the main
 * thread to DownloadSuccess, which calls saveResponseBody. That call writes the file on an IO
 * thread, and SaveSuccess then opens it with another app or shows where it was saved. The
 * downloadCall field holds whichever of the two subscriptions started last, and onDestroy and each
 * new download dispose it.
 */
package com.belbera.scbz.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.belbera.scbz.R;
import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.databinding.ActivityExampleBinding;
import com.belbera.bazi.utils.DialogUtils;
import com.belbera.bazi.utils.PermissionGate;
import com.belbera.bazi.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import aidialog.NormalDialog;

import common.LogHelper;
import common.LoggerProvider;
import app.ext.ViewExtensions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class exampleActivity extends BaseActivity<ActivityExampleBinding> {
    /**
     * Static entry point: callers use LAUNCHER.launch(activity) to start this screen with an
     * explicit intent.
     */
    public static final Launcher LAUNCHER = new Launcher();

    /**
     * Order matters: onTabSelected maps position 0 to "excel" and position 1 to "txt", so
     * reordering this list would swap what each tab downloads.
     */
    public final List<String> tabTypes = CollectionsKt.listOf(new String[]{"excel模板", "txt模板"});
    /**
     * Starts false, so the first tap on the title row shows the bottom panel and the next tap
     * hides it.
     */
    public boolean bottomVisible = false;
    /**
     * Starts as "excel" to match the first tab; the save button reads this field at tap time.
     */
    public String fileType = "excel"; // excel or txt
    /**
     * Holds the download subscription, then the save subscription once saveResponseBody replaces
     * it; null until the first download.
     */
    public Disposable downloadCall;

    @Override
    public ActivityExampleBinding createBinding(LayoutInflater layoutInflater) {
        return ActivityExampleBinding.inflate(layoutInflater);
    }

    @Override
    public void init() {
        setupTabs();
        bindButtons();
    }

    public static final class Launcher {
        public final void launch(Activity activity) {
            activity.startActivity(new Intent(activity, exampleActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The download shows BaseActivity's loading dialog, which exists only when this is on. */
    @Override
    public boolean getEnableLoadingState() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消下载任务
        if (downloadCall != null) {
            downloadCall.dispose();
        }
    }

    public final void setupTabs() {
        // Clearing first means a repeated call rebuilds the tabs instead of adding a second copy.
        getBinding().tabLayout.removeAllTabs();
        for (String type : tabTypes) {
            TabLayout.Tab tab = getBinding().tabLayout
                    .newTab().setText(type);
            getBinding().tabLayout.addTab(tab);
        }
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab yields a null position, which matches neither branch, so the visible
                // card and fileType stay as they were.
                Integer position = tab != null ? tab.getPosition() : null;
                if (position != null && position == 0) {
                    getBinding().ivExcel.setVisibility(View.VISIBLE);
                    getBinding().cardTxt.setVisibility(View.GONE);
                    fileType = "excel";
                    getBinding().mainTitle.setText("excel表格批量导入.xls");
                } else if (position != null && position == 1) {
                    getBinding().ivExcel.setVisibility(View.GONE);
                    getBinding().cardTxt.setVisibility(View.VISIBLE);
                    fileType = "txt";
                    getBinding().mainTitle.setText("txt文件批量导入.txt");
                }
            }
        });

        // This select happens after the listener is attached; because fileType already starts as
        // "excel", the state matches the first tab either way.
        TabLayout.Tab firstTab = getBinding().tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
        // Posted to the tab layout's queue, so it runs on a later main-thread pass after the tabs
        // above are added.
        getBinding().tabLayout.post(this::adjustTabIndicatorWidth);
    }

    public final void adjustTabIndicatorWidth() {
        try {
            TabLayout tabLayout = getBinding().tabLayout;
            View view = tabLayout.getChildAt(0);
            ViewGroup slidingTabStrip = view instanceof ViewGroup ? (ViewGroup) view : null;
            // If the first child is not a ViewGroup, the method returns without changing anything.
            if (slidingTabStrip == null) return;

            // 固定宽度：90dp -> px
            int fixedWidthPx = (int) (90 * getResources().getDisplayMetrics().density);

            // 通过反射获取 TabLayout 的内部字段 d
            Field tabDrawableField = TabLayout.class.getDeclaredField("d");
            tabDrawableField.setAccessible(true);
            // The object read from this private field is the target of both width attempts below.
            Object indicator = tabDrawableField.get(tabLayout);

            Class<?> indicatorClass = indicator.getClass();
            // 尝试调用 setSelectedIndicatorWidth
            try {
                // The setter is tried first; if it is missing or throws, the catch tries to write
                // a field with the same name.
                Method m = indicatorClass.getDeclaredMethod("setSelectedIndicatorWidth", int.class);
                m.setAccessible(true);
                m.invoke(indicator, fixedWidthPx);
            } catch (Exception ignored) {
                // fallback: 尝试找到字段并直接赋值
                try {
                    Field fWidth = indicatorClass.getDeclaredField("selectedIndicatorWidth");
                    fWidth.setAccessible(true);
                    fWidth.set(indicator, fixedWidthPx);
                } catch (Exception ignore2) {
                    // 如果都失败，不强行抛出异常，仅记录
                    ignore2.printStackTrace();
                }
            }

            // 强制重新布局/重绘
            tabLayout.requestLayout();
            View indicatorView = (indicator instanceof View) ? (View) indicator : null;
            if (indicatorView != null) indicatorView.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindButtons() {
        // Save
        ViewExtensions.debounceClick(getBinding().btnSave, 200, false, () -> {
            showDownloadConfirm(fileType);
            return Unit.INSTANCE;
        });

        // Toggle bottom
        ViewExtensions.debounceClick(getBinding().lnTitlePrint, 200, false, () -> {
            // Flips the flag and the panel together, so bottomVisible always matches llBottom's
            // visibility.
            if (bottomVisible) {
                bottomVisible = false;
                getBinding().llBottom.setVisibility(View.GONE);
            } else {
                bottomVisible = true;
                getBinding().llBottom.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        });

        // The share button is bound to the no-op EmptyAction, so tapping it does nothing.
        ViewExtensions.debounceClick(getBinding().btnShareWechat, 200, false, EmptyAction.INSTANCE);

        // Close
        ViewExtensions.debounceClick(getBinding().btnClose, 200, false, () -> {
            finish();
            return Unit.INSTANCE;
        });

        // Back
        ViewExtensions.debounceClick(getBinding().lnBack, 200, false, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    /**
     * 显示下载确认对话框
     */
    public final void showDownloadConfirm(String fileType) {
        DialogUtils.INSTANCE.showConfirmDialog(this, "提示", "是否下载示例", "取消", "确定", new NormalDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // 先检查权限，然后开始下载
                PermissionGate.INSTANCE.requestStorage(exampleActivity.this, new RetryDownloadAction(exampleActivity.this, fileType));
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 显示文件已保存对话框
     */
    public final void showSavedDialog(File file) {
        new AlertDialog.Builder(this)
                .setTitle("文件已保存")
                .setMessage("文件已保存到：\n" + file.getAbsolutePath() + "\n\n您可以在文件管理器中找到并打开它。")
                .setPositiveButton("打开文件管理器", (dialog, which) -> {
                    // 尝试打开文件管理器
                    openFileManager();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 打开文件管理器
     */
    public final void openFileManager() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/root/primary");
        intent.setData(uri);
        // A VIEW intent on a storage documents URI; if no activity handles it, the catch shows a
        // toast instead of crashing.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.INSTANCE.showShort("无法打开文件管理器");
        }
    }

    /**
     * 下载示例文件
     */
    public final void startDownload(String fileType) {
        // 取消之前的下载任务
        if (downloadCall != null) {
            // Only one download runs at a time; this also disposes a save subscription if one is
            // current.
            downloadCall.dispose();
        }

        // 根据文件类型确定下载URL（地址前缀取自 example_base_url）
        String downloadUrl;

        if ("excel".equals(fileType)) {
            downloadUrl = getString(R.string.example_base_url) + "import_example.xlsx";
        } else if ("txt".equals(fileType)) {
            downloadUrl = getString(R.string.example_base_url) + "import_example.txt";
        } else {
            // Any type other than "excel" or "txt" falls back to the xlsx sample.
            downloadUrl = getString(R.string.example_base_url) + "import_example.xlsx";
        }

        // 显示下载进度
        showLoading("正在下载文件...");

        // 使用RxJava在后台线程执行下载
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();

        // Both values are shared between the IO-thread callable and doOnDispose, so a body is
        // closed whichever side finishes last when a download is cancelled.
        AtomicReference<ResponseBody> pendingBody = new AtomicReference<>();
        AtomicBoolean disposed = new AtomicBoolean(false);
        downloadCall = Single.fromCallable(() -> {
                    Response response = client.newCall(request).execute();
                    // For a non-2xx status, such as 404, the response is closed and the error
                    // carries that code to DownloadErrorLogger.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("下载失败: " + response.code());
                    }
                    ResponseBody body = response.body();
                    pendingBody.set(body);
                    // If disposal happened while the request was running, doOnDispose found
                    // nothing to close, so the callable closes the body it just stored.
                    if (disposed.get()) {
                        ResponseBody pending = pendingBody.getAndSet(null);
                        if (pending != null) pending.close();
                    }
                    return body;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    // The flag is set before the body is taken, so a callable finishing afterwards
                    // sees it and closes its own body.
                    disposed.set(true);
                    ResponseBody pending = pendingBody.getAndSet(null);
                    if (pending != null) pending.close();
                })
                .doFinally(this::hideLoading)
                .subscribe(
                        body -> {
                            // Cleared before the hand-off so that a later dispose, for example by
                            // onDestroy, cannot close a body the save step is still reading.
                            pendingBody.set(null);
                            new DownloadSuccess(fileType).invoke(body);
                        },
                        DownloadErrorLogger.INSTANCE::logDownloadError
                );
    }

    /**
     * 保存下载的文件
     */
    public final void saveResponseBody(ResponseBody responseBody, String fileType) {
        // Storing this subscription in downloadCall lets onDestroy or the next startDownload
        // cancel the save as well.
        downloadCall = Single.fromCallable(() -> writeResponseToFile(responseBody, fileType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SaveSuccess(fileType)::invoke,
                        SaveErrorLogger.INSTANCE::logSaveError
                );
    }

    /**
     * 写入文件，返回实际保存的文件，失败时返回 null
     */
    public final File writeResponseToFile(ResponseBody responseBody, String fileType) throws IOException {
        // Returns null on any exception in the try block; an IOException from closing the streams
        // in finally still propagates to SaveErrorLogger.
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            String fileName;
            String fileExtension;

            // Names carry the current time in milliseconds; for example "excel" gives a prefix, a
            // timestamp and ".xlsx", while an unknown type gets no extension.
            if ("excel".equals(fileType)) {
                fileName = "示例文件_" + System.currentTimeMillis();
                fileExtension = ".xlsx";
            } else if ("txt".equals(fileType)) {
                fileName = "示例文本_" + System.currentTimeMillis();
                fileExtension = ".txt";
            } else {
                fileName = "示例_" + System.currentTimeMillis();
                fileExtension = "";
            }

            Pair pair = TuplesKt.to(fileName, fileExtension);
            // Joins the two parts, so the base name and extension become a single file name.
            fileName = (String) pair.getFirst() + (String) pair.getSecond();

            // 保存到应用自己的下载目录（分区存储下公共目录不可写，FileProvider 可共享此目录）
            File downloadsDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // Creates the folder on first use; mkdirs' result is not checked, and a failure shows
            // up when the output stream is opened.
            if (!downloadsDir.exists()) {
                downloadsDir.mkdirs();
            }

            File file = new File(downloadsDir, fileName);

            inputStream = responseBody.byteStream();
            outputStream = new FileOutputStream(file);

            byte[] buffer = new byte[4096];
            int bytesRead;
            long totalBytes = 0;

            // Reads up to 4096 bytes at a time; a 10000-byte body read in full chunks logs running
            // totals of 4096, 8192 and 10000.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                totalBytes += bytesRead;
                outputStream.write(buffer, 0, bytesRead);
                // The tag comes from the first stack frame that LogHelper.isLoggerFrame rejects;
                // if none is found, an empty tag is logged at the provider's level.
                int priority = LoggerProvider.INSTANCE.getLevel();
                StackTraceElement caller = null;
                for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                    if (!LogHelper.isLoggerFrame(element)) {
                        caller = element;
                        break;
                    }
                }
                String tag = caller == null ? null : LogHelper.tagOf(caller);
                LogHelper.log(priority, tag == null ? "" : tag, "已下载: " + totalBytes + " bytes", null);
            }

            outputStream.flush();

            // 刷新系统文件索引，使文件能够被其他应用访问
            MediaScannerConnection.scanFile(this,
                    new String[]{file.getAbsolutePath()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            String message = "文件扫描完成: " + path + ", uri: " + uri;
                            int priority = LoggerProvider.INSTANCE.getLevel();
                            StackTraceElement caller = null;
                            for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
                                if (!LogHelper.isLoggerFrame(element)) {
                                    caller = element;
                                    break;
                                }
                            }
                            String tag = caller == null ? null : LogHelper.tagOf(caller);
                            LogHelper.log(priority, tag == null ? "" : tag, message, null);
                        }
                    });

            return file;

        } catch (Exception e) {
            return null;
        } finally {
            // Streams are closed in order even when the write failed; a null stream means it was
            // never opened.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * 打开下载的文件
     * 使用ACTION_VIEW自动识别文件类型并打开
     */
    public final void openFile(File file, String fileType) {
        try {
            // 使用FileProvider获取URI
            String authority = getPackageName() + ".provider";
            Uri fileUri = FileProvider.getUriForFile(this, authority, file);

            // 根据文件扩展名确定MIME类型
            String mimeType;
            String fileName = file.getName();
            if (StringsKt.endsWith(fileName, ".xlsx", true)) {
                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            } else if (StringsKt.endsWith(fileName, ".xls", true)) {
                mimeType = "application/vnd.ms-excel";
            } else if (StringsKt.endsWith(fileName, ".txt", true)) {
                mimeType = "text/plain";
            } else if (StringsKt.endsWith(fileName, ".pdf", true)) {
                mimeType = "application/pdf";
            } else if (StringsKt.endsWith(fileName, ".doc", true)) {
                mimeType = "application/msword";
            } else if (StringsKt.endsWith(fileName, ".docx", true)) {
                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            } else {
                // 对于未知类型，使用通用MIME类型，让系统尝试自动识别
                mimeType = "*/*";
            }

            // 创建查看文件的Intent（使用ACTION_VIEW，让系统自动识别文件类型）
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The first attempt grants both read and write access to the content URI; the fallback
            // below grants read only.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 检查是否有应用可以打开该文件
            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);

            // A chooser is shown only if at least one activity matches the specific MIME type;
            // otherwise the wildcard type is tried next.
            if (!activities.isEmpty()) {
                // 找到可以打开的应用，启动它
                startActivity(Intent.createChooser(intent, "选择应用打开文件"));
                return;
            }

            // 如果特定MIME类型没有找到应用，尝试使用通用MIME类型
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, "*/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (intent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(intent, "打开文件"));
            } else {
                ToastUtil.INSTANCE.showShort("未找到可以打开此文件的应用");
                showSavedDialog(file);
            }

        } catch (ActivityNotFoundException e) {
            ToastUtil.INSTANCE.showShort("未找到可以打开此文件的应用");
            showSavedDialog(file);
        } catch (IllegalArgumentException e) {
            ToastUtil.INSTANCE.showShort("文件提供者配置错误: " + e.getMessage());
            showSavedDialog(file);
        } catch (Exception e) {
            ToastUtil.INSTANCE.showShort("打开文件失败: " + e.getMessage());
            showSavedDialog(file);
        }
    }

    /**
     * Main-thread success callback for the download; it carries the file type on to the save step.
     */
    private final class DownloadSuccess extends Lambda implements Function1 {
        private final String fileType;

        DownloadSuccess(String fileType) {
            super(1);
            this.fileType = fileType;
        }

        public void handleResponse(ResponseBody responseBody) {
            // A null body ends the flow with a toast and nothing is saved.
            if (responseBody != null) {
                saveResponseBody(responseBody, fileType);
            } else {
                ToastUtil.INSTANCE.showShort("下载失败: 获取到的文件为空");
            }
        }

        @Override
        public Object invoke(Object o) {
            handleResponse((ResponseBody) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Main-thread success callback for the save; a null result from writeResponseToFile lands in
     * the failure branch.
     */
    private final class SaveSuccess extends Lambda implements Function1 {
        private final String fileType;

        SaveSuccess(String fileType) {
            super(1);
            this.fileType = fileType;
        }

        public void handleFile(File file) {
            if (file != null && file.exists()) {
                // openFile runs first, so its own toasts or dialog come up alongside the success
                // toast.
                openFile(file, fileType);
                ToastUtil.INSTANCE.showShort("文件下载成功");
            } else {
                ToastUtil.INSTANCE.showShort("文件保存失败");
            }
        }

        @Override
        public Object invoke(Object o) {
            handleFile((File) o);
            return Unit.INSTANCE;
        }
    }
}
