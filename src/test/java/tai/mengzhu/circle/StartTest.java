/*
 * Drives the home screen as a user would. It reads the shown texts, taps entries and checks the
 * Intent that Robolectric records for the next started activity. The first test checks the
 * category and new-table entries. The second creates an empty .xls file in the app's save folder,
 * then pauses and resumes the activity, and expects the file to be listed without its extension.
 * It also expects the file to open in the editor with a model carrying its path and name.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MblistkActivity;
import tai.mengzhu.circle.activty.ModifyExcelActivity;
import tai.mengzhu.circle.entity.Main1Model;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void homeScreenJoinsEveryPart() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The decor view roots the whole window, so Ui.texts and Ui.tap search every view on the
        // screen.
        View screen = activity.getWindow().getDecorView();
        Ui.idle();
        List<String> texts = Ui.texts(screen);
        for (String text : new String[]{"课程学习", "SUM函数", "行政人事", "客户管理", "财务会计", "市场营销", "新建表格"}) {
            assertTrue(text, texts.contains(text));
        }

        Ui.tap(screen, "财务会计");
        // getNextStartedActivity removes the intent it returns, so the intent read after the next
        // tap belongs to that tap alone.
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(MblistkActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("财务会计", category.getStringExtra("title"));
        // getIntExtra falls back to 0 here, so a missing "type" extra fails this check instead of
        // passing silently.
        assertEquals(3, category.getIntExtra("type", 0));

        Ui.tap(screen, "新建表格");
        Intent newTable = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyExcelActivity.class.getName(), newTable.getComponent().getClassName());
        // A new table carries no "data" extra; the saved-table test below expects one.
        assertFalse(newTable.hasExtra("data"));
    }

    @Test
    public void savedTableIsListedWhenTheScreenComesBackAndOpensInTheEditor() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = controller.get().getWindow().getDecorView();
        File saved = new File(App.getInstance().getSaveDir(), "月度报表.xls");
        // createNewFile returns false when the file already exists, so this needs a save folder
        // without 月度报表.xls.
        assertTrue(saved.createNewFile());
        // The file is created after the first resume, so only the pause and resume cycle gives the
        // screen a chance to pick it up.
        controller.pause().resume();
        Ui.idle();
        assertTrue(Ui.texts(screen).contains("月度报表"));

        Ui.tap(screen, "月度报表");
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ModifyExcelActivity.class.getName(), open.getComponent().getClassName());
        // getParcelableExtra is generic, so the result is typed from the variable as Main1Model.
        Main1Model model = open.getParcelableExtra("data");
        assertEquals(saved.getPath(), model.getPath());
        assertEquals("月度报表", model.getName());
    }
}
