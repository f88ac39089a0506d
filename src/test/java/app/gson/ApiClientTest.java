package app.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.belbera.bazi.utils.AppPrefs;
import com.belbera.scbz.bean.ImportData;
import com.belbera.scbz.bean.LoginBean;
import com.belbera.scbz.bean.VersionBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Properties;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.HttpException;
import stubserver.ApiServer;

/** ApiClient against the stand-in server (stubs/server), started here on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static final String PHONE = "13800138000";
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("version.name", "1.2.0");
        settings.setProperty("version.url", "http://127.0.0.1/scbz.apk");
        settings.setProperty("version.force", "true");
        server = ApiServer.start(0, settings);
        Application app = RuntimeEnvironment.getApplication();
        ext.AppContext.init(app);
        ApiClient.INSTANCE.init(app, "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A login needs the code the server sent; a malformed phone gets no code. */
    @Test
    public void loginNeedsTheSentCode() {
        assertRefused(400, () -> ApiClient.INSTANCE.getApi().sendSms("12345").blockingGet());
        assertEquals(0, ApiClient.INSTANCE.getApi().sendSms(PHONE).blockingGet().getCode());
        String code = server.sentCode(PHONE);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertRefused(401, () -> ApiClient.INSTANCE.getApi().login(PHONE, wrong).blockingGet());

        LoginBean login = ApiClient.INSTANCE.getApi().login(PHONE, code).blockingGet();
        assertEquals(0, login.getCode());
        assertFalse(login.getData().getToken().isEmpty());
        assertEquals(PHONE, login.getData().getUser().getPhone());
    }

    /** Deleting the account goes with the stored token, which stops working afterwards. */
    @Test
    public void deleteAccountSendsTheStoredToken() {
        ApiClient.INSTANCE.getApi().sendSms(PHONE).blockingGet();
        String token = ApiClient.INSTANCE.getApi().login(PHONE, server.sentCode(PHONE)).blockingGet()
                .getData().getToken();
        AppPrefs.INSTANCE.put("login_token", token);

        assertEquals(0, ApiClient.INSTANCE.getApi().deleteAccount().blockingGet().getCode());
        assertRefused(401, () -> ApiClient.INSTANCE.getApi().deleteAccount().blockingGet());
    }

    @Test
    public void versionCheckReportsTheServersVersion() {
        VersionBean version = ApiClient.INSTANCE.getApi().checkVersion("device", "android", "huawei").blockingGet();
        assertTrue(version.isSuccess());
        assertEquals("1.2.0", version.getData().getVersion_name());
        assertEquals("huawei", version.getData().getChannel());
        assertEquals("http://127.0.0.1/scbz.apk", version.getData().getUpdate_url());
        assertTrue(version.getData().isForceUpdate());
    }

    /** The example files the server hands out import as their two people; images are refused. */
    @Test
    public void importReadsTxtAndXlsxRows() throws Exception {
        for (String[] kind : new String[][]{{"txt", "txt"}, {"xlsx", "excel"}}) {
            ImportData result = upload("import_example." + kind[0], download(kind[0]), kind[1]);
            assertEquals(kind[1], 0, result.getCode());
            List<ImportData.Data> rows = result.getData();
            assertEquals(kind[1], 2, rows.size());
            assertEquals(new ImportData.Data("张三", "男", "1990-03-05 08:07", "庚午 戊寅 己巳 戊辰", 1, 0), rows.get(0));
            assertEquals(new ImportData.Data("李四", "女", "1985-08-15 14:30", "乙丑 乙酉 辛未 乙未", 0, 1), rows.get(1));
        }
        assertEquals(-1, upload("photo.jpg", new byte[]{1, 2, 3}, "ocr").getCode());
    }

    private byte[] download(String extension) throws Exception {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/examples/import_example." + extension).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().bytes();
        }
    }

    private static ImportData upload(String name, byte[] bytes, String type) {
        // Built the way ImportActivity.uploadFile builds its parts.
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", name,
                RequestBody.create(bytes, MediaType.get("multipart/form-data")));
        return ApiClient.INSTANCE.getApi().importHttp(file, RequestBody.create(type, MediaType.get("text/plain")))
                .blockingGet();
    }

    private static void assertRefused(int status, Runnable call) {
        try {
            call.run();
            fail("expected HTTP " + status);
        } catch (HttpException e) {
            assertEquals(status, e.code());
        }
    }
}
