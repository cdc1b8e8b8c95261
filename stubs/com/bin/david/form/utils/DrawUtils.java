// Small stand-in for the SmartTable library's DrawUtils (not the library's code):
// measuring and drawing lines of text stacked and centred in a rect.
package com.bin.david.form.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DrawUtils {

    private static int lineHeight(Paint.FontMetrics fm) {
        return (int) (fm.descent - fm.ascent);
    }

    public static int getMultiTextHeight(Paint paint, String[] values) {
        return lineHeight(paint.getFontMetrics()) * values.length;
    }

    public static int getMultiTextWidth(Paint paint, String[] values) {
        int width = 0;
        for (String value : values) {
            width = Math.max(width, (int) paint.measureText(value));
        }
        return width;
    }

    /** x follows the paint's text align; the block of lines is centred vertically. */
    public static void drawMultiText(Canvas canvas, Paint paint, Rect rect, String[] values) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int lineHeight = lineHeight(fm);
        float x = paint.getTextAlign() == Paint.Align.LEFT ? rect.left
                : paint.getTextAlign() == Paint.Align.RIGHT ? rect.right : rect.exactCenterX();
        float firstCentreY = rect.exactCenterY() - lineHeight * (values.length - 1) / 2f;
        for (int i = 0; i < values.length; i++) {
            float centreY = firstCentreY + i * lineHeight;
            canvas.drawText(values[i], x, centreY - (fm.descent + fm.ascent) / 2, paint);
        }
    }
}
