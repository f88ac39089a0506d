package app.res;

import com.belbera.scbz.R;

/** Font ids under the names the code uses. */
public final class FontIds {
    private FontIds() {
    }

    public static final int customFont = R.font.custom_font;
}
