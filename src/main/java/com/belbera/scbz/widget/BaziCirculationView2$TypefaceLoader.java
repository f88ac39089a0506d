/*
 * Zero-argument loader that BaziCirculationView2 wraps in Kotlin's lazy, so the font resource is
 * resolved on the first typeface read instead of in the constructor.
 */
package com.belbera.scbz.widget;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import androidx.core.content.res.ResourcesCompat;

import app.res.FontIds;

import kotlin.jvm.functions.Function0;

// 延迟加载自定义字体，加载失败时返回 null
public final class BaziCirculationView2$TypefaceLoader extends Lambda<Typeface> implements Function0<Typeface> {
    public final Context context;
    public BaziCirculationView2$TypefaceLoader(Context context) { super(0); this.context = context; }
    @Nullable
    @Override public final Typeface invoke() {
        try {
            // Any exception ends in null, and the row builders then keep the default typeface.
            return ResourcesCompat.getFont(context, FontIds.customFont);
        } catch (Exception ignored) { return null; }
    }
}
