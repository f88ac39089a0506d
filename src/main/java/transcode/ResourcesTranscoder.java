/*
 * Turns a Bitmap resource into a BitmapDrawable resource through LazyBitmapDrawableResource, using
 * the Resources held here. The drawable is created only when the result is read, not during
 * transcode.
 */
package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * 将 {@link android.graphics.Bitmap} 转码为 {@link android.graphics.drawable.BitmapDrawable} 的转码器
 */
public class ResourcesTranscoder implements ResourceTranscoder {
    public final Resources resources;

    public ResourcesTranscoder(Resources resources) {
        // A null Resources is rejected here with an exception, so transcode can rely on the field.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    @Nullable
    public Resource transcode(
            @NonNull Resource toTranscode, @NonNull Options options) {
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
