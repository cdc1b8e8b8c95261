/*
 * Tests the template list screen under Robolectric, opening it through MblistkActivity.start from
 * a live home screen. The tests check how many templates each category shows, and that a tapped
 * template is copied from the app's assets into the download folder only after the confirm answer.
 * They also check that the copied file's path is put on the clipboard, that FileCopier reports
 * failure when one file of a folder can't be written, and that a refused storage permission leads
 * to the app settings screen.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cellphone.skdo.excel.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MblistkActivity;
import tai.mengzhu.circle.util.FileCopier;

@RunWith(RobolectricTestRunner.class)
public class MblistkActivityTest {
    /**
     * The storage permission that is granted before downloading, or refused through the permission
     * fragment.
     */
    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    /**
     * Each test gets a new home screen, whose recorded started intents are what open the list
     * screen.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    private MblistkActivity open(String title, int type) {
        MblistkActivity.start(home, title, type);
        // Under Robolectric, start() only records the intent. Building the activity from that
        // intent runs the real screen with the same extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MblistkActivity.class, intent).setup().get();
    }

    private static int count(Activity activity) {
        // Counts the adapter's items rather than the views, so templates scrolled off screen are
        // included.
        return ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    @Test
    public void listsTheCategoryUnderItsTitleAndBackCloses() {
        MblistkActivity activity = open("行政人事", 1);
        assertEquals(10, count(activity));
        assertTrue(Ui.texts(activity.getWindow().getDecorView()).contains("行政人事"));
        assertTrue(Ui.texts(activity.getWindow().getDecorView()).contains("企业员工通用通讯录Excel模板.xls"));
        assertEquals(11, count(open("客户管理", 2)));
        // Types 0 and 9 fall outside 1 to 4, and both give an empty list.
        assertEquals(0, count(open("", 0)));
        assertEquals(0, count(open("", 9)));

        // The top bar's right button must close the screen.
        activity.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Taps the template at that position and answers the confirm dialog. */
    private static void tapAndAnswer(MblistkActivity activity, int position, String answer) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Ui.idle();
        // Every tap on a template must first open the confirm dialog. The helper checks for it,
        // then taps the answer by its text.
        assertTrue(Ui.texts(Ui.dialog()).contains("是否下载该模板到手机"));
        Ui.tap(Ui.dialog(), answer);
    }

    @Test
    public void downloadsTheTappedTemplateAndPutsItsPathOnTheClipboard() throws Exception {
        // Storage access is granted first, so the confirmed tap can go on to the download instead
        // of a permission request.
        shadowOf(App.getInstance()).grantPermissions(STORAGE);
        // Each row holds the category title, its type number and the file expected at position 2
        // of that list. The file name is also the asset's path under the category folder.
        String[][] cases = {{"行政人事", "1", "企业员工通用通讯录Excel模板.xls"}, {"客户管理", "2", "周竞品数据分析表Excel模板.xlsx"}};
        for (String[] c : cases) {
            File target = new File(App.getInstance().getDownloadDir(), c[2]);
            MblistkActivity activity = open(c[0], Integer.parseInt(c[1]));
            // Cancelling must leave no file behind, so the target is checked before the confirmed
            // run.
            tapAndAnswer(activity, 2, "取消");
            Ui.idle();
            assertFalse(target.exists());

            tapAndAnswer(activity, 2, "确认");
            // The download finishes later, so the loop waits until the success toast appears.
            Ui.idleUntil(() -> "下载成功,下载地址已复制到粘贴板".equals(ShadowToast.getTextOfLatestToast()));
            try (InputStream asset = App.getInstance().getAssets().open(c[0] + "/" + c[2])) {
                // A byte-for-byte match with the asset proves the file was copied, not only
                // created.
                assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(target.toPath()));
            }
            // The clipboard must hold the downloaded file's full path.
            assertEquals(target.getPath(), App.getInstance().getClipboardText());
            // Clearing the toasts stops the next case from matching this case's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void aFolderCopiesUnderExternalStorageAndOneFailedFileFailsTheCopy() throws Exception {
        // The asset file names of the category folder. The first one is blocked below, and the
        // last one must still copy.
        String[] names = App.getInstance().getAssets().list("财务会计");
        // The target folder sits under external storage and carries the name passed as the second
        // argument of copyAssetsAsync.
        File folder = new File(Environment.getExternalStorageDirectory(), "模板");
        // A folder standing where the first template goes makes that file fail; the rest copy.
        assertTrue(new File(folder, names[0]).mkdirs());
        // A one-element array lets the anonymous callback record its result in a local variable.
        String[] outcome = new String[1];
        FileCopier copier = FileCopier.getInstance(home);
        copier.setCallback(new FileCopier.Callback() {
            @Override
            public void onSuccess() {
                outcome[0] = "success";
            }

            @Override
            public void onFailure(String msg) {
                outcome[0] = "failure";
            }
        });
        copier.copyAssetsAsync("财务会计", "模板");
        Ui.idleUntil(() -> outcome[0] != null);
        assertEquals("failure", outcome[0]);
        // The failure in the first file must not stop the last file from being written.
        assertTrue(new File(folder, names[names.length - 1]).isFile());
    }

    @Test
    public void refusedStoragePermissionOffersTheSettingsScreen() throws Exception {
        // No storage permission is granted here, so confirming leads to a permission request.
        MblistkActivity activity = open("财务会计", 3);
        tapAndAnswer(activity, 0, "确认");
        // Waits for the permission library's request fragment, found by its tag, then answers it
        // directly with a denial.
        Ui.idleUntil(() -> activity.getFragmentManager().findFragmentByTag("lib.permission.request.PermissionFragment") != null);
        Fragment request = activity.getFragmentManager().findFragmentByTag("lib.permission.request.PermissionFragment");
        request.onRequestPermissionsResult(0x2b, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        Ui.idle();
        View dialog = Ui.dialog();
        assertTrue(Ui.texts(dialog).contains("未授予相关权限，功能无法正常使用，是否去授权？"));
        Ui.tap(dialog, "是");
        // Agreeing in the dialog must open the system's app-details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
