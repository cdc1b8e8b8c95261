// Small stand-in for the SmartTable library's ArrayTableData (not the library's code):
// table data from an array indexed data[column][row].
package com.bin.david.form.data.table;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayTableData<T> extends TableData<T> {

    private ArrayTableData(List<Column<T>> columns, int lineSize) {
        super(columns, lineSize);
    }

    /** One column per data[i], a live view of that array; the row count is data[0].length. */
    public static <T> ArrayTableData<T> create(SmartTable table, String tableName, T[][] data, IDrawFormat<T> drawFormat) {
        // This stub ignores tableName; SmartTable shows it as the table's title.
        List<Column<T>> columns = new ArrayList<>();
        for (T[] columnData : data) {
            columns.add(new Column<>(Arrays.asList(columnData), drawFormat));
        }
        return new ArrayTableData<>(columns, data.length == 0 ? 0 : data[0].length);
    }

    public void setFormat(IFormat<T> format) {
        for (Column<T> column : getColumns()) {
            column.setFormat(format);
        }
    }

    public void setMinWidth(int minWidth) {
        for (Column<T> column : getColumns()) {
            column.setMinWidth(minWidth);
        }
    }
}
