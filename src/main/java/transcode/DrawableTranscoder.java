/*
 * Transcodes a Drawable resource by choosing a delegate from its runtime type. A BitmapDrawable
 * has its bitmap wrapped in a pool-backed BitmapResource that goes to bitmapTranscoder. A
 * GifDrawable resource goes unchanged to gifTranscoder. Any other drawable type yields null, which
 * means no result.
 */
package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 按 Drawable 的类型委托给 Bitmap 转码器或 GIF 转码器的转码器
 */
public final class DrawableTranscoder implements ResourceTranscoder {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder bitmapTranscoder;
    public final ResourceTranscoder gifTranscoder;

    public DrawableTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder bitmapTranscoder,
            ResourceTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    @Nullable
    public Resource transcode(
            @NonNull Resource toTranscode, @NonNull Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // Wraps only the bitmap, not the drawable, so the bitmap delegate receives a Bitmap
            // resource tied to bitmapPool.
            Resource bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(passThrough(toTranscode), options);
        } else {
            // Drawables of any other type, such as shapes or colors, are not transcoded here.
            return null;
        }
    }

    /**
     * Returns its argument unchanged; it only hands the original resource on to the GIF delegate.
     */
    public static Resource passThrough(Resource toTranscode) {
        return toTranscode;
    }
}
