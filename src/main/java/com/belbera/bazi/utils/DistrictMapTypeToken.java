package com.belbera.bazi.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// JSON parsing type token for district coordinate map.
public final class DistrictMapTypeToken extends TypeToken<Map<String, ? extends Map<String, ? extends Double>>> {
}
