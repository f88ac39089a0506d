/*
 * Renders views into bitmaps on a white background, tiles a watermark over a bitmap, narrows
 * bitmaps to a maximum width and writes them as JPEGs to the shared Pictures collection.
 * captureScrollable picks a capture routine by view type. The ScrollView and NestedScrollView
 * routines measure the child at full height, stretch the scroll view to that height while drawing,
 * then put its bounds and scroll offset back. The RecyclerView routine binds each adapter item
 * into a new holder and stacks the items on the canvas. The capture methods catch exceptions and
 * return null instead of throwing. saveBitmap uses MediaStore on API 29 and above and a direct
 * file write plus a media scan below that.
 */
package com.belbera.bazi.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import resources.Drawables;

/**
 * 截图工具类
 * 支持加水印、滚动截图、保存到相册
 */
public final class ScreenshotUtils {

    /**
     * The constructor is private, so this field is the only instance and every caller reaches the
     * methods through it.
     */
    public static final ScreenshotUtils instance = new ScreenshotUtils();

    private ScreenshotUtils() {
        // 外部通过单例字段访问工具方法
    }

    /**
     * 缩放 Bitmap，未指定第三个参数时使用默认值 80
     */
    public static Bitmap scaleBitmapDefault(ScreenshotUtils utils, Bitmap bitmap, int maxWidth, int maxHeight, int defaultMask, Object unused) {
        // When the value 4 is set in defaultMask, the passed maxHeight is replaced by 80; for
        // example, mask 4 with maxHeight 500 passes 80, and mask 0 passes 500 unchanged.
        return utils.scaleBitmap(bitmap, maxWidth, (defaultMask & 4) != 0 ? 80 : maxHeight);
    }

    /**
     * 截取 View 为 Bitmap（带白色背景）
     */
    public final Bitmap captureView(View view) {
        // Set only after drawing finishes, so any exception caught below turns into a null result.
        Bitmap bitmap = null;
        try {
            // 确保 View 已经测量和布局
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                // 如果尺寸为0，先测量
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // Unspecified specs let the view report its natural size, and the layout call
                // gives it bounds of that size so that draw has an area to paint into.
                view.measure(widthSpec, heightSpec);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            
            // 再次检查尺寸
            int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
            int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
            
            if (width <= 0 || height <= 0) {
                return null;
            }
            
            // ARGB_8888 takes four bytes per pixel, so a 1080 x 2400 view needs about 10 MB; an
            // OutOfMemoryError is an Error rather than an Exception and is not caught here.
            Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            // 画白色背景
            canvas.drawColor(android.graphics.Color.WHITE);
            // 绘制视图
            view.draw(canvas);
            bitmap = resultBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return bitmap;
    }

    /**
     * NestedScrollView 专用截图（截取完整内容）
     */
    public final Bitmap captureNestedScrollView(NestedScrollView scrollView) {
        // Null until the full-height bitmap has been drawn; every early exit and every caught
        // exception returns null, except the childless case, which returns captureView's result.
        Bitmap bitmap = null;
        try {
            android.util.Log.d("ScreenshotUtils", "captureNestedScrollView 开始");
            android.util.Log.d("ScreenshotUtils", "NestedScrollView 尺寸: " + scrollView.getWidth() + " x " + scrollView.getHeight());
            android.util.Log.d("ScreenshotUtils", "子视图数量: " + scrollView.getChildCount());
            
            // 获取子视图（通常是容器 View）
            View child = scrollView.getChildAt(0);
            
            // With no child there is no content to extend, so only the visible view is captured at
            // its current size.
            if (child == null) {
                android.util.Log.w("ScreenshotUtils", "子视图为空，使用 captureFullView");
                return captureView(scrollView);
            }
            
            android.util.Log.d("ScreenshotUtils", "子视图类型: " + child.getClass().getSimpleName());
            android.util.Log.d("ScreenshotUtils", "子视图初始尺寸: " + child.getWidth() + " x " + child.getHeight());
            
            // 测量子视图为完整高度
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                scrollView.getWidth(), 
                View.MeasureSpec.EXACTLY
            );
            int heightSpec = View.MeasureSpec.makeMeasureSpec(
                0, 
                View.MeasureSpec.UNSPECIFIED
            );
            // The width is fixed to the scroll view's current width so content wraps as it does on
            // screen, and the unspecified height makes the child report its whole content height
            // instead of the viewport height.
            child.measure(widthSpec, heightSpec);
            
            int totalHeight = child.getMeasuredHeight();
            android.util.Log.d("ScreenshotUtils", "子视图测量后高度: " + totalHeight);
            
            // A zero height here means the child has no content to draw, so no empty bitmap is
            // created.
            if (totalHeight <= 0) {
                android.util.Log.e("ScreenshotUtils", "测量高度为 0，返回 null");
                return null;
            }
            
            // 创建 Bitmap
            Bitmap resultBitmap = Bitmap.createBitmap(scrollView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
            // createBitmap throws if the scroll view has not been laid out and its width is 0; the
            // catch below turns that into a null result.
            Canvas canvas = new Canvas(resultBitmap);
            
            // 画白色背景
            canvas.drawColor(android.graphics.Color.WHITE);
            
            // 临时移除滚动偏移，绘制完整内容
            int originalScrollY = scrollView.getScrollY();
            // The original bottom edge and scroll offset are recorded before the view is stretched
            // to the content height. For example, a 2000 px viewport over 5000 px of content is
            // temporarily laid out 5000 px tall, so a single draw covers all of the content.
            int originalBottom = scrollView.getBottom();
            
            // 设置 ScrollView 的高度为总高度
            scrollView.layout(
                scrollView.getLeft(),
                scrollView.getTop(),
                scrollView.getRight(),
                scrollView.getTop() + totalHeight
            );
            
            // 绘制到 Canvas
            scrollView.draw(canvas);
            
            // 恢复原始状态
            scrollView.layout(
                scrollView.getLeft(),
                scrollView.getTop(),
                scrollView.getRight(),
                originalBottom
            );
            // The bottom edge was restored just above and left, top and right never changed; this
            // call puts back the scroll position recorded before the resize.
            scrollView.scrollTo(0, originalScrollY);
            
            android.util.Log.d("ScreenshotUtils", "截图成功: " + resultBitmap.getWidth() + " x " + resultBitmap.getHeight());
            bitmap = resultBitmap;
            
        } catch (Exception e) {
            android.util.Log.e("ScreenshotUtils", "captureNestedScrollView 错误: " + e.getMessage());
            e.printStackTrace();
        }
        
        return bitmap;
    }

    /**
     * RecyclerView 专用截图（截取所有 item）
     */
    public final Bitmap captureRecyclerView(RecyclerView recyclerView) {
        Bitmap bitmap = null;
        try {
            // Without an adapter there are no items to enumerate, so the visible list is captured
            // as a plain view.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                return captureView(recyclerView);
            }
            
            // 计算总高度
            int totalHeight = recyclerView.getPaddingTop() + recyclerView.getPaddingBottom();
            // The total height starts with the top and bottom padding, so the bitmap keeps the
            // list's gaps. Three items of 100 px under padding of 16 + 16 give 332.
            int itemCount = adapter.getItemCount();
            
            // First pass: each item is created and bound into a fresh holder from the adapter
            // rather than taken from the attached children, so off-screen items are measured too.
            for (int i = 0; i < itemCount; i++) {
                // 创建 ViewHolder
                RecyclerView.ViewHolder holder = adapter.createViewHolder(
                    recyclerView, 
                    adapter.getItemViewType(i)
                );
                
                // 绑定数据
                adapter.bindViewHolder(holder, i);
                
                // 测量 item
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                
                // Only item heights are added; the list's item decorations contribute no height to
                // the bitmap.
                totalHeight += holder.itemView.getMeasuredHeight();
                if (i == itemCount - 1 && recyclerView.getItemDecorationCount() > 0) {
                    // 读取第一个分割线，结果未使用
                    recyclerView.getItemDecorationAt(0);
                }
            }
            
            // This is reached as zero only when both paddings and all item heights are zero, for
            // example an empty adapter with no padding.
            if (totalHeight <= 0) {
                return null;
            }
            
            // 创建 Bitmap
            Bitmap resultBitmap = Bitmap.createBitmap(recyclerView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            
            // 画白色背景
            canvas.drawColor(android.graphics.Color.WHITE);
            
            // 保存当前滚动位置
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // The layout manager's state is saved before the items are drawn and handed back
            // afterwards; with no layout manager the null is never used.
            Parcelable layoutState = null;
            if (layoutManager != null) {
                layoutState = layoutManager.onSaveInstanceState();
            }
            
            // 临时禁用滚动
            recyclerView.setScrollContainer(false);
            
            // Second pass: holders from the first pass were not kept, so each item is created and
            // bound again. Item i starts at the top padding plus the heights of the items before
            // it, so with padding 16 and 100 px items, item 2 starts at 216.
            int currentY = recyclerView.getPaddingTop();
            
            // 绘制所有 item
            for (int i = 0; i < itemCount; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(
                    recyclerView, 
                    adapter.getItemViewType(i)
                );
                adapter.bindViewHolder(holder, i);
                
                holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                
                int itemHeight = holder.itemView.getMeasuredHeight();
                
                // Layout gives the item its size, but draw paints from the canvas origin, so the
                // translate below is what places the item at currentY.
                holder.itemView.layout(0, currentY, recyclerView.getWidth(), currentY + itemHeight);
                // Save and restore keep each translation local to one item, so offsets do not pile
                // up across iterations.
                canvas.save();
                canvas.translate(0f, currentY);
                holder.itemView.draw(canvas);
                canvas.restore();
                
                currentY += itemHeight;
            }
            
            // 恢复滚动位置
            if (layoutManager != null) {
                // The saved state is restored so the on-screen list returns to its previous
                // position after the off-screen binding.
                layoutManager.onRestoreInstanceState(layoutState);
            }
            recyclerView.setScrollContainer(true);
            bitmap = resultBitmap;
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return bitmap;
    }

    /**
     * ScrollView 专用截图
     */
    public final Bitmap captureScrollView(ScrollView scrollView) {
        Bitmap bitmap = null;
        try {
            // 获取子视图
            View child = scrollView.getChildAt(0);
            // Same steps as captureNestedScrollView, without logging; a scroll view with no child
            // falls back to a plain view capture.
            if (child == null) {
                return captureView(scrollView);
            }
            
            // 测量子视图为完整高度
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                scrollView.getWidth(), 
                View.MeasureSpec.EXACTLY
            );
            int heightSpec = View.MeasureSpec.makeMeasureSpec(
                0, 
                View.MeasureSpec.UNSPECIFIED
            );
            // The child is measured at the scroll view's width with an unspecified height, so its
            // measured height is the full content height.
            child.measure(widthSpec, heightSpec);
            
            int totalHeight = child.getMeasuredHeight();
            
            // Zero content height returns null before any bitmap is allocated.
            if (totalHeight <= 0) {
                return null;
            }
            
            // 创建 Bitmap
            Bitmap resultBitmap = Bitmap.createBitmap(scrollView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
            // A scroll view that has not been laid out has width 0, which makes createBitmap
            // throw; the catch below then returns null.
            Canvas canvas = new Canvas(resultBitmap);
            
            // 画白色背景
            canvas.drawColor(android.graphics.Color.WHITE);
            
            // 临时移除滚动偏移，绘制完整内容
            int originalScrollY = scrollView.getScrollY();
            // Bounds and scroll offset are recorded so the view can be put back exactly after the
            // full-height draw.
            int originalBottom = scrollView.getBottom();
            
            // 设置 ScrollView 的高度为总高度
            scrollView.layout(
                scrollView.getLeft(),
                scrollView.getTop(),
                scrollView.getRight(),
                scrollView.getTop() + totalHeight
            );
            
            // 绘制到 Canvas
            scrollView.draw(canvas);
            
            // 恢复原始状态
            scrollView.layout(
                scrollView.getLeft(),
                scrollView.getTop(),
                scrollView.getRight(),
                originalBottom
            );
            // The scroll offset is reapplied last, after the original bottom edge has been
            // restored.
            scrollView.scrollTo(0, originalScrollY);
            bitmap = resultBitmap;
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return bitmap;
    }

    /**
     * 智能滚动截图（自动选择实现）
     */
    public final Bitmap captureScrollable(View scrollView) {
        // The three scroll types are separate classes, so at most one branch matches; any other
        // view, including a container wrapping a scroll view, is captured only at its current or
        // natural size.
        if (scrollView instanceof ScrollView) {
            return captureScrollView((ScrollView) scrollView);
        } else if (scrollView instanceof RecyclerView) {
            return captureRecyclerView((RecyclerView) scrollView);
        } else if (scrollView instanceof NestedScrollView) {
            return captureNestedScrollView((NestedScrollView) scrollView);
        } else {
            return captureView(scrollView);
        }
    }

    /**
     * 添加平铺水印
     */
    public final Bitmap applyWatermark(Bitmap originalBitmap, Context context) {
        // On success a new bitmap is returned and the input is left as it was. If the watermark
        // resource fails to decode or any exception occurs, the same input bitmap is returned.
        try {
            // 加载水印图片
            Bitmap watermarkBitmap = BitmapFactory.decodeResource(context.getResources(), Drawables.watermark);
            
            if (watermarkBitmap == null) {
                return originalBitmap;
            }
            
            // 创建结果 Bitmap
            Bitmap resultBitmap = Bitmap.createBitmap(
                originalBitmap.getWidth(), 
                originalBitmap.getHeight(), 
                Bitmap.Config.ARGB_8888
            );
            // The result always has the input's size, so the watermark tiles over exactly the
            // screenshot area.
            Canvas canvas = new Canvas(resultBitmap);
            
            // 绘制原图
            canvas.drawBitmap(originalBitmap, 0f, 0f, null);
            
            // 创建平铺画笔
            Paint paint = new Paint();
            paint.setAlpha(255);
            paint.setAntiAlias(true);
            // SRC_OVER blends the watermark pixels over the screenshot by their own alpha, so
            // transparent parts of the watermark image leave the screenshot visible.
            paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_OVER));
            
            // 创建平铺 Shader
            android.graphics.BitmapShader shader = new android.graphics.BitmapShader(
                watermarkBitmap, 
                android.graphics.Shader.TileMode.REPEAT, 
                android.graphics.Shader.TileMode.REPEAT
            );
            // REPEAT on both axes tiles the watermark at its decoded pixel size from the top-left
            // corner; a 200 x 200 tile over a 1080 x 2400 bitmap gives 6 columns (the last one
            // partial) by 12 rows.
            paint.setShader(shader);
            
            // 使用平铺绘制（无缩放）
            canvas.drawRect(
                0f,
                0f,
                originalBitmap.getWidth(),
                originalBitmap.getHeight(),
                paint
            );
            
            // The watermark is drawn straight into a bitmap-backed canvas, so it can be recycled
            // as soon as drawRect returns.
            watermarkBitmap.recycle();
            
            return resultBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return originalBitmap;
    }

    /**
     * 缩放 Bitmap
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        
        // Only the width is checked, so a bitmap no wider than maxWidth comes back unchanged,
        // whatever its height.
        if (width <= maxWidth) {
            return bitmap;
        }
        
        // The height keeps the aspect ratio and is truncated, so 2160 x 4800 with maxWidth 1080
        // gives a ratio of 0.5 and 1080 x 2400. A maxWidth of 0 or less passes a non-positive
        // width to createScaledBitmap, which throws.
        float ratio = (float) maxWidth / width;
        int newHeight = (int) (height * ratio);
        
        // Filtering smooths the downscale, and the input bitmap is not recycled, so the caller
        // still owns it.
        Bitmap resultBitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, newHeight, true);
        return resultBitmap;
    }

    /**
     * 保存 Bitmap 到相册
     */
    public final boolean saveBitmap(Bitmap bitmap, Context context) {
        // VERSION_CODES.Q is API 29, the level from which RELATIVE_PATH and scoped MediaStore
        // inserts are available.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? saveToMediaStore(bitmap, context)
            : saveToExternalStorage(bitmap, context);
    }
    
    /**
     * 使用 MediaStore API 保存（Android 10+）
     */
    public final boolean saveToMediaStore(Bitmap bitmap, Context context) {
        ContentValues values = new ContentValues();
        // A millisecond timestamp keeps file names apart between saves, and RELATIVE_PATH puts the
        // image in the shared Pictures folder.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screenshot_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // The row is created before any bytes are written; a null URI means no row exists, so
            // the method falls through and returns false without cleanup.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            
            if (uri != null) {
                boolean saved = false;
                try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                    if (outputStream != null) {
                        // Quality 100 gives the largest JPEG, and compress reports whether the
                        // write succeeded; that result decides whether the row is kept.
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    }
                } catch (Exception e) {
                    saved = false;
                    e.printStackTrace();
                }
                // Returns true only when the image was written; otherwise the inserted row is
                // removed.
                if (!saved) {
                    contentResolver.delete(uri, null, null);
                }
                return saved;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }
    
    /**
     * 使用传统方式保存（Android 9 及以下）
     */
    public final boolean saveToExternalStorage(Bitmap bitmap, Context context) {
        // Below API 29, writing to this public directory needs the storage permission; without it
        // the FileOutputStream constructor throws and false is returned.
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Uses the same millisecond naming as the MediaStore path, so both routes produce matching
        // file names.
        File file = new File(picturesDir, "screenshot_" + System.currentTimeMillis() + ".jpg");
        
        try {
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            }
            
            // 通知系统图库更新
            MediaScannerConnection.scanFile(
                context,
                new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"},
                null
            );
            
            // scanFile gets no callback, so true is returned once the file is closed, without
            // waiting for the gallery to index it.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }
}
