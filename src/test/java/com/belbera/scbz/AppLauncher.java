package com.belbera.scbz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbera.scbz.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import stubserver.ApiServer;

/**
 * Starts the app the way a device would, with Robolectric as the host: the stand-in API server on
 * the address the app is set to (string api_base_url), then the manifest's launcher activity with
 * the manifest's Application class. It walks the start (privacy dialog, agree, update check,
 * countdown) to the main screen and its three tabs, printing what each screen shows.
 * Run: mvn -B -o -q test -Dtest=AppLauncher   (not part of the test suite: its name matches no test pattern)
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiServer server = ApiServer.start(URI.create(app.getString(R.string.api_base_url)).getPort(), new Properties());
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            print("application", app.getClass().getName() + ", launcher " + launch.getComponent().getClassName());
            Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            print("splash", describe(splash.getWindow().getDecorView()));
            Dialog privacy = latestDialog();
            print("privacy dialog", describe(privacy.getWindow().getDecorView()));
            privacy.findViewById(R.id.btn_privacy_agree).performClick();
            print("privacy dialog", "agreed");

            String shown = "";
            Intent next = null;
            for (int i = 0; i < 1000 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                Dialog update = latestDialog();
                if (update != null && update.findViewById(R.id.tv_update_name) != null) {
                    print("update dialog", describe(update.getWindow().getDecorView()));
                    return;
                }
                String now = describe(splash.getWindow().getDecorView());
                if (!now.equals(shown)) print("splash", shown = now);
                next = shadowOf(splash).getNextStartedActivity();
                Thread.sleep(20);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            print("main", "splash finished: " + splash.isFinishing());
            View[] tabs = {main.getBinding().llTabBar4MainHome, main.getBinding().llTabBar4MainPaiPan, main.getBinding().llTabBar4MainMine};
            for (View tab : tabs) {
                Thread.sleep(210);
                tab.performClick();
                ShadowLooper.idleMainLooper();
                Thread.sleep(200);
                ShadowLooper.idleMainLooper();
                print("main, tab " + describe(tab), describe(main.getBinding().flMain));
            }
        } finally {
            server.stop();
        }
    }

    private static Dialog latestDialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void print(String screen, String shows) {
        System.out.println("[app] " + screen + ": " + shows);
    }

    /** The texts (or, for empty fields, the hints) of the shown views under [view], in order. */
    private static String describe(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) texts.add(shown.toString().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
