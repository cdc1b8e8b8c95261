// Small stand-in for the SmartTable library's TableConfig (not the library's code):
// the table's style and layout options and the one shared Paint.
package com.bin.david.form.core;

import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.LeftTopDrawFormat;
import com.bin.david.form.data.style.LineStyle;

public class TableConfig {
    public static final int DEFAULT_TEXT_COLOR = 0xFF636363;

    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int textSize; // 13sp, set by SmartTable
    float zoom = 1;
    boolean fixedXSequence;
    boolean fixedYSequence;
    boolean showTableTitle = true; // kept only: no table title is drawn
    int horizontalPadding = 40;
    int verticalPadding = 10;
    int columnTitleHorizontalPadding = 40;
    int sequenceHorizontalPadding = 40;
    int sequenceVerticalPadding = 10;
    IBackgroundFormat xSequenceBackground;
    IBackgroundFormat ySequenceBackground;
    int leftAndTopBackgroundColor;
    LineStyle sequenceGridStyle = new LineStyle();
    final LineStyle contentGridStyle = new LineStyle();
    LeftTopDrawFormat leftTopDrawFormat;
    ICellBackgroundFormat<CellInfo> contentCellBackgroundFormat;

    public TableConfig setFixedXSequence(boolean fixed) { fixedXSequence = fixed; return this; }
    public TableConfig setFixedYSequence(boolean fixed) { fixedYSequence = fixed; return this; }
    public TableConfig setShowTableTitle(boolean show) { showTableTitle = show; return this; }
    public TableConfig setHorizontalPadding(int px) { horizontalPadding = px; return this; }
    /**
     * Here this padding only sets a column's minimum width, because no column-title row is drawn,
     * unlike in the library.
     */
    public TableConfig setColumnTitleHorizontalPadding(int px) { columnTitleHorizontalPadding = px; return this; }
    public TableConfig setXSequenceBackground(IBackgroundFormat format) { xSequenceBackground = format; return this; }
    public TableConfig setYSequenceBackground(IBackgroundFormat format) { ySequenceBackground = format; return this; }
    public TableConfig setLeftAndTopBackgroundColor(int color) { leftAndTopBackgroundColor = color; return this; }
    public TableConfig setSequenceGridStyle(LineStyle style) { sequenceGridStyle = style; return this; }
    public void setLeftTopDrawFormat(LeftTopDrawFormat format) { leftTopDrawFormat = format; }

    public TableConfig setContentCellBackgroundFormat(ICellBackgroundFormat<CellInfo> format) {
        contentCellBackgroundFormat = format;
        return this;
    }

    public ICellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() { return contentCellBackgroundFormat; }
    public Paint getPaint() { return paint; }
    /** Default text size in px (13sp). */
    public int getTextSize() { return textSize; }
    public float getZoom() { return zoom; }
}
