// Small stand-in for the SmartTable library's ICellBackgroundFormat (not the library's code):
// per-cell background, and a text colour override (0 = none).
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    int getTextColor(T t);
}
