package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * 将 Bitmap 转码为字节流的转码器，支持指定压缩格式和质量
 */
public class BitmapEncoder implements ResourceTranscoder {
    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * 使用默认参数（JPEG 格式，100% 质量）的构造函数
     */
    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * @param format The format the resulting image will be compressed to.
     * @param quality The quality to pass to Bitmap#compress   压缩质量（0-100）
     * @see Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)
     */
    public BitmapEncoder(
            @NonNull Bitmap.CompressFormat format,
            int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    @Nullable
    public Resource transcode(@NonNull Resource toTranscode, @NonNull Options options) {
        // The source resource is recycled once its bytes are in the stream, so callers must not
        // use it after transcode returns. The result holds only the byte array.
        Bitmap bitmap = (Bitmap) toTranscode.get();
        // Grows as needed. toByteArray below returns a copy of everything written.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(format, quality, os);
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
