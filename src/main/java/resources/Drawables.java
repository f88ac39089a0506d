package resources;

/** Drawable ids under the names ScreenshotUtils reads. */
public final class Drawables {
    private Drawables() {
    }

    public static final int watermark = com.belbera.scbz.R.drawable.watermark;
}
