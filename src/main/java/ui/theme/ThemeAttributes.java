/*
 * Provides static helpers that read one styled attribute from a TypedArray or AppCompat
 * TintTypedArray with fallbacks, plus font-scale checks. The color and drawable helpers first load
 * the resource id through AppCompatResources. They fall back to the array's own getter when the
 * attribute is absent, the id is 0, or the load returns null. The dimension helper follows a
 * theme-attribute reference through the context's theme. The class is abstract and has only static
 * members.
 */
package ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.TintTypedArray;

public abstract class ThemeAttributes {

    /**
     * This returns the index itself, not its value, so callers can choose which attribute index to
     * read: hasValue(3) gives 3, otherwise defaultValue.
     */
    public static int resolveIndexOrDefault(TypedArray source, int index, int defaultValue) {
        if (source.hasValue(index)) {
            return index;
        }
        return defaultValue;
    }

    /**
     * The id at index is used as a theme style for the wrapper; null means the attribute is absent
     * or has id 0.
     */
    public static ContextThemeWrapper resolveTintContext(Context context, TypedArray source, int index) {
        if (source.hasValue(index)) {
            int value = source.getResourceId(index, 0);
            if (value != 0) {
                return new ContextThemeWrapper(context, value);
            }
        }
        return null;
    }

    public static ColorStateList resolveColorStateList(Context context, TypedArray source, int index) {
        if (source.hasValue(index)) {
            int colorStateListId = source.getResourceId(index, 0);
            if (colorStateListId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, colorStateListId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // This fallback can still return null when the attribute is not defined at all.
        return source.getColorStateList(index);
    }

    /**
     * The logic is identical to resolveColorStateList, but reads from a TintTypedArray.
     */
    public static ColorStateList resolveColorStateFromWidget(Context context, TintTypedArray source, int index) {
        if (source.hasValue(index)) {
            int colorStateListId = source.getResourceId(index, 0);
            if (colorStateListId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, colorStateListId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return source.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray source, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // A theme attribute is resolved through the current theme
        if (source.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
            // typedValue.data holds the referenced attribute id. For example, ?attr pointing at
            // 16dp at density 2 yields 32px.
            TypedArray referencedArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int size = referencedArray.getDimensionPixelSize(0, defaultValue);
            // Recycling returns the pooled array once its single value has been read.
            referencedArray.recycle();
            return size;
        }
        return source.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable resolveDrawable(Context context, TypedArray source, int index) {
        if (source.hasValue(index)) {
            int drawableId = source.getResourceId(index, 0);
            if (drawableId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        // Reached when the id is missing, 0, or cannot be loaded.
        return source.getDrawable(index);
    }
    
    /**
     * This is the user's font-size setting, where 1.0 is the default.
     */
    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        // For example, fontScale 2.0 returns true and 1.5 returns false.
        return getFontScale(context) >= 2.0F;
    }

    public static boolean isLargeFontScale(Context context) {
        // The bound is inclusive: 1.3 returns true and 1.15 returns false.
        return getFontScale(context) >= 1.3F;
    }
}
