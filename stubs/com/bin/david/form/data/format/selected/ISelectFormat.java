// Small stand-in for the SmartTable library's ISelectFormat (not the library's code):
// draws the frame of the selected cell.
package com.bin.david.form.data.format.selected;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;

public interface ISelectFormat {
    void draw(Canvas canvas, Rect rect, Rect showRect, TableConfig config);
}
