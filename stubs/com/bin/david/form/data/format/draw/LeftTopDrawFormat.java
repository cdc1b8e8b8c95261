// Small stand-in for the SmartTable library's LeftTopDrawFormat (not the library's code):
// the image in the top-left corner cell, scaled down to fit and centred.
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;

public abstract class LeftTopDrawFormat {
    private Bitmap bitmap;

    protected abstract Context getContext();

    protected abstract int getResourceID();

    public void draw(Canvas c, Rect rect, TableConfig config) {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), getResourceID());
        }
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return;
        }
        float scale = Math.min(1f, Math.min((float) rect.width() / bitmap.getWidth(), (float) rect.height() / bitmap.getHeight()));
        int w = (int) (bitmap.getWidth() * scale);
        int h = (int) (bitmap.getHeight() * scale);
        Rect dst = new Rect(rect.centerX() - w / 2, rect.centerY() - h / 2, rect.centerX() - w / 2 + w, rect.centerY() - h / 2 + h);
        c.drawBitmap(bitmap, null, dst, config.getPaint());
    }
}
