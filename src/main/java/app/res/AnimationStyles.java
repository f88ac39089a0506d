package app.res;

import com.belbera.scbz.R;

/** Window animation styles under the names the code uses. */
public final class AnimationStyles {
    private AnimationStyles() {
    }

    public static final int POPUP = R.style.PopupAnimation;
}
