// Small stand-in for the SmartTable library's SmartTable view (not the library's code):
// lays out data[col][row] beside a 1, 2, 3... number column and under an A, B, C... letter row,
// draws it, scrolls on drag, and turns a tap on a content cell into a selection plus one item click.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.format.selected.ISelectFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.matrix.MatrixHelper;
import com.bin.david.form.utils.DensityUtils;
import com.bin.david.form.utils.DrawUtils;

import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final MatrixHelper matrixHelper = new MatrixHelper(this);
    private final CellInfo<T> cellInfo = new CellInfo<>();
    private TableData<T> tableData;
    private ISelectFormat selectFormat;
    private int selectedCol = -1;
    private int selectedRow = -1;
    // Measured layout, unzoomed: column and row edges (count + 1 entries each), header sizes.
    private int[] colEdges = {0};
    private int[] rowEdges = {0};
    private int yAxisWidth;
    private int topHeight;
    // This frame's layout in view coordinates (see locate()).
    private final Rect showRect = new Rect();
    private final Rect contentRect = new Rect();
    private int yLeft, xTop, originX, originY;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config.textSize = DensityUtils.sp2px(context, 13);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TableConfig getConfig() { return config; }
    public MatrixHelper getMatrixHelper() { return matrixHelper; }
    public void setSelectFormat(ISelectFormat selectFormat) { this.selectFormat = selectFormat; }

    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        // Only the flag and limits are stored. No touch handling here changes the zoom, whereas
        // the library's SmartTable pinch-zooms when zoom is enabled.
        matrixHelper.setCanZoom(zoom);
        matrixHelper.setMinZoom(minZoom);
        matrixHelper.setMaxZoom(maxZoom);
        invalidate();
    }

    public void setTableData(TableData<T> tableData) {
        if (tableData != null) {
            this.tableData = tableData;
            refresh();
        }
    }

    /** Measures the table again (cell contents or styles changed) and redraws it. */
    public void refresh() {
        if (tableData != null) {
            measureTable();
        }
        invalidate();
    }

    /** Column width: widest cell + 2 x padding, at least 2 x title padding and the min width. */
    private void measureTable() {
        List<Column<T>> columns = tableData.getColumns();
        int rows = tableData.getLineSize();
        Paint paint = config.getPaint();
        paint.setTextSize(config.textSize);
        yAxisWidth = (int) paint.measureText(String.valueOf(rows)) + 2 * config.sequenceHorizontalPadding;
        topHeight = DrawUtils.getMultiTextHeight(paint, new String[]{"A"}) + 2 * config.sequenceVerticalPadding;
        int[] heights = new int[rows];
        colEdges = new int[columns.size() + 1];
        for (int c = 0; c < columns.size(); c++) {
            Column<T> column = columns.get(c);
            int width = 0;
            for (int r = 0; r < rows; r++) {
                width = Math.max(width, column.getDrawFormat().measureWidth(column, r, config));
                int height = column.getDrawFormat().measureHeight(column, r, config) + 2 * config.verticalPadding;
                heights[r] = Math.max(heights[r], height);
            }
            width = Math.max(width + 2 * config.horizontalPadding, 2 * config.columnTitleHorizontalPadding);
            colEdges[c + 1] = colEdges[c] + Math.max(width, column.getMinWidth());
        }
        rowEdges = new int[rows + 1];
        for (int r = 0; r < rows; r++) {
            rowEdges[r + 1] = rowEdges[r] + heights[r];
        }
    }

    /** Places headers and content for this frame; pinned (fixed) headers ignore the scroll. */
    private void locate() {
        config.zoom = matrixHelper.getZoom();
        showRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        int tx = (int) matrixHelper.getTranslateX();
        int ty = (int) matrixHelper.getTranslateY();
        yLeft = showRect.left - (config.fixedYSequence ? 0 : tx);
        xTop = showRect.top - (config.fixedXSequence ? 0 : ty);
        originX = showRect.left + yAxisWidth - tx;
        originY = showRect.top + topHeight - ty;
        contentRect.set(Math.max(showRect.left, yLeft + yAxisWidth), Math.max(showRect.top, xTop + topHeight),
                showRect.right, showRect.bottom);
    }

    private int colX(int col) { return originX + (int) (colEdges[col] * config.zoom); }
    private int rowY(int row) { return originY + (int) (rowEdges[row] * config.zoom); }

    /**
     * Draws only the number column, the letter row, their corner and the content cells. There is
     * no column-title row, which the library's SmartTable draws above the content by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        locate();
        Paint paint = config.getPaint();
        drawSequence(canvas, new Rect(yLeft, contentRect.top, yLeft + yAxisWidth, showRect.bottom), config.ySequenceBackground, true);
        drawSequence(canvas, new Rect(contentRect.left, xTop, showRect.right, xTop + topHeight), config.xSequenceBackground, false);
        Rect rect = new Rect(yLeft, xTop, yLeft + yAxisWidth, xTop + topHeight);
        int save = canvas.save();
        canvas.clipRect(rect);
        if (config.leftAndTopBackgroundColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(config.leftAndTopBackgroundColor);
            canvas.drawRect(rect, paint);
        }
        config.sequenceGridStyle.fillPaint(paint);
        canvas.drawRect(rect, paint);
        if (config.leftTopDrawFormat != null) {
            config.leftTopDrawFormat.draw(canvas, rect, config);
        }
        canvas.restoreToCount(save);
        // Content: each visible cell's background, grid, then text; then the selection frame.
        save = canvas.save();
        canvas.clipRect(contentRect);
        List<Column<T>> columns = tableData.getColumns();
        for (int c = 0; c < columns.size() && colX(c) < contentRect.right; c++) {
            Column<T> column = columns.get(c);
            for (int r = 0; r < rowEdges.length - 1 && rowY(r) < contentRect.bottom; r++) {
                rect.set(colX(c), rowY(r), colX(c + 1), rowY(r + 1));
                if (!Rect.intersects(rect, contentRect)) {
                    continue;
                }
                cellInfo.set(column.getDatas().get(r), column.format(r));
                if (config.contentCellBackgroundFormat != null) {
                    config.contentCellBackgroundFormat.drawBackground(canvas, rect, cellInfo, paint);
                }
                config.contentGridStyle.fillPaint(paint);
                canvas.drawRect(rect, paint);
                column.getDrawFormat().draw(canvas, rect, cellInfo, config);
            }
        }
        if (selectFormat != null && selectedCol >= 0 && selectedCol < colEdges.length - 1
                && selectedRow >= 0 && selectedRow < rowEdges.length - 1) {
            rect.set(colX(selectedCol), rowY(selectedRow), colX(selectedCol + 1), rowY(selectedRow + 1));
            selectFormat.draw(canvas, rect, contentRect, config);
        }
        canvas.restoreToCount(save);
    }

    /** The number column (rows = true, "1", "2"...) or the letter row ("A", "B"... "Z", "AA"...). */
    private void drawSequence(Canvas canvas, Rect strip, IBackgroundFormat background, boolean rows) {
        Paint paint = config.getPaint();
        int save = canvas.save();
        canvas.clipRect(strip);
        if (background != null) {
            background.drawBackground(canvas, strip, paint);
        }
        int count = (rows ? rowEdges : colEdges).length - 1;
        for (int i = 0; i < count; i++) {
            Rect rect = rows ? new Rect(strip.left, rowY(i), strip.right, rowY(i + 1))
                    : new Rect(colX(i), strip.top, colX(i + 1), strip.bottom);
            if (!Rect.intersects(rect, strip)) {
                continue;
            }
            config.sequenceGridStyle.fillPaint(paint);
            canvas.drawRect(rect, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(TableConfig.DEFAULT_TEXT_COLOR);
            paint.setTextSize(config.textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            StringBuilder text = new StringBuilder(rows ? String.valueOf(i + 1) : "");
            for (int n = rows ? 0 : i + 1; n > 0; n = (n - 1) / 26) {
                text.insert(0, (char) ('A' + (n - 1) % 26));
            }
            DrawUtils.drawMultiText(canvas, paint, rect, new String[]{text.toString()});
        }
        canvas.restoreToCount(save);
    }

    /** Down + up without moving past the touch slop is a tap; moving drags the table. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-pointer down, move and up are handled. There is no pinch zoom or fling, both
        // of which the library's SmartTable supports.
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = x;
            downY = lastY = y;
            dragging = false;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging |= Math.hypot(x - downX, y - downY) > touchSlop;
            if (dragging) {
                scrollTable(lastX - x, lastY - y);
            }
            lastX = x;
            lastY = y;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragging) {
            onTap(x, y);
        }
        return true;
    }

    private void scrollTable(float dx, float dy) {
        locate();
        float maxX = Math.max(0, yAxisWidth + colEdges[colEdges.length - 1] * config.zoom - showRect.width());
        float maxY = Math.max(0, topHeight + rowEdges[rowEdges.length - 1] * config.zoom - showRect.height());
        matrixHelper.setTranslate(Math.max(0, Math.min(maxX, matrixHelper.getTranslateX() + dx)),
                Math.max(0, Math.min(maxY, matrixHelper.getTranslateY() + dy)));
        invalidate();
    }

    /** A tap on a content cell selects it and reports it once; other taps do nothing. */
    private void onTap(float x, float y) {
        locate();
        int col = indexAt(colEdges, (x - originX) / config.zoom);
        int row = indexAt(rowEdges, (y - originY) / config.zoom);
        if (tableData == null || !contentRect.contains((int) x, (int) y) || col < 0 || row < 0) {
            return;
        }
        selectedCol = col;
        selectedRow = row;
        Column<T> column = tableData.getColumns().get(col);
        if (tableData.getOnItemClickListener() != null) {
            tableData.getOnItemClickListener().onClick(column, column.format(row), column.getDatas().get(row), col, row);
        }
        invalidate();
    }

    private static int indexAt(int[] edges, float position) {
        for (int i = 0; i < edges.length - 1; i++) {
            if (position >= edges[i] && position < edges[i + 1]) {
                return i;
            }
        }
        return -1;
    }
}
