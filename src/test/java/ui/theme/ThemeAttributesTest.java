/*
 * Setting the font scale to 1.5 must count as large but not extra large. So the large threshold is
 * 1.5 or lower, and the extra-large threshold lies above 1.5.
 */
package ui.theme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeAttributesTest {
    @Test
    public void aFontScaleOfOneAndAHalfIsLargeButNotExtraLarge() {
        RuntimeEnvironment.setFontScale(1.5f);
        assertTrue(ThemeAttributes.isLargeFontScale(RuntimeEnvironment.getApplication()));
        assertFalse(ThemeAttributes.isExtraLargeFontScale(RuntimeEnvironment.getApplication()));
    }
}
