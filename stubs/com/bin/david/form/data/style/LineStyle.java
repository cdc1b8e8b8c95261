// Small stand-in for the SmartTable library's LineStyle (not the library's code):
// grid line colour (-1 = default #e6e6e6), 2 px wide.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class LineStyle {
    private int color = -1;

    public LineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(color == -1 ? 0xFFE6E6E6 : color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }
}
