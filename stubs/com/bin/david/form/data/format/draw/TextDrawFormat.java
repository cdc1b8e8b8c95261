// Small stand-in for the SmartTable library's TextDrawFormat (not the library's code):
// measures and draws a cell's text, one line per "\n", centred in the cell.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.utils.DrawUtils;

public class TextDrawFormat<T> implements IDrawFormat<T> {

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        config.getPaint().setTextSize(config.getTextSize());
        return DrawUtils.getMultiTextWidth(config.getPaint(), getSplitString(column.format(position)));
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        config.getPaint().setTextSize(config.getTextSize());
        return DrawUtils.getMultiTextHeight(config.getPaint(), getSplitString(column.format(position)));
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        setTextPaint(config, cellInfo, paint);
        drawText(c, cellInfo.value, rect, paint);
    }

    protected void drawText(Canvas c, String value, Rect rect, Paint paint) {
        DrawUtils.drawMultiText(c, paint, rect, getSplitString(value));
    }

    /** Default content font, then the background format's text colour if non-zero, then the zoom. */
    public void setTextPaint(TableConfig config, CellInfo<T> cellInfo, Paint paint) {
        paint.setColor(TableConfig.DEFAULT_TEXT_COLOR);
        paint.setTextSize(config.getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        ICellBackgroundFormat<CellInfo> background = config.getContentCellBackgroundFormat();
        int textColor = background == null ? 0 : background.getTextColor(cellInfo);
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        paint.setTextSize(paint.getTextSize() * config.getZoom());
    }

    protected String[] getSplitString(String val) {
        return val == null ? new String[]{""} : val.split("\n");
    }
}
