/*
 * Runs the import screen against a local API server on a free port. A file is picked through the
 * picker intent the screen starts, the upload is confirmed, and the rows that come back fill the
 * screen's adapter. Before each test the main screen is built and switched to its users tab, so
 * that tab exists to receive imported rows. tearDown destroys the main screen and stops the
 * server. waitFor is shared with the example screen's test.
 */
package com.belbera.scbz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.gson.ApiClient;
import app.listener.DataDispatcher;

import com.belbera.scbz.R;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Import: a picked file is uploaded to the stand-in server, its rows listed and stored as users. */
@RunWith(RobolectricTestRunner.class)
public class ImportActivityTest {
    private Application app;
    private ApiServer server;
    /**
     * Kept so tearDown can take the main screen through pause, stop and destroy.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        app = ScreenTestSupport.freshApp();
        // Port 0 lets the server take any free port, which port() then reads back to build the
        // base URL.
        server = ApiServer.start(0, new Properties());
        ApiClient.INSTANCE.init(app, "http://127.0.0.1:" + server.port() + "/");
        // The users tab (UserFragment, tab 1 of the main screen) takes the imported rows.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ScreenTestSupport.click(main.get().getBinding().llTabBar4MainPaiPan);
        // Idling the main looper lets the tab switch's fragment work finish before a test starts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        ScreenTestSupport.waitUntil(done);
    }

    /** Picks the file through the picker the button opens and confirms the upload. */
    private static void upload(ImportActivity activity, android.view.View button, File file) throws InterruptedException {
        ScreenTestSupport.click(button);
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        // receiveResult hands the screen the file URI as if the picker had returned it. The upload
        // still waits for the confirm button of the dialog that follows.
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
    }

    @Test
    public void textFileRowsAreListedAndImportedAsUsers() throws Exception {
        File txt = new File(app.getCacheDir(), "people.txt");
        // A header line and two data rows: only the two data rows reach the adapter.
        Files.write(txt.toPath(), "姓名,性别,出生时间,历法\n王五,男,1990-03-05 08:07,公历\n赵六,女,1985-08-15 14:30,农历\n".getBytes(StandardCharsets.UTF_8));
        ImportActivity activity = Robolectric.buildActivity(ImportActivity.class).setup().get();
        upload(activity, activity.getBinding().llLookTxt, txt);
        waitFor(() -> activity.adapter.getItemCount() > 0);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("文件上传成功", ShadowToast.getTextOfLatestToast());

        // Importing closes the screen and writes the rows as users.
        ScreenTestSupport.click(activity.getBinding().llImport);
        assertTrue(activity.isFinishing());
        List<UserBean> users = UserListDataBase.getDatabase(app).userDao().getAll();
        assertEquals(2, users.size());
        // 男 is stored as sex 1 and 女 as 0. The first five characters of the stored pillars are the
        // year and month pillars with their separating space.
        assertEquals("王五 1 false 庚午 戊寅 1990-03-05 08:07", users.get(0).getName() + " " + users.get(0).getSex() + " "
                + users.get(0).isLunar() + " " + users.get(0).getBaZi().substring(0, 5) + " " + users.get(0).getSolarStr());
        // A row marked 农历 keeps its date as the lunar number string, e.g. "1985 8 15 14 30".
        assertEquals("赵六 0 true 1985 8 15 14 30", users.get(1).getName() + " " + users.get(1).getSex() + " "
                + users.get(1).isLunar() + " " + users.get(1).getLunarNum());

        // The same rows handed on again are not stored twice.
        DataDispatcher.getInstance().notifyData(activity.importList);
        // Sending the same list through the dispatcher leaves the count at 2.
        assertEquals(2, UserListDataBase.getDatabase(app).userDao().getAll().size());
    }

    @Test
    public void anImageIsRefusedWithTheServersMessage() throws Exception {
        File jpg = new File(app.getCacheDir(), "photo.jpg");
        Files.write(jpg.toPath(), new byte[]{1, 2, 3});
        ImportActivity activity = Robolectric.buildActivity(ImportActivity.class).setup().get();
        ScreenTestSupport.click(activity.getBinding().llLookImg);
        android.widget.LinearLayout options = ShadowDialog.getLatestDialog().findViewById(R.id.llOptions);
        // Child 1 of the options dialog is the album entry, which starts the picker.
        assertEquals("选择相册", ((android.widget.TextView) options.getChildAt(1)).getText().toString());
        options.getChildAt(1).performClick();
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // loadingDialog returns to null when the request ends, after which the toast carries the
        // server's refusal text.
        waitFor(() -> activity.loadingDialog == null);
        assertEquals("暂不支持图片识别，请上传 Excel 或 TXT 文件", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.adapter.getItemCount());
    }
}
