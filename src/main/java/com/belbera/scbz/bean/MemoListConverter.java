/*
 * Turns a list of MemoMessage into JSON text and back with one shared Gson instance, using the
 * TypeToken so Gson knows the element type when parsing.
 */
package com.belbera.scbz.bean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.google.gson.reflect.TypeToken;

/**
 * description: 备忘录集合转化
 */
public final class MemoListConverter {
    public static final int $stable = 8;
    public static final MemoListConverter INSTANCE = new MemoListConverter();
    private static final Gson gson = new Gson();
    private static final Type type = new TypeToken<List<? extends MemoMessage>>() {
    }.getType();

    private MemoListConverter() {
    }

    public static final String fromMemoList(List<MemoMessage> list) {
        // Null and empty lists both give null rather than "[]"; toMemoList maps null back to an
        // empty list, so an empty list survives the round trip.
        if (list == null || list.isEmpty()) {
            return null;
        }
        return gson.toJson(list);
    }

    public static final List<MemoMessage> toMemoList(String str) {
        List<MemoMessage> emptyList = CollectionsKt.emptyList();
        if (str == null || str.length() == 0) {
            return emptyList;
        }
        try {
            Object fromJson = gson.fromJson(str, type);
            return (List) fromJson;
        } catch (Exception e5) {
            e5.printStackTrace();
            return emptyList;
        }
    }
}
