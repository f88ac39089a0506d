/*
 * Copies each BazhiTextView styleable entry from the app's generated R into a constant here, so an
 * index in this class points into the same array as the app's own.
 */
package res;

/** Styleable attribute arrays and indexes under the names BazhiTextView reads. */
public final class Styleable {
    private Styleable() {
    }

    /**
     * The array to pass to obtainStyledAttributes; the six indexes below are positions in this
     * array and are only valid against it.
     */
    public static final int[] BazhiTextView = com.belbera.scbz.R.styleable.BazhiTextView;
    public static final int BazhiTextView_textSize = com.belbera.scbz.R.styleable.BazhiTextView_textSize;
    public static final int BazhiTextView_textColor = com.belbera.scbz.R.styleable.BazhiTextView_textColor;
    public static final int BazhiTextView_horizontalSpacing = com.belbera.scbz.R.styleable.BazhiTextView_horizontalSpacing;
    public static final int BazhiTextView_verticalSpacing = com.belbera.scbz.R.styleable.BazhiTextView_verticalSpacing;
    public static final int BazhiTextView_heavenlyStems = com.belbera.scbz.R.styleable.BazhiTextView_heavenlyStems;
    public static final int BazhiTextView_earthlyBranches = com.belbera.scbz.R.styleable.BazhiTextView_earthlyBranches;
}
