/*
 * Tests the table editor screen under Robolectric through its two entry points, a new blank table
 * or a saved file. Helpers tap grid cells, type into the input box and commit it, pick toolbar
 * list items and drive the save-name dialog, and saved cells are read back with jxl. The tests
 * cover loading a file behind a loading dialog, the input box and style toolbar following the
 * tapped cell, and styles reaching the saved file. They also cover the second-tap clipboard menu,
 * the rules of the save-name dialog, and the save, don't-save or cancel choice on leaving.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cellphone.skdo.excel.R;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;

import jxl.Cell;
import jxl.Workbook;
import jxl.format.Colour;
import jxl.format.Font;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableWorkbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.ModifyExcelActivity;
import tai.mengzhu.circle.entity.Main1Model;

@RunWith(RobolectricTestRunner.class)
public class ModifyExcelActivityTest {
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    private ModifyExcelActivity editor;

    /**
     * A null model opens a blank editor. Otherwise the saved file's path and name go with the
     * intent.
     */
    private void open(Main1Model model) {
        if (model == null) {
            ModifyExcelActivity.Companion.start(home);
        } else {
            ModifyExcelActivity.Companion.startWithModel(home, model);
        }
        // Either way, the recorded intent is built into a live editor, which replaces the one in
        // the field, so later helpers act on the most recently opened editor.
        editor = Robolectric.buildActivity(ModifyExcelActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private void tap(int col, int row) {
        // Taps go to the table view the editor itself shows, not to a separate ExcelTable.
        Ui.tapCell(editor.findViewById(R.id.excel_table), col, row);
    }

    private String input() {
        return ((EditText) editor.findViewById(R.id.et_content)).getText().toString();
    }

    /**
     * Setting the text alone is not enough: the enter button commits it to the selected cell.
     */
    private void type(String text) {
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
        editor.findViewById(R.id.enter).performClick();
    }

    private boolean checked(int id) {
        return ((CheckBox) editor.findViewById(id)).isChecked();
    }

    /**
     * Clicks the item view at that adapter position, then lets queued UI work run.
     */
    private static void pick(View recycler, int position) {
        ((RecyclerView) recycler).findViewHolderForAdapterPosition(position).itemView.performClick();
        Ui.idle();
    }

    /**
     * Resets the toasts after a match, so a later wait can't succeed on the same toast.
     */
    private void waitForToast(String text) throws InterruptedException {
        Ui.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /**
     * Opens the saved file named name plus ".xls" in the save folder and reads one cell from its
     * first sheet.
     */
    private static Cell savedCell(String name, int col, int row) throws Exception {
        return Workbook.getWorkbook(new File(App.getInstance().getSaveDir(), name + ".xls")).getSheet(0).getCell(col, row);
    }

    /**
     * The top bar's left image is the save button. The first save of a table opens the name
     * dialog, which is filled with the given name and confirmed.
     */
    private void save(String name) throws InterruptedException {
        editor.findViewById(R.id.top_bar_left_image).performClick();
        Ui.idle();
        ((EditText) Ui.dialog().findViewById(R.id.et_content)).setText(name);
        Ui.dialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void opensANewTableOrASavedFile() throws Exception {
        open(null);
        tap(2, 4);
        assertEquals("", input());

        File file = new File(App.getInstance().getSaveDir(), "已存.xls");
        WritableWorkbook book = Workbook.createWorkbook(file);
        WritableFont bold = new WritableFont(WritableFont.ARIAL, 18, WritableFont.BOLD);
        book.createSheet("Sheet1", 0).addCell(new Label(0, 0, "hello", new WritableCellFormat(bold)));
        book.write();
        book.close();
        open(new Main1Model(file.getPath(), "已存"));
        // Opening a saved file shows a loading tip dialog. It must appear, and it must close
        // before any cell is tapped, because the load finishes later.
        Dialog loading = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof QMUITipDialog).findFirst().orElse(null);
        assertNotNull(loading);
        Ui.idleUntil(() -> !loading.isShowing());
        tap(0, 0);
        assertEquals("hello", input());
        // The bold font written above must tick the bold box, and its 18-point size must show in
        // the size label.
        assertTrue(checked(R.id.cb_text_b));
        assertEquals("18", ((TextView) editor.findViewById(R.id.qtv_text_size)).getText().toString());
    }

    @Test
    public void theInputAndToolbarFollowTheTappedCell() {
        open(null);
        tap(2, 4);
        // Bold is toggled after typing, so it styles only cell C5. Tapping another cell must clear
        // both the input box and the check box, and tapping back must restore them.
        type("abc");
        editor.findViewById(R.id.cb_text_b).performClick();
        tap(3, 5);
        assertEquals("", input());
        assertFalse(checked(R.id.cb_text_b));
        tap(2, 4);
        assertEquals("abc", input());
        assertTrue(checked(R.id.cb_text_b));
    }

    @Test
    public void toolbarStylesTheCellAndTheSavedFileKeepsThem() throws Exception {
        // Storage access is granted up front, so saving is not held up by a permission request.
        shadowOf(App.getInstance()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        open(null);
        editor.findViewById(R.id.tv_edit).performClick();
        Ui.idle();
        tap(2, 4);
        type("abc");
        editor.findViewById(R.id.cb_text_b).performClick();
        editor.findViewById(R.id.cb_text_i).performClick();
        editor.findViewById(R.id.cb_text_u).performClick();
        editor.findViewById(R.id.qtv_text_size).performClick();
        ((NumberPicker) Ui.find(Ui.dialog(), NumberPicker.class::isInstance)).setValue(20 - 6);
        Ui.tap(Ui.dialog(), "确定");
        assertEquals("20", ((TextView) editor.findViewById(R.id.qtv_text_size)).getText().toString());
        // Text colour at position 1 and typeface at position 4 are checked in the saved file below
        // as red and the 黑体 font.
        pick(editor.findViewById(R.id.recycler_text_color), 1);
        pick(editor.findViewById(R.id.recycler_typeface), 4);

        // Background colours: the first is "no background", and the selected row shows its cover.
        RecyclerView backgrounds = editor.findViewById(R.id.recycler_bg_color);
        ImageView none = backgrounds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item2);
        // Background position 0 shows the no-background icon instead of a colour.
        assertEquals(R.mipmap.ic_tools_bg_none, shadowOf(none.getDrawable()).getCreatedFromResId());
        pick(backgrounds, 4);
        // Picking position 4 moves the selection cover from row 0 to row 4. That row is the yellow
        // the saved cell must hold.
        assertEquals(View.INVISIBLE, backgrounds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item1).getVisibility());
        assertEquals(View.VISIBLE, backgrounds.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_item1).getVisibility());

        save("styled");
        waitForToast("保存成功~");
        Cell cell = savedCell("styled", 2, 4);
        Font font = cell.getCellFormat().getFont();
        assertEquals("abc", cell.getContents());
        assertEquals(700, font.getBoldWeight());
        assertTrue(font.isItalic());
        // An underline value of 1 is what the underline box gives in the saved font.
        assertEquals(1, font.getUnderlineStyle().getValue());
        assertEquals(20, font.getPointSize());
        assertSame(Colour.RED, font.getColour());
        assertEquals("黑体", font.getName());
        assertSame(Colour.YELLOW, cell.getCellFormat().getBackgroundColour());
    }

    /**
     * The first tap selects the cell and the second tap, on the same cell, opens the four-entry
     * menu. The helper then picks the named entry.
     */
    private void menu(int col, int row, String entry) {
        tap(col, row);
        tap(col, row);
        assertTrue(Ui.texts(Ui.dialog()).containsAll(java.util.List.of("删除", "剪切", "复制", "粘贴")));
        Ui.tap(Ui.dialog(), entry);
    }

    @Test
    public void secondTapOffersDeleteCutCopyAndPaste() throws Exception {
        open(null);
        editor.findViewById(R.id.tv_edit).performClick();
        Ui.idle();
        // The first paste must bring in text that was set on the system clipboard.
        App.getInstance().copyToClipboard("先");
        menu(1, 2, "粘贴");
        // Tapping another cell and then the target again selects the target without reopening the
        // menu, so the input box shows the cell's new content.
        tap(0, 2);
        tap(1, 2);
        assertEquals("先", input());
        tap(0, 0);
        type("源");
        editor.findViewById(R.id.cb_text_b).performClick();
        // The source cell gets bold and a background, so the paste below can prove that the style
        // travels with the copy.
        pick(editor.findViewById(R.id.recycler_bg_color), 2);
        menu(0, 0, "复制");
        waitForToast("复制成功");
        // Copying also puts the cell's text on the system clipboard.
        assertEquals("源", App.getInstance().getClipboardText());
        menu(1, 1, "粘贴");
        tap(0, 2);
        tap(1, 1);
        assertEquals("源", input());
        // The bold flag came across with the paste, so an in-editor copy carries the cell's style
        // and not only its text.
        assertTrue(checked(R.id.cb_text_b));

        menu(0, 0, "剪切");
        waitForToast("剪切成功");
        tap(0, 2);
        tap(0, 0);
        // Cut must leave the source cell empty.
        assertEquals("", input());

        menu(2, 2, "复制");
        // Copying an empty cell is refused with a toast of its own.
        waitForToast("不能复制空白内容");
        // New text set on the system clipboard after the editor's own copy is what the next paste
        // must bring in.
        App.getInstance().copyToClipboard("系统");
        menu(3, 3, "粘贴");
        tap(0, 2);
        tap(3, 3);
        assertEquals("系统", input());

        menu(1, 1, "删除");
        tap(0, 2);
        tap(1, 1);
        // Delete must empty the cell that received a paste earlier.
        assertEquals("", input());
    }

    @Test
    public void saveAsksANameOnceAndRefusesAnEmptyOrTakenOne() throws Exception {
        shadowOf(App.getInstance()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // A file with this name exists beforehand, so saving under this name must be refused.
        assertTrue(new File(App.getInstance().getSaveDir(), "占用.xls").createNewFile());
        open(null);
        tap(0, 0);
        type("第一版");
        save("");
        // An empty name is refused with a toast, and the dialog stays open for another name.
        assertEquals("请输入表格名！", ShadowToast.getTextOfLatestToast());
        ((EditText) Ui.dialog().findViewById(R.id.et_content)).setText("占用");
        Ui.dialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("表格已存在！", ShadowToast.getTextOfLatestToast());
        ((EditText) Ui.dialog().findViewById(R.id.et_content)).setText("新表");
        Ui.dialog().findViewById(R.id.tv_confirm).performClick();
        waitForToast("保存成功~");
        assertEquals("第一版", savedCell("新表", 0, 0).getContents());

        // The latest dialog is the name dialog. The second save must not show it again and must
        // overwrite the same file.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        tap(0, 0);
        type("第二版");
        editor.findViewById(R.id.top_bar_left_image).performClick();
        waitForToast("保存成功~");
        assertFalse(nameDialog.isShowing());
        assertEquals("第二版", savedCell("新表", 0, 0).getContents());
    }

    @Test
    public void leavingOffersSaveDontSaveAndCancel() throws Exception {
        shadowOf(App.getInstance()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        open(null);
        // The right image is the leave button. Its dialog offers save, don't save and cancel, and
        // cancel must keep the editor open.
        editor.findViewById(R.id.top_bar_right_image).performClick();
        Ui.dialog().findViewById(R.id.cancel_tv).performClick();
        assertFalse(editor.isFinishing());
        // Back goes through the same leave dialog instead of closing at once.
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Ui.dialog().findViewById(R.id.dont_save_tv).performClick();
        assertTrue(editor.isFinishing());

        open(null);
        // Cancelling the name dialog leaves the table unnamed. So save in the leave dialog opens
        // the name dialog again, and confirming a name there saves the table and closes the
        // editor.
        editor.findViewById(R.id.top_bar_left_image).performClick();
        Ui.idle();
        Ui.dialog().findViewById(R.id.tv_cancel).performClick();
        editor.findViewById(R.id.top_bar_right_image).performClick();
        Ui.dialog().findViewById(R.id.save_tv).performClick();
        Ui.idle();
        ((EditText) Ui.dialog().findViewById(R.id.et_content)).setText("取消后");
        Ui.dialog().findViewById(R.id.tv_confirm).performClick();
        waitForToast("保存成功~");
        assertTrue(editor.isFinishing());

        File file = new File(App.getInstance().getSaveDir(), "离开.xls");
        open(null);
        tap(0, 0);
        type("留下");
        // Once the table has a name, save in the leave dialog writes the file without asking for a
        // name.
        save("离开");
        waitForToast("保存成功~");
        editor.findViewById(R.id.top_bar_right_image).performClick();
        Ui.dialog().findViewById(R.id.save_tv).performClick();
        // The editor finishes only after saving, so the file is read once it is finishing.
        Ui.idleUntil(editor::isFinishing);
        assertEquals("留下", savedCell("离开", 0, 0).getContents());
        assertTrue(file.exists());
    }
}
