// Small stand-in for the SmartTable library's TableData (not the library's code):
// the columns, the row count and the item click listener.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

public class TableData<T> {
    private final List<Column<T>> columns;
    private final int lineSize;
    private OnItemClickListener<T> onItemClickListener;

    public TableData(List<Column<T>> columns, int lineSize) {
        this.columns = columns;
        this.lineSize = lineSize;
    }

    public List<Column<T>> getColumns() { return columns; }
    /** The number of rows. */
    public int getLineSize() { return lineSize; }
    public OnItemClickListener<T> getOnItemClickListener() { return onItemClickListener; }
    public void setOnItemClickListener(OnItemClickListener<T> listener) { onItemClickListener = listener; }
    public interface OnItemClickListener<T> {
        void onClick(Column<T> column, String value, T t, int col, int row);
    }
}
