package com.belbera.scbz.widget;

import a9.n_2;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import i0.h_2;

import app.res.FontIds;

import z8.a_2;

// 延迟加载自定义字体，加载失败时返回 null
public final class BaziCirculationView2$TypefaceLoader extends n_2 implements a_2 {
    public final Context context;
    public BaziCirculationView2$TypefaceLoader(Context context) { super(0); this.context = context; }
    @Nullable
    @Override public final Typeface e() {
        try {
            return h_2.g(context, FontIds.customFont);
        } catch (Exception ignored) { return null; }
    }
}
