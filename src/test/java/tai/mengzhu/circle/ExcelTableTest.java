/*
 * Drives ExcelTable under Robolectric the way the editor does: it builds a blank or imported grid,
 * binds it, lays it out, then taps cells through the Ui helper and catches the model the click
 * listener reports. The tests check that a tap gives the live cell model and that export writes a
 * sheet of 26 columns by 100 rows. They also check that every style field survives an export and
 * import, and that importing a small sheet fills the rest of the grid with default cells.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import jxl.Cell;
import jxl.Workbook;
import jxl.format.Colour;
import jxl.format.Font;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.entity.ExcelModel;
import tai.mengzhu.circle.entity.TypefaceModel;
import tai.mengzhu.circle.view.excel.ExcelTable;

@RunWith(RobolectricTestRunner.class)
public class ExcelTableTest {
    private ExcelModel tapped;

    /** An ExcelTable as the editor builds it: a new grid, or one read from a file. */
    private ExcelTable table(String importPath) {
        ExcelTable table = new ExcelTable(App.getInstance());
        // Each click overwrites the field, so tap() clears it first to tell a tap that missed from
        // a hit.
        table.setOnItemClickListener(model -> tapped = model);
        if (importPath == null) {
            // A blank grid comes from resetCells() and an import path loads that file's cells
            // instead. bindTableData() then runs in both cases before layout.
            table.resetCells();
        } else {
            table.importExcel(importPath);
        }
        table.bindTableData();
        // The table is never added to a window, so it is laid out by hand at 1800 by 2100 pixels
        // before any tap.
        table.layout(0, 0, 1800, 2100);
        return table;
    }

    private ExcelModel tap(ExcelTable table, int col, int row) {
        tapped = null;
        Ui.tapCell(table, col, row);
        return tapped;
    }

    @Test
    public void aTapOnACellReachesTheListenerWithThatCellsModel() throws Exception {
        ExcelTable table = table(null);
        ExcelModel c5 = tap(table, 2, 4);
        c5.setContent("C5");
        // The same object comes back on a second tap, so setting content on the returned model
        // changes the grid itself and not a copy.
        assertSame(c5, tap(table, 2, 4));
        assertTrue(table.exportExcel("grid"));
        Workbook book = Workbook.getWorkbook(new File(App.getInstance().getSaveDir(), "grid.xls"));
        assertEquals("C5", book.getSheet(0).getCell(2, 4).getContents());
        // Export writes the whole grid, 26 columns by 100 rows, even though only one cell has
        // content.
        assertEquals(26, book.getSheet(0).getColumns());
        assertEquals(100, book.getSheet(0).getRows());

        tapped = null;
        // A negative column or row reaches no cell, so the listener must never be called.
        Ui.tapCell(table, -1, 4);
        Ui.tapCell(table, 2, -1);
        assertNull(tapped);
    }

    @Test
    public void exportedStylesComeBackOnImport() throws Exception {
        ExcelTable table = table(null);
        ExcelModel cell = tap(table, 2, 4);
        cell.setContent("合计");
        cell.setTextSize(20);
        cell.setTextColor(Colour.RED);
        cell.setBgColor(Colour.YELLOW);
        // Entry 4 of the typeface list is the one whose name and font file the checks below
        // expect.
        cell.setTextTypeface(TypefaceModel.getTypefaceData().get(4));
        cell.setBold(true);
        cell.setItalic(true);
        cell.setUnderlineText(true);
        cell.setStrikeThruText(true);
        assertTrue(table.exportExcel("styled"));
        String path = App.getInstance().getSaveDir() + "/styled.xls";

        Cell written = Workbook.getWorkbook(new File(path)).getSheet(0).getCell(2, 4);
        Font font = written.getCellFormat().getFont();
        assertEquals("合计", written.getContents());
        assertEquals("黑体", font.getName());
        assertEquals(20, font.getPointSize());
        assertSame(Colour.RED, font.getColour());
        assertSame(Colour.YELLOW, written.getCellFormat().getBackgroundColour());
        // 700 is the weight jxl reports for a bold font.
        assertEquals(700, font.getBoldWeight());
        assertTrue(font.isItalic());
        assertEquals(UnderlineStyle.SINGLE, font.getUnderlineStyle());
        assertTrue(font.isStruckout());

        // A fresh table imports the file, so the style checked here comes from the file and not
        // from the model set above.
        ExcelModel read = tap(table(path), 2, 4);
        assertEquals("合计", read.getContent());
        assertEquals(20, read.getTextSize());
        assertSame(Colour.RED, read.getTextColor());
        assertSame(Colour.YELLOW, read.getBgColor());
        assertEquals("黑体", read.getTextTypeface().getName());
        assertEquals("fonts/simhei.ttf", read.getTextTypeface().getTypefacePath());
        assertTrue(read.isBold() && read.isItalic() && read.isUnderlineText() && read.isStrikeThruText());
        // An untouched cell in the same file must come back with default content, colour and
        // flags.
        ExcelModel plain = tap(table(path), 0, 0);
        assertEquals("", plain.getContent());
        assertSame(Colour.BLACK, plain.getTextColor());
        assertTrue(!plain.isBold() && !plain.isItalic() && !plain.isUnderlineText() && !plain.isStrikeThruText());
    }

    @Test
    public void aSmallSheetLeavesEveryOtherCellEmpty() throws Exception {
        File file = new File(App.getInstance().getSaveDir(), "small.xls");
        WritableWorkbook book = Workbook.createWorkbook(file);
        WritableSheet sheet = book.createSheet("Sheet1", 0);
        for (int col = 0; col < 2; col++) {
            for (int row = 0; row < 3; row++) {
                // Skipping A2 leaves a hole inside the written range, so empty cells are checked
                // both inside the range and outside it.
                if (col == 0 && row == 1) continue;
                // Each label is the column letter followed by the row number: column 1, row 2
                // gives "B3".
                sheet.addCell(new Label(col, row, (char) ('A' + col) + String.valueOf(row + 1)));
            }
        }
        book.write();
        book.close();

        ExcelTable table = table(file.getPath());
        assertEquals("B3", tap(table, 1, 2).getContent());
        // (0,1) is the skipped hole, (2,2) and (1,3) lie just past the written columns and rows,
        // and (25,99) is the grid's last cell. Each must be a default cell.
        for (int[] cell : new int[][]{{0, 1}, {2, 2}, {1, 3}, {25, 99}}) {
            ExcelModel empty = tap(table, cell[0], cell[1]);
            assertEquals("", empty.getContent());
            assertSame(Colour.WHITE, empty.getBgColor());
            assertEquals(14, empty.getTextSize());
        }
    }
}
