package resources;

/** Styleable attribute arrays and indexes under the names WaveformView reads. */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] WaveformView = com.belbera.scbz.R.styleable.WaveformView;
    public static final int WaveformView_fixedWidth = com.belbera.scbz.R.styleable.WaveformView_fixedWidth;
    public static final int WaveformView_fixedHeight = com.belbera.scbz.R.styleable.WaveformView_fixedHeight;
}
