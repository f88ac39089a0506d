/*
 * Lookup table of transcoders keyed by source and target class. register appends an entry and
 * allows duplicates. findTranscoder first checks whether the resource type already is the target
 * and returns the unit transcoder in that case. Otherwise it scans entries in registration order
 * and returns the first match, so earlier registrations win ties. findTranscodeTypes runs the same
 * checks but collects distinct target classes instead of failing. Each of the three methods is
 * synchronized on the registry.
 */
package transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 按资源类型和目标类型登记 {@link ResourceTranscoder} 的注册表
 */
public class TranscoderRegistry {
    /**
     * Registered transcoders, in registration order.
     */
    public final List<TranscoderEntry> entries = new ArrayList<>();

    /**Finds a {@link ResourceTranscoder} capable of transcoding the given resource
     * class to the given transcode class.
     */
    public synchronized <Z, R> ResourceTranscoder<Z, R> findTranscoder(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        // Example: resourceClass BitmapDrawable with transcodeClass Drawable needs no conversion,
        // so the unit transcoder returns the resource unchanged.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return (ResourceTranscoder<Z, R>) UnitTranscoder.get();
        }

        // Example: with Bitmap→BitmapDrawable registered before Bitmap→Drawable, a request for
        // Bitmap→Drawable matches the first entry, because a BitmapDrawable is a Drawable.
        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.matches(resourceClass, transcodeClass)) {
                return (ResourceTranscoder<Z, R>) entry.transcoder;
            }
        }

        // Failure is an exception, never a null result.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    /**Returns the classes that the given resource class can be transcoded to
     * for the given transcode class.
     */
    public synchronized <Z, R> List<Class<R>> findTranscodeTypes(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            // In this case only the requested class is reported, not any registered targets.
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        for (TranscoderEntry<?, ?> entry : entries) {
            // The contains check drops duplicate targets when several entries share one. When no
            // entry matches, the result is an empty list rather than an exception.
            if (entry.matches(resourceClass, transcodeClass) && !transcodeClasses.contains(entry.targetClass)) {
                transcodeClasses.add((Class<R>) entry.targetClass);
            }
        }
        return transcodeClasses;
    }

    public synchronized <Z, R> void register(
            @NonNull Class<Z> resourceClass,
            @NonNull Class<R> transcodeClass,
            @NonNull ResourceTranscoder<Z, R> transcoder) {
        entries.add(new TranscoderEntry<>(resourceClass, transcodeClass, transcoder));
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        @NonNull public final ResourceTranscoder<Z, R> transcoder;
        public final Class<R> targetClass;

        public TranscoderEntry(
                @NonNull Class<Z> sourceClass,
                @NonNull Class<R> targetClass,
                @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }

        public boolean matches(
                @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
            // A registered source may be a supertype of the requested resource, and a registered
            // target may be a subtype of the requested class.
            return sourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(targetClass);
        }
    }
}
