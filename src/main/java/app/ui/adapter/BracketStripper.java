/*
 * Removes every ASCII and full-width bracket character from a name and trims surrounding
 * whitespace, as a singleton Kotlin Function1 usable as a joinToString transform.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 去除神煞名称中的各类括号，并去掉首尾空白。
 */
public final class BracketStripper extends Lambda implements Function1 {
    public static final BracketStripper INSTANCE = new BracketStripper();

    public BracketStripper() {
        super(1);
    }

    public final CharSequence strip(String it) {
        // Brackets are removed before trimming, so "( 甲 )" first becomes " 甲 " and then "甲".
        return kotlin.text.StringsKt.trim((CharSequence) new kotlin.text.Regex("[()\\[\\]{}【】（）]").replace(it, "")).toString();
    }

    @Override
    public Object invoke(Object obj) {
        return strip((String) obj);
    }
}
