/*
 * Maps a resource id to the same-typed resource whose entry name adds "_hk", remembering each
 * answer in a map so later lookups skip the Resources calls. resolveLayoutId returns the id
 * unchanged while isHkEnabled gives false.
 */
package com.belbera.bazi.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class HkLayoutResolver {

    public static final HkLayoutResolver INSTANCE = new HkLayoutResolver();

    public static final Map<Integer,Integer> layoutCache = new LinkedHashMap<>();

    public static final Map<Integer,Integer> idCache = new LinkedHashMap<>();

    // The "_hk" resource variants are switched off
    public final boolean isHkEnabled() {
        return false;
    }

    public final int resolveLayoutId(Context context, int i) {
        if (!isHkEnabled()) {
            return i;
        }
        return resolveHkResource(context, i, "layout", layoutCache);
    }

    /**
     * Every outcome is cached. It caches the _hk id when found, otherwise the original id: when
     * the name already ends in "_hk", when getIdentifier gives 0, or when a Resources call throws.
     * Example: layout entry "main" is looked up as "main_hk".
     */
    public final int resolveHkResource(Context context, int i, String str, Map<Integer, Integer> map) {
        Integer cached = map.get(i);
        if (cached != null) {
            return cached.intValue();
        }
        try {
            Resources resources = context.getResources();
            String resourceEntryName = resources.getResourceEntryName(i);
            if (StringsKt.endsWith(resourceEntryName, "_hk", false)) {
                map.put(i, i);
                return i;
            }
            int identifier = resources.getIdentifier(resourceEntryName + "_hk", str, context.getPackageName());
            if (identifier != 0) {
                map.put(i, identifier);
                i = identifier;
            } else {
                Log.w("HkLayoutResolver", "HK resource not found for: " + resourceEntryName + ", using original");
                map.put(i, i);
            }
        } catch (Exception e) {
            Log.e("HkLayoutResolver", "Error resolving HK resource", e);
            map.put(i, i);
        }
        return i;
    }
}
