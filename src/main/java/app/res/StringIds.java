/*
 * Each constant equals one R.string id: one privacy text and four update download strings.
 */
package app.res;

import com.belbera.scbz.R;

/** String ids under the names the code uses. */
public final class StringIds {
    /**
     * Private, so no instance can be made from outside.
     */
    private StringIds() {
    }

    public static final int privacy_content = R.string.privacy_content;
    public static final int update_downloading = R.string.update_downloading;
    public static final int update_download_progress = R.string.update_download_progress;
    public static final int update_download_completed = R.string.update_download_completed;
    public static final int update_cancel_and_retry = R.string.update_cancel_and_retry;
}
