/*
 * Lets the user pick an Excel, text or image file, or take a photo, then uploads the chosen file
 * as a multipart request and collects the rows the server returns into a list on screen. Picker
 * and camera results come back through onActivityResult, which sends a content Uri to
 * handleSelectedFile or the saved camera path to handleCapturedPhoto. Both paths end in
 * showFileConfirmDialog, whose confirm button calls uploadFile. The fields fileType and
 * cameraFilePath carry state from launching the external app to handling its result. Successful
 * responses are added to both the adapter and importList, and the import button hands importList
 * to DataDispatcher and closes the page.
 */
package com.belbera.scbz.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ImportMessageAdapter;
import app.gson.ApiClient;
import dialog.DialogHelper;
import app.ext.ViewExtensions;
import app.listener.DataDispatcher;
import app.listener.StateListener;
import widget.OptionsDialog;

import com.belbera.scbz.R;
import com.belbera.scbz.base.BaseActivity;
import com.belbera.scbz.bean.ImportData;
import com.belbera.scbz.databinding.ActivityImportBinding;
import com.belbera.bazi.utils.NoOpLogger;
import com.belbera.bazi.utils.PermissionGate;
import com.belbera.bazi.utils.ToastUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/// 数据导入页：支持选择 Excel / 图片 / 文本文件上传，并展示导入列表
public final class ImportActivity extends BaseActivity<ActivityImportBinding> implements StateListener {

    /**
     * Holder for start, which opens this screen from another activity with a plain Intent and no
     * extras.
     */
    public static final Companion Companion = new Companion();

    /**
     * onActivityResult tells picker results from camera results by these two request codes.
     */
    public final int requestCodeFile = 1001;
    public final int requestCodeCamera = 1002;
    /**
     * Absolute path of the file the camera app is told to write to. openCamera sets it and
     * onActivityResult reads it, because the photo goes to this file rather than into the result
     * Intent.
     */
    public String cameraFilePath;
    /**
     * Current upload progress dialog, or null when none is showing; dismissLoading closes and
     * clears it.
     */
    public AlertDialog loadingDialog;
    /**
     * Photo source dialog created by showPickerDialog, kept so that onResult can dismiss it.
     */
    public OptionsDialog optionsDialog;
    /**
     * Subscription of the latest upload, disposed in onDestroy.
     */
    public Disposable disposable;
    /**
     * All rows received from successful uploads, in arrival order; the import button hands this
     * list on.
     */
    public List importList = new ArrayList<>();
    /**
     * Type of the last picker launched: "excel", "txt" or "ocr". It is stored here because the
     * picker result does not carry it.
     */
    public String fileType = "";
    /**
     * Shows the same rows as importList; onImportDataReceived feeds both together.
     */
    public ImportMessageAdapter adapter = new ImportMessageAdapter();

    public static final class Companion {
        public final void start(Activity context) {
            Intent intent = new Intent(context, ImportActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoOpLogger.INSTANCE.logDebug("Package name: " + getPackageName());
        // Binds the adapter once at creation, so rows added later by uploads appear in the list.
        initRecyclerView();
    }

    /**
     * Ignores any other request code, any non-OK result, and a missing Uri or stored path. The
     * camera branch uses the stored path because the photo was written to the file passed as
     * EXTRA_OUTPUT.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestCodeFile) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri fileUri = data.getData();
                if (fileUri != null) {
                    handleSelectedFile(fileUri, this.fileType);
                }
            }
        } else if (requestCode == requestCodeCamera) {
            if (resultCode == Activity.RESULT_OK) {
                String path = this.cameraFilePath;
                if (path != null) {
                    handleCapturedPhoto(path);
                }
            }
        }
    }

    /**
     * Callback from the photo options dialog. Style 0 starts the camera and style 2 only closes
     * the dialog. Style 1 sets fileType to "ocr" before opening the image picker, so the picked
     * file is validated and uploaded as an image.
     */
    @Override
    public void onResult(int style, String item) {
        switch (style) {
            case 0:
                openCamera();
                break;
            case 1:
                this.fileType = "ocr";
                launchFilePicker("ocr");
                break;
            case 2:
                if (optionsDialog != null) {
                    optionsDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public ActivityImportBinding createBinding(LayoutInflater inflater) {
        return ActivityImportBinding.inflate(inflater);
    }

    @Override
    public void init() {
        // Every button uses a 200 ms debounce; back and cancel both just finish the screen.
        ViewExtensions.debounceClick(getBinding().lnBack, 200, false, () -> {
            closeScreen();
            return Unit.INSTANCE;
        });

        ViewExtensions.debounceClick(getBinding().tvCancel, 200, false, () -> {
            closeScreen();
            return Unit.INSTANCE;
        });
        getBinding().lnTitlePrint.setVisibility(View.VISIBLE);
        ViewExtensions.debounceClick(getBinding().lnTitlePrint, 200, false, () -> {
            // On click, asks PermissionGate for storage access and passes ImportPrintAction as the
            // action to run.
            PermissionGate.INSTANCE.requestStorage(this, new ImportPrintAction(this));
            return Unit.INSTANCE;
        });

        ViewExtensions.debounceClick(getBinding().llLookExcel, 200, false, () -> {
            openFilePicker("excel");
            return Unit.INSTANCE;
        });

        ViewExtensions.debounceClick(getBinding().llLookImg, 200, false, () -> {
            showPickerDialog();
            return Unit.INSTANCE;
        });
        ViewExtensions.debounceClick(getBinding().llLookTxt, 200, false, () -> {
            openFilePicker("txt");
            return Unit.INSTANCE;
        });
        ViewExtensions.debounceClick(getBinding().llImport, 200, false, () -> {
            // Skips submitting while nothing has been imported, so an empty list is never
            // dispatched.
            if (getImportList() != null && getImportList().size() > 0) {
                submitImportList(getImportList());
            }
            return Unit.INSTANCE;
        });

    }

    public final List getImportList() {
        return importList;
    }

    /**
     * Records the type before launching, so onActivityResult can validate the picked file against
     * it.
     */
    public final void openFilePicker(String type) {
        this.fileType = type;
        launchFilePicker(type);
    }

    /**
     * Maps the type to a MIME filter for ACTION_GET_CONTENT: "excel" asks only for .xlsx
     * spreadsheets, "txt" for plain text, "ocr" for any image, and anything else for every type.
     * CATEGORY_OPENABLE limits results to Uris that can be opened as streams, which copyUriToCache
     * needs.
     */
    public final void launchFilePicker(String fileType) {
        Log.i("launchFilePicker", "launchFilePicker: type=" + fileType);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        String mimeType;
        switch (fileType) {
            case "excel":
                mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            case "txt":
                mimeType = "text/plain";
                break;
            case "ocr":
                mimeType = "image/*";
                break;
            default:
                mimeType = "*/*";
                break;
        }

        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent, "选择要上传的文件"),
                    requestCodeFile
            );
        } catch (ActivityNotFoundException e) {
            // Shown when no app can handle the chooser, instead of crashing.
            ToastUtil.INSTANCE.showShort("未找到文件管理器应用");
        }
    }


    /**
     * Resolves the Uri to a local path, name and size. It then checks the extension against the
     * type and the size against 10 MB (10,485,760 bytes) before asking for confirmation. Any
     * exception becomes a toast rather than propagating.
     */
    public final void handleSelectedFile(Uri uri, String type) {
        try {
            Triple<String, String, Long> fileInfo = getFileInfo(uri);
            if (fileInfo != null) {
                String filePath = fileInfo.component1();
                String fileName = fileInfo.component2();
                // A size of 0 means none could be found, and such a file passes the size check
                // below.
                long fileSize = fileInfo.component3();

                // 根据类型验证文件
                if (!isValidFileType(filePath, type)) {
                    ToastUtil.INSTANCE.showShort("请选择正确的文件类型");
                    return;
                }

                // 验证文件大小
                if (fileSize > 10 * 1024 * 1024) {
                    ToastUtil.INSTANCE.showShort("文件大小不能超过10MB");
                    return;
                }

                // 显示确认对话框并传递 type 参数
                showFileConfirmDialog(fileName, fileSize, filePath, type);
            } else {
                ToastUtil.INSTANCE.showShort("无法获取文件信息");
            }
        } catch (Exception e) {
            NoOpLogger.INSTANCE.logInfo("处理文件选择失败" + e);
            ToastUtil.INSTANCE.showShort("文件选择失败: " + e.getMessage());
        }
    }


    /**
     * Compresses the camera photo, rejects results above 10 MB, and offers the compressed copy for
     * upload as type "ocr". The original file is left in place.
     */
    public final void handleCapturedPhoto(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                // 1. 先压缩图片
                String compressedPath = compressImage(filePath, 1080, 1920, 80);
                File compressedFile = new File(compressedPath);

                // 2. 检查压缩后的文件大小
                long fileSize = compressedFile.length();
                long originalSize = file.length();

                Log.i("ImportActivity", "原图大小: " + originalSize / 1024 + "KB, 压缩后: " + fileSize / 1024 + "KB");

                // The limit applies to the compressed copy, so a large original photo can still
                // pass.
                if (fileSize > 10 * 1024 * 1024) {
                    ToastUtil.INSTANCE.showShort("图片文件大小不能超过10MB");
                    return;
                }

                // 3. 使用压缩后的文件路径
                String fileName = compressedFile.getName();
                showFileConfirmDialog(fileName, fileSize, compressedPath, "ocr");
            } else {
                ToastUtil.INSTANCE.showShort("图片文件不存在");
            }
        } catch (Exception e) {
            NoOpLogger.INSTANCE.logInfo("处理拍照结果失败" + e);
            ToastUtil.INSTANCE.showShort("处理拍照结果失败: " + e.getMessage());
        }
    }

    /**
     * Returns the path of a new JPEG that fits within maxWidth by maxHeight and is rotated upright
     * per EXIF, or imagePath itself when the image cannot be decoded. It throws IOException only
     * when writing the output fails.
     */
    public final String compressImage(String imagePath, int maxWidth, int maxHeight, int quality) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int width = options.outWidth;
        int height = options.outHeight;
        int scale = 1;

        // Picks a power-of-two inSampleSize that keeps both halves at least at the bound, so
        // decoding never drops below the target. For 3000x4000 against 1080x1920, halves 1500 and
        // 2000 pass once and scale becomes 2. Then 750 fails, so decoding gives 1500x2000.
        if (width > maxWidth || height > maxHeight) {
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            while (halfWidth / scale >= maxWidth && halfHeight / scale >= maxHeight) {
                scale *= 2;
            }
        }

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = scale;
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap rawBitmap = BitmapFactory.decodeFile(imagePath, decodeOptions);

        // An undecodable file is returned unchanged, with no rotation or compression.
        if (rawBitmap == null) return imagePath;

        Bitmap bitmap = rawBitmap;
        int targetWidth = bitmap.getWidth();
        int targetHeight = bitmap.getHeight();
        // Exact scaling keeps the aspect ratio by using the smaller of the two ratios. Continuing
        // the example, min(0.72, 0.96) turns 1500x2000 into 1080x1440. A 4000x3000 image keeps
        // scale 1, since half its height is under 1920, then scales by 0.27 to 1080x810.
        if (targetWidth > maxWidth || targetHeight > maxHeight) {
            float ratio = Math.min((float) maxWidth / targetWidth, (float) maxHeight / targetHeight);
            targetWidth = (int) (targetWidth * ratio);
            targetHeight = (int) (targetHeight * ratio);

            Bitmap resized = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            // createScaledBitmap can return the same object when no change is needed, so the
            // source is recycled only when a new bitmap came back.
            if (!resized.equals(bitmap)) {
                bitmap.recycle();
                bitmap = resized;
            }
        }

        // Rotation runs after resizing, so for orientation 6 or 8 the saved width and height are
        // swapped relative to the bounds above; for example, 1080x1440 is saved as 1440x1080. If
        // EXIF cannot be read, the failure is logged and the unrotated bitmap is kept.
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // A missing tag reads as 1, which falls to the default case with no rotation.
            // Orientations other than 3, 6 and 8 are also left as they are.
            int orientation = exif.getAttributeInt(
                    "Orientation",
                    1
            );

            float rotationAngle;
            switch (orientation) {
                case 6:
                    rotationAngle = 90f;  // 顺时针旋转90度
                    break;
                case 3:
                    rotationAngle = 180f; // 旋转180度
                    break;
                case 8:
                    rotationAngle = 270f; // 逆时针旋转90度
                    break;
                default:
                    rotationAngle = 0f;
                    break;
            }

            if (rotationAngle != 0f) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationAngle);
                Bitmap rotated = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        matrix,
                        true
                );
                // As with scaling, the source is recycled only if createBitmap returned a
                // different object.
                if (!rotated.equals(bitmap)) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            }
        } catch (Exception e) {
            NoOpLogger.INSTANCE.logInfo("读取EXIF信息失败: " + e);
        }

        // Each call writes a new timestamped file in the app's external Pictures directory;
        // earlier outputs are not deleted here.
        File outputFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        }

        bitmap.recycle();

        // 如果文件还是太大，进一步压缩
        if (outputFile.length() > 500 * 1024) { // 500KB
            Bitmap compressedBitmap = BitmapFactory.decodeFile(outputFile.getAbsolutePath());
            if (compressedBitmap != null) {
                try (FileOutputStream out = new FileOutputStream(outputFile)) {
                    compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                    out.flush();
                }
                compressedBitmap.recycle();
            }
        }

        return outputFile.getAbsolutePath();
    }

    // 获取文件路径、名称和大小
    public final Triple<String, String, Long> getFileInfo(Uri uri) {
        try {
            // 尝试从ContentResolver获取真实路径
            String realPath = null;
            // Non-content Uris skip the query and always take the copy branch, since realPath
            // stays null.
            if ("content".equals(uri.getScheme())) {
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (columnIndex != -1) {
                            realPath = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }

            String filePath = realPath;
            if (filePath == null || filePath.isEmpty()) {
                File cacheFile = copyUriToCache(uri);
                filePath = cacheFile != null && cacheFile.getAbsolutePath() != null ? cacheFile.getAbsolutePath() : "";
            }

            String fileName = getDisplayName(uri);
            long fileSize = getFileSize(uri);

            if (!filePath.isEmpty() && !fileName.isEmpty()) {
                return new Triple<>(filePath, fileName, fileSize);
            } else {
                return null;
            }
        } catch (Exception e) {
            NoOpLogger.INSTANCE.logInfo("获取文件信息失败" + e);
            return null;
        }
    }

    /**
     * Prefers the provider's DISPLAY_NAME, otherwise the last segment of the Uri path, so
     * ".../docs/a.txt" gives "a.txt". It falls back to "unknown_file" only when the Uri has no
     * path, so the result is never null but is empty if the path ends with a slash.
     */
    public final String getDisplayName(Uri uri) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (nameIndex != -1) {
                        result = cursor.getString(nameIndex);
                    }
                }
            }
        }
        if (result == null || result.isEmpty()) {
            String path = uri.getPath();
            result = path != null ? path.substring(path.lastIndexOf('/') + 1) : null;
        }
        return result == null ? "unknown_file" : result;
    }

    /**
     * Reads OpenableColumns.SIZE for content Uris, then falls back to the length of a file at the
     * Uri's path. It returns 0 when neither gives a size, including when the provider reports 0.
     */
    public final long getFileSize(Uri uri) {
        long size = 0;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (sizeIndex != -1) {
                        size = cursor.getLong(sizeIndex);
                    }
                }
            }
        }
        if (size == 0L) {
            String path = uri.getPath();
            if (path != null && !path.isEmpty()) {
                File file = new File(path);
                if (file.exists()) {
                    size = file.length();
                }
            }
        }
        return size;
    }

    // 将 Uri 内容复制到缓存目录
    public final File copyUriToCache(Uri uri) {
        try {
            // Taking getName of the display name drops any directory parts it contains.
            String fileName = new File(getDisplayName(uri)).getName();
            File cacheDir = getCacheDir();
            File cacheFile = new File(cacheDir, "upload_" + System.currentTimeMillis() + "_" + fileName);
            // Rejects names whose canonical location is not directly inside the cache directory.
            // The IOException is caught below and becomes a null result.
            if (!cacheFile.getCanonicalFile().getParentFile().equals(cacheDir.getCanonicalFile())) {
                throw new IOException("Invalid file name: " + fileName);
            }

            InputStream stream = getContentResolver().openInputStream(uri);
            if (stream != null) {
                try (InputStream input = stream; FileOutputStream output = new FileOutputStream(cacheFile)) {
                    // Copies in 8 KB chunks; try-with-resources closes both streams even if the
                    // copy fails.
                    ByteStreamsKt.copyTo(input, output, 8192);
                }
            }
            return cacheFile;
        } catch (Exception e) {
            NoOpLogger.INSTANCE.logInfo("复制文件到缓存失败" + e);
            return null;
        }
    }

    /**
     * Creates an empty, uniquely named .jpg with prefix IMG_<millis> in the app's external
     * Pictures directory for the camera to fill. It returns null on failure, in which case
     * openCamera does nothing.
     */
    public final File createImageFile() {
        try {
            long timeStamp = System.currentTimeMillis();
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return File.createTempFile("IMG_" + timeStamp, ".jpg", storageDir);
        } catch (Exception e) {
            NoOpLogger.INSTANCE.logInfo("创建图片文件失败" + e);
            return null;
        }
    }

    /**
     * Matches by extension, ignoring case: "excel" accepts .xlsx and .xls, "txt" accepts only
     * .txt, and every other type, including "ocr", accepts any name.
     */
    public final boolean isValidFileType(String fileName, String type) {
        String lowerFileName = fileName.toLowerCase(Locale.getDefault());
        switch (type) {
            case "excel":
                return lowerFileName.endsWith(".xlsx") || lowerFileName.endsWith(".xls");
            case "txt":
                return lowerFileName.endsWith(".txt");
            default:
                return true;
        }
    }

    /**
     * Uses 1024-based units with one decimal: 1536 gives "1.5 KB" and 10,485,760 gives "10.0 MB".
     * Values under 1024 are shown as whole bytes.
     */
    public final String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format("%.1f KB", size / 1024.0);
        } else {
            return String.format("%.1f MB", size / (1024.0 * 1024.0));
        }
    }

    /**
     * Shows a non-cancelable dialog with the file's name, size and type label. Cancel just closes
     * it, the reset button reopens the picker for the same type, and confirm shows the progress
     * dialog and starts uploadFile with the same path and type.
     */
    public final void showFileConfirmDialog(String fileName, long fileSize, String filePath, String type) {
        String sizeText = formatFileSize(fileSize);
        String typeText;
        switch (type) {
            case "ocr":
                typeText = "图片文件";
                break;
            case "excel":
                typeText = "Excel文件";
                break;
            case "txt":
                typeText = "文本文件";
                break;
            default:
                typeText = "未知文件";
                break;
        }

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_upload_confirm)
                .setCancelable(false)
                .create();

        // Must come before the findViewById calls below, because a layout given by resource id is
        // inflated only when the dialog is shown; each lookup can still be null, so every use is
        // guarded.
        dialog.show();

        // 设置文件信息
        TextView tvFileName = dialog.findViewById(R.id.tvFileName);
        TextView tvFileSize = dialog.findViewById(R.id.tvFileSize);
        TextView tvFileType = dialog.findViewById(R.id.tvFileType);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvChangeType = dialog.findViewById(R.id.tv_reset);
        TextView tvConfirm = dialog.findViewById(R.id.tvConfirm);

        if (tvFileName != null) tvFileName.setText(fileName);
        if (tvFileSize != null) tvFileSize.setText(sizeText);
        if (tvFileType != null) tvFileType.setText(typeText);

        // 取消按钮
        if (tvCancel != null) {
            tvCancel.setOnClickListener(view -> dialog.dismiss());
        }

        // 重新选择按钮
        if (tvChangeType != null) {
            // For a camera photo the type is "ocr", so reselecting opens the image picker rather
            // than the camera.
            tvChangeType.setOnClickListener(view -> {
                dialog.dismiss();
                // 重新选择文件
                openFilePicker(type);
            });
        }

        // 确定上传按钮
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(view -> {
                dialog.dismiss();

                // 显示上传中对话框
                showUploadingDialog();

                // 开始上传文件
                uploadFile(filePath, type);
            });
        }

        // Replaces the default dialog background with a transparent one, so only the layout's own
        // drawing shows.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Closes any earlier progress dialog before creating a new one, so loadingDialog tracks at
     * most one.
     */
    public final void showUploadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_upload_progress, null);

        loadingDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false) // 不允许点击外部取消
                .create();

        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Sends the file as a multipart part named "file" plus a text/plain part holding the type. The
     * API is called on the io scheduler and the result is handled on the main thread. doFinally
     * closes the progress dialog after success, error or disposal. A missing file shows a toast
     * and closes the dialog without sending any request.
     */
    public final void uploadFile(String filepath, String type) {

        File file = new File(filepath);
        Log.i("filepath", "importHttp: " + filepath);
        Log.i("filepath", "type: " + type);

        if (!file.exists()) {
            ToastUtil.INSTANCE.showShort("文件不存在");
            dismissLoading();
            return;
        }

        RequestBody requestFile = RequestBody.Companion.create(
                file,
                MediaType.Companion.get("multipart/form-data")
        );
        MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("file", file.getName(), requestFile);
        RequestBody filetype = RequestBody.Companion.create(type, MediaType.Companion.get("text/plain"));
        Log.i("filepath", "type: " + filetype);

        // Runs at subscription time and logs the name of the file being sent.
        UploadStartLogger uploadStartLogger = new UploadStartLogger(file);
        disposable = ApiClient.INSTANCE.getApi().importHttp(body, filetype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(upload -> uploadStartLogger.invoke(upload))
                .doFinally(() -> dismissLoading())
                .subscribe(
                        result -> {
                            ImportData importData = (ImportData) result;
                            NoOpLogger.INSTANCE.logDebug("上传成功=>" + new Gson().toJson(importData));
                            if (importData != null) {
                                int code = importData.getCode();
                                // Code 0 counts as success only when data is non-empty. Any other
                                // code, -1 included, shows the server's message.
                                if (code == 0) {
                                    Collection data = importData.getData();
                                    if (data == null || data.isEmpty()) {
                                        ToastUtil.INSTANCE.showShort("上传失败：返回数据为空或格式不符合");
                                    } else {
                                        ToastUtil.INSTANCE.showShort("文件上传成功");
                                        onImportDataReceived(importData);
                                    }
                                } else if (code == -1) {
                                    ToastUtil.INSTANCE.showShort(importData.getMessage());
                                } else {
                                    ToastUtil.INSTANCE.showShort(importData.getMessage());
                                }
                            } else {
                                ToastUtil.INSTANCE.showShort("上传失败：服务器返回空数据");
                            }
                        },
                        error -> UploadErrorLogger.INSTANCE.invoke(error)
                );
    }

    /**
     * Can be called when no dialog is showing; it also clears the field so a later
     * showUploadingDialog starts fresh.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    // 数据接收回调
    public final void onImportDataReceived(ImportData importData) {
        // Appends the rows to both the adapter and importList so the two stay in step; each
        // successful upload adds to what earlier uploads returned.
        adapter.addAll(importData.getData());
        importList.addAll(importData.getData());
        Log.i("daoru", "showUploadResult: 导入数据成功");
    }

    /**
     * Without camera permission, it requests it with code 1001 and returns;
     * onRequestPermissionsResult calls back in once the permission is granted. With permission, it
     * creates the target file, stores its path in cameraFilePath and gives the camera app a
     * FileProvider Uri for it.
     */
    public final void openCamera() {
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    1001
            );
            return;
        }

        // 创建图片文件
        File photoFile = createImageFile();
        if (photoFile != null) {
            cameraFilePath = photoFile.getAbsolutePath();

            Uri photoUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider", // 确保在 AndroidManifest 中配置了 FileProvider
                    photoFile
            );

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            try {
                startActivityForResult(intent, requestCodeCamera);
            } catch (ActivityNotFoundException e) {
                ToastUtil.INSTANCE.showShort("未找到相机应用");
            }
        }
    }

    public final void initRecyclerView() {
        RecyclerView rvList = getBinding().rvList;
        rvList.setAdapter(adapter); // 关键：绑定 Adapter
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onStatus(String groupName) {

    }

    public final void submitImportList(List list) {
        // Passes the collected rows to DataDispatcher, then finishes, returning to the previous
        // screen.
        DataDispatcher.getInstance().notifyData(list);
        finish();
    }

    public final void showPickerDialog() {
        // 设置照片选项数据
        List options = Arrays.asList("拍照", "选择相册");
        // Passes this activity as the listener, so the choice arrives in onResult; the returned
        // dialog is kept for dismissal there.
        optionsDialog = DialogHelper.INSTANCE.showOptions(this, options, false, this);
    }

    public final void closeScreen() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1001, used by openCamera, is handled. A grant retries openCamera; a denial or
        // an empty result array shows a toast.
        if (requestCode == 1001) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastUtil.INSTANCE.showShort("需要相机权限才能拍照");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Disposes a pending upload before teardown, so no result handler runs after the screen is
        // gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
