/*
 * Drives the memo page inside a bare host activity under Robolectric, against the Room store that
 * the shared support resets before each test. setUp adds one user and marks it selected, so every
 * newly attached fragment shows that user's title and memos. open() replaces the content view each
 * time, so the second fragment in the first test must read back what the first one saved. Each
 * check looks at one of two views of the same data: stored() reads the database and list() reads
 * the adapter. await polls because a write or reload is not finished when the click returns.
 */
package app.speciality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectableAdapter;

import com.belbera.scbz.activity.ScreenTestSupport;
import com.belbera.scbz.bean.MemoMessage;
import com.belbera.scbz.bean.UserBean;
import com.belbera.scbz.room.UserListDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MemoFragmentTest {
    private Application app;
    private AppCompatActivity host;
    private UserBean user;

    @Before
    public void setUp() {
        app = ScreenTestSupport.freshApp();
        user = ScreenTestSupport.addUser("甲", "临时用户", "2024-01-01 10:00", "1990 5 3 8 30", 1);
        // The page shows the selected user, which is why the first test waits for this user's name
        // in the title before typing.
        UserListDataBase.getDatabase(app).userDao().updateSelectedUser(user.getId());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private MemoFragment open() {
        MemoFragment fragment = new MemoFragment();
        // replace rather than add, so a second call detaches the earlier fragment and the new one
        // has to load memos from the database.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        ScreenTestSupport.waitUntil(done);
    }

    private List<MemoMessage> stored() {
        // Loads the user row anew on every call, so a polling await sees each new write.
        return UserListDataBase.getDatabase(app).userDao().loadByIndex(user.getId()).getMeoMessage();
    }

    @SuppressWarnings("unchecked")
    private static SelectableAdapter<MemoMessage> list(MemoFragment f) {
        // The adapter is set as a generic SelectableAdapter, so the element type is restored with
        // an unchecked cast.
        return (SelectableAdapter<MemoMessage>) f.getBinding().rvMemoMessages.getAdapter();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void typedMemoIsKeptForTheNextPageAndDeletedAfterConfirm() throws Exception {
        MemoFragment first = open();
        await(() -> "甲".contentEquals(first.getBinding().iconTitleName.getText()));
        // The surrounding spaces are typed on purpose: the stored content is expected to be
        // trimmed.
        first.getBinding().etMessageInput.setText("  下周复诊  ");
        ScreenTestSupport.click(first.getBinding().btnSendText);
        await(() -> stored().size() == 1);
        assertEquals("下周复诊", stored().get(0).getContent());

        MemoFragment second = open();
        await(() -> list(second).getItemCount() == 1);
        assertEquals("下周复诊", list(second).getItem(0).getContent());

        // The list has not been laid out here, so it is measured and laid out by hand; with no
        // child views getChildAt(0) would return null and the long press could not start.
        second.getBinding().rvMemoMessages.measure(0, 0);
        second.getBinding().rvMemoMessages.layout(0, 0, 1000, 1000);
        // The long press selects the row, the delete button then asks for confirmation, and the
        // memo is removed only when the dialog's positive button is pressed.
        second.getBinding().rvMemoMessages.getChildAt(0).performLongClick();
        ScreenTestSupport.click(second.getBinding().tvDelete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> stored().isEmpty());
        assertEquals(0, list(second).getItemCount());

        // Sent past the screen, the newest memo shows just above the input row.
        for (int i = 1; i <= 10; i++) {
            second.getBinding().etMessageInput.setText("备忘" + i);
            ScreenTestSupport.click(second.getBinding().btnSendText);
        }
        // Both the count and the position are awaited, since scrolling to the newest row can lag
        // behind the adapter update.
        await(() -> list(second).getItemCount() == 10 && newestInSight(second));
    }

    /** The list's last row lies whole between the top of the page's scrolling part and the input row. */
    private static boolean newestInSight(MemoFragment f) {
        // This returns null when the last row has no laid-out holder, for example when it is
        // scrolled off, and that counts as out of sight.
        RecyclerView.ViewHolder row = f.getBinding().rvMemoMessages.findViewHolderForAdapterPosition(list(f).getItemCount() - 1);
        if (row == null) return false;
        int[] at = new int[2], area = new int[2], input = new int[2];
        row.itemView.getLocationInWindow(at);
        f.getBinding().rlRoot.getLocationInWindow(area);
        f.getBinding().lnEditingActions.getLocationInWindow(input);
        // Compares window coordinates: the row's top against the top of rlRoot, and its bottom
        // against the top of the input row. A row of zero height is rejected. For example, with
        // area top 80, row top 500, row height 120 and input top 640, the checks give 500 >= 80
        // and 620 <= 640, so the row is in sight.
        return row.itemView.getHeight() > 0 && at[1] >= area[1] && at[1] + row.itemView.getHeight() <= input[1];
    }

    @Test
    public void voiceInputWithoutTheSpeechModelSaysSoAndAddsNothing() throws Exception {
        MemoFragment fragment = open();
        ScreenTestSupport.click(fragment.getBinding().btnVoiceToText);
        // With no speech model available, the voice button only shows this toast, and the store
        // stays empty.
        assertEquals("语音模型未加载（可能缺少模型文件），请使用文字输入", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
    }
}
