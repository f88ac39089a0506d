/*
 * Shares a bitmap through an ACTION_SEND intent, either to one fixed package or through the system
 * chooser. shareImage first stores the image in MediaStore through insertShareImageUri. When no
 * URI comes back, or anything throws, shareViaFileProvider writes a temp file in app storage,
 * exposes it through the app's FileProvider authority and grants read access to every matching
 * activity. Both routes launch the fixed package directly when asked and fall back to
 * startChooser, which shows a toast if nothing can be started.
 */
package com.belbera.bazi.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

/**
 * 通用图片分享工具类
 * 统一处理图片保存和分享逻辑
 */
public final class ShareUtils {

    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final ShareUtils instance = new ShareUtils();

    private ShareUtils() {
        // 外部通过单例字段访问工具方法
    }

    /**
     * 分享 Bitmap，未指定 shareToWechat 时默认显示系统选择器
     */
    public static void shareImageDefault(ShareUtils utils, Context context, Bitmap bitmap, boolean shareToWechat, int defaultMask, Object unused) {
        // When the value 4 is set in defaultMask, the chooser is forced by passing false;
        // otherwise the caller's shareToWechat is used.
        utils.shareImage(context, bitmap, (defaultMask & 4) != 0 ? false : shareToWechat);
    }

    /**
     * 分享 Bitmap 到指定应用
     * @param bitmap 要分享的图片
     * @param shareToWechat true 分享到微信，false 显示系统选择器
     */
    public final void shareImage(Context context, Bitmap bitmap, boolean shareToWechat) {
        try {
            // 压缩为 JPEG 字节（结果未使用）
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            bytes.toByteArray();
            
            // 创建分享 Intent
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            
            // 使用 MediaStore 保存图片
            Uri imageUri = insertShareImageUri(context, bitmap);
            // A null URI sends the share down the FileProvider route, and the return prevents a
            // second launch from this method.
            if (imageUri == null) {
                // MediaStore 失败，尝试 FileProvider
                shareViaFileProvider(context, bitmap, shareToWechat);
                return;
            }
            
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            
            if (shareToWechat) {
                // 指定微信包名
                shareIntent.setPackage("com.tencent.mm");
                // NEW_TASK lets the direct launch work from a non-activity context such as an
                // application context.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // If the target package is missing, the direct launch throws
            // ActivityNotFoundException, which is an Exception, so the intent falls back to the
            // chooser.
            if (shareToWechat) {
                try {
                    context.startActivity(shareIntent);
                } catch (Exception e) {
                    // 启动失败，显示系统选择器
                    startChooser(context, shareIntent);
                }
            } else {
                startChooser(context, shareIntent);
            }

        } catch (Exception e) {
            // Any failure on the MediaStore route, including a failed chooser start, is retried
            // through the FileProvider route with the same target choice.
            e.printStackTrace();
            // 尝试 FileProvider 方式
            shareViaFileProvider(context, bitmap, shareToWechat);
        }
    }

    /**
     * 将分享用图片写入临时 JPEG 文件
     */
    public final File writeTempShareFile(Context context, Bitmap bitmap) {
            FileOutputStream outputStream = null;
            try {
                // 创建临时目录
                File tempDir = new File(context.getFilesDir(), "temp_share");
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }
                
                // 创建临时文件
                File tempFile = new File(tempDir, "share_" + System.currentTimeMillis() + ".jpg");
                
                outputStream = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                // The file reference is computed before the finally block closes the stream, so
                // the caller gets a closed file. Any exception yields null, which
                // shareViaFileProvider reports with a toast.
                outputStream.flush();
                return tempFile;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            
            return null;
        }

    /**
     * 将分享用图片插入 MediaStore，并返回可被目标应用读取的 URI（用于 ACTION_SEND）。
     */
    public final Uri insertShareImageUri(Context context, Bitmap bitmap) {
            Uri imageUri;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "share_" + System.currentTimeMillis() + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, the units those
                // MediaStore columns use.
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                
                // Android 10+ 使用 RELATIVE_PATH
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On API 29+ the row is marked pending, which hides it from other apps until
                    // IS_PENDING is set back to 0 after the write.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Share");
                    // 标记为待处理，确保写入完成
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
                }
                
                // A null URI means no row was created, so null is returned without writing
                // anything.
                imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null) {
                    return null;
                }
                
                try (OutputStream outStream = contentResolver.openOutputStream(imageUri)) {
                    if (outStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
                    }
                }
                
                // 标记写入完成（Android 10+）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The values are cleared so the update changes only IS_PENDING and does not
                    // rewrite the name, type or dates.
                    contentValues.clear();
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    contentResolver.update(imageUri, contentValues, null, null);
                }
                return imageUri;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    /**
     * 分享的备用方式（使用 FileProvider）
     */
    public final void shareViaFileProvider(Context context, Bitmap bitmap, boolean shareToWechat) {
            try {
                File tempFile = writeTempShareFile(context, bitmap);
                // Both a null file and a missing file end the share here with a toast instead of
                // an exception.
                if (tempFile == null || !tempFile.exists()) {
                    Toast.makeText(context, "创建临时文件失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // 获取 FileProvider URI（仅作为兜底方案）
                Uri imageUri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".provider",
                        tempFile
                );
                
                // 构建分享 Intent
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The read-grant flag travels with the intent, so whichever activity receives the
                // intent can open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                
                if (shareToWechat) {
                    // 指定微信包名
                    shareIntent.setPackage("com.tencent.mm");
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                
                // 向可处理的应用授予读取权限
                List<ResolveInfo> resInfoList = context.getPackageManager()
                        .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                // With a target package set, only that package's activities resolve. Each resolved
                // package is also granted read access explicitly, in addition to the flag on the
                // intent.
                Iterator<ResolveInfo> it = resInfoList.iterator();
                while (it.hasNext()) {
                    ResolveInfo resolveInfo = it.next();
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(
                            packageName,
                            imageUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    );
                }
                
                // Same launch rule as shareImage: a direct launch for the fixed package, with the
                // chooser as fallback.
                if (shareToWechat) {
                    try {
                        context.startActivity(shareIntent);
                    } catch (Exception e) {
                        startChooser(context, shareIntent);
                    }
                } else {
                    startChooser(context, shareIntent);
                }
                
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "分享失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    /**
     * 启动系统分享选择器
     */
    public final void startChooser(Context context, Intent shareIntent) {
            try {
                // The chooser wraps the prepared intent, and NEW_TASK lets it start from a
                // non-activity context. Any failure to start shows a toast instead of propagating.
                Intent chooser = Intent.createChooser(shareIntent, "分享图片");
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(chooser);
            } catch (Exception e) {
                Toast.makeText(context, "无法分享图片", Toast.LENGTH_SHORT).show();
            }
        }
}
