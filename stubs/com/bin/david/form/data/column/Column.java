// Small stand-in for the SmartTable library's Column (not the library's code): one column's cells.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;

import java.util.List;

public class Column<T> {
    private final List<T> datas;
    private final IDrawFormat<T> drawFormat;
    private IFormat<T> format;
    private int minWidth;

    public Column(List<T> datas, IDrawFormat<T> drawFormat) {
        this.datas = datas;
        this.drawFormat = drawFormat;
    }

    public List<T> getDatas() { return datas; }
    /** The display text of the cell at position: "" when out of range or null. */
    public String format(int position) {
        if (position < 0 || position >= datas.size()) {
            return "";
        }
        T t = datas.get(position);
        if (format != null) {
            return format.format(t);
        }
        return t == null ? "" : String.valueOf(t);
    }

    public IDrawFormat<T> getDrawFormat() { return drawFormat; }
    public void setFormat(IFormat<T> format) { this.format = format; }
    public int getMinWidth() { return minWidth; }
    public void setMinWidth(int minWidth) { this.minWidth = minWidth; }
}
