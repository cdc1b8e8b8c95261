// Small stand-in for the SmartTable library's MatrixHelper (not the library's code):
// keeps the zoom (always 1 here: no pinch zoom), its limits and the drag translation.
package com.bin.david.form.matrix;

import android.view.View;

public class MatrixHelper {
    private final View view;
    private boolean canZoom;
    private float zoom = 1;
    private float minZoom = 1;
    private float maxZoom = 5;
    private float translateX;
    private float translateY;

    public MatrixHelper(View view) {
        this.view = view;
    }

    public void setCanZoom(boolean canZoom) {
        this.canZoom = canZoom;
        if (!canZoom) {
            zoom = 1;
        }
    }

    public void setMinZoom(float minZoom) { this.minZoom = minZoom < 0 ? 0.1f : minZoom; }
    public void setMaxZoom(float maxZoom) { this.maxZoom = maxZoom < 1 ? 1 : maxZoom; }
    public float getZoom() { return zoom; }
    public float getTranslateX() { return translateX; }
    public float getTranslateY() { return translateY; }
    public void setTranslate(float x, float y) {
        translateX = x;
        translateY = y;
    }

    /** Back to zoom 1 at the origin, then redraw. */
    public void reset() {
        zoom = 1;
        setTranslate(0, 0);
        view.invalidate();
    }
}
