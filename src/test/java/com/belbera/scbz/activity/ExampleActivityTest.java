/*
 * Follows the import screen's print link into the example screen and saves the example file twice.
 * The first save has no server to answer and must end in a failure toast. A local server is then
 * started, and the second save must leave one text file in the app's Downloads folder and start a
 * chooser for it. setUp registers an activity that answers ACTION_VIEW for text/plain, so a view
 * intent for that file resolves in the package manager.
 */
package com.belbera.scbz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import app.res.ResourceIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import stubserver.ApiServer;

/** The example template: reached from the import screen's print link, downloaded from example_base_url. */
@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {
    private Application app;
    /**
     * Stays null unless the test gets as far as starting the server; tearDown checks for that.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.freshApp();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ComponentName viewer = new ComponentName("viewer.app", "viewer.app.ViewActivity");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("text/plain");
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * The save button opens a confirmation dialog, which must be the latest one shown when its
     * sure button is clicked.
     */
    private static void save(exampleActivity activity) throws InterruptedException {
        ScreenTestSupport.click(activity.getBinding().btnSave);
        ScreenTestSupport.click(ShadowDialog.getLatestDialog().findViewById(ResourceIds.tvDialogNormalSure));
    }

    @Test
    public void aFailedDownloadIsRetriedAndTheFileOpened() throws Exception {
        ImportActivity importActivity = Robolectric.buildActivity(ImportActivity.class).setup().get();
        ScreenTestSupport.click(importActivity.getBinding().lnTitlePrint);
        // The example screen is built from the intent the import screen started, so it receives
        // the same extras.
        exampleActivity activity = Robolectric.buildActivity(exampleActivity.class,
                Shadows.shadowOf(importActivity).getNextStartedActivity()).setup().get();
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        // Nothing answers at example_base_url yet.
        save(activity);
        // String.valueOf turns a missing toast into "null", so the check can run before any toast
        // has been shown.
        ImportActivityTest.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载失败"));

        // A fixed port, unlike the other tests' port 0: this test never points ApiClient at the
        // server with init.
        server = ApiServer.start(18080, new Properties());
        // With tab 1 selected, the saved file is a .txt whose name is checked against the pattern
        // below.
        activity.getBinding().tabLayout.getTabAt(1).select();
        save(activity);
        ImportActivityTest.waitFor(() -> "文件下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = folder.listFiles();
        // Exactly one file: the failed first attempt left nothing in the folder.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("示例文本_\\d+\\.txt"));
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8).contains("张三,男,1990-03-05 08:07,公历"));
        // The started activity is a chooser that carries the view intent in EXTRA_INTENT. The
        // intent points at a content URI, not a file path.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", view.getType());
        assertEquals("content", view.getData().getScheme());
    }
}
