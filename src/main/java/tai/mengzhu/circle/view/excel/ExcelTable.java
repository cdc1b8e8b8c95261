/*
 * Displays a fixed grid of spreadsheet cells as a zoomable SmartTable and moves it to and from
 * .xls files with the jxl library. The cells array is the shared model: resetCells or importExcel
 * fills it, bindTableData wraps it in ArrayTableData for drawing, and exportExcel writes it back
 * out, so a fill method must run before exporting. BackgroundDrawer paints each cell's fill
 * colour, and TypefaceCellDrawer measures and draws its text with the cell's size, colour, style
 * and font asset. A tap on a cell is forwarded as its ExcelModel to the registered
 * OnItemClickListener.
 */
package tai.mengzhu.circle.view.excel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import cellphone.skdo.excel.R;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.LeftTopDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.ArrayTableData;
import com.bin.david.form.utils.DensityUtils;
import com.bin.david.form.utils.DrawUtils;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.CellFormat;
import jxl.format.Colour;
import jxl.format.Font;
import jxl.format.RGB;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ExcelModel;
import tai.mengzhu.circle.entity.TypefaceModel;
import tai.mengzhu.circle.util.FileUtils;

public class ExcelTable extends SmartTable<ExcelModel> {

    private final Context context;
    /**
     * Indexed [column][row], 26 columns by 100 rows, the same order jxl uses in getCell(col, row)
     * and Label(col, row); import and export both walk all 2600 slots whatever the sheet's real
     * size.
     */
    private final ExcelModel[][] cells = new ExcelModel[26][100];

    /**
     * Receives the tapped cell's model; it has to be set before the first tap because
     * onCellClicked calls it directly.
     */
    private OnItemClickListener itemClickListener;


    public ExcelTable(Context context) {
        super(context);
        this.context = context;
        initTable();
    }

    public ExcelTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTable();
    }

    public ExcelTable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTable();
    }

    private void initTable() {
        // Fixed sequences keep the row numbers and column letters on screen while the grid
        // scrolls.
        getConfig().setFixedYSequence(true);
        getConfig().setFixedXSequence(true);
        getConfig().setShowTableTitle(false);
        int headerBackgroundColor = Color.parseColor("#F0F0F0");
        int gridColor = Color.parseColor("#DADADA");
        final TableConfig config = getConfig();
        // Padding is given in dp and converted to pixels for the current screen density.
        config.setHorizontalPadding(DensityUtils.dp2px(context, 10));
        config.setColumnTitleHorizontalPadding(DensityUtils.dp2px(context, 30));
        config.setXSequenceBackground(new BaseBackgroundFormat(headerBackgroundColor));
        config.setYSequenceBackground(new BaseBackgroundFormat(headerBackgroundColor));
        config.setLeftAndTopBackgroundColor(headerBackgroundColor);
        LineStyle gridStyle = new LineStyle();
        gridStyle.setColor(gridColor);
        config.setSequenceGridStyle(gridStyle);
        config.setLeftTopDrawFormat(new LeftTopDrawFormat() {
            @Override
            protected Context getContext() {
                return context;
            }

            @Override
            protected int getResourceID() {
                return R.mipmap.ic_excel_triangle;
            }
        });
        getConfig().setContentCellBackgroundFormat(new BackgroundDrawer());
        // Zoom is enabled with 3 as the maximum and 1 as the minimum scale.
        setZoom(true, 3, 1);
        // Marks the selected cell with a 3 px outline and two filled 20 px squares centred on its
        // top-left and bottom-right corners. For a rect with left 100 and top 50, the first square
        // spans 90 to 110 across and 40 to 60 down. The shared paint is switched back to FILL
        // before the squares are drawn.
        setSelectFormat((canvas, rect, showRect, tableConfig) -> {
            Paint textPaint = tableConfig.getPaint();
            textPaint.setColor(Color.parseColor("#A667F9"));
            textPaint.setStyle(Paint.Style.STROKE); // 设置空心，不填充颜色
            textPaint.setStrokeWidth(3); // 框的大小，边框的大小
            canvas.drawRect(rect, textPaint);
            textPaint.setStyle(Paint.Style.FILL); // 设置实心，填充颜色
            //左上
            canvas.drawRect(rect.left - 10, rect.top - 10, rect.left + 10, rect.top + 10, textPaint);
            //右下
            canvas.drawRect(rect.right - 10, rect.bottom - 10, rect.right + 10, rect.bottom + 10, textPaint);
        });
    }

    private void onCellClicked(Column<ExcelModel> column, String text, ExcelModel model, int col, int row) {
        // Only the model reaches the listener; the column, text and position are not passed on.
        itemClickListener.onItemClick(model);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Fills every slot with a blank ExcelModel, giving an empty 26 by 100 sheet ready for binding
     * or export.
     */
    public void resetCells() {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j] = new ExcelModel();
            }
        }
    }

    /**
     * Reads only the first sheet and refills every slot: positions past the sheet's size and cells
     * with no format get a blank model, and the rest copy content, font colour, point size, font
     * name, background, bold, italic, single underline and strikeout. On any error the trace is
     * printed and the method returns, so later slots keep their previous models.
     */
    public void importExcel(String path) {
        try {
            InputStream is = new FileInputStream(path);
            Workbook wb = Workbook.getWorkbook(is);
            Sheet sheet = wb.getSheet(0);
            int rowLength = sheet.getRows();
            int columnLength = sheet.getColumns();
            for (int col = 0; col < cells.length; col++) {
                for (int row = 0; row < cells[col].length; row++) {
                    // A sheet of 10 rows and 5 columns fills only columns 0 to 4 and rows 0 to 9
                    // from the file; the rest of the 26 by 100 grid is blank.
                    if (col >= columnLength || row >= rowLength) {
                        cells[col][row] = new ExcelModel();
                        continue;
                    }
                    Cell cell = sheet.getCell(col, row);
                    CellFormat cellStyle = cell.getCellFormat();
                    // A blank cell inside the sheet has no format and is read as an empty cell.
                    if (cellStyle == null) {
                        cells[col][row] = new ExcelModel();
                        continue;
                    }
                    Font font = cellStyle.getFont();
                    TypefaceModel typeface = TypefaceModel.getDefaultTypeface();
                    typeface.setName(cellStyle.getFont().getName());
                    // The font file path is looked up from the font name so the drawer can load it
                    // from assets when painting.
                    typeface.setTypefacePath(TypefaceModel.getTypefacePath(typeface.getName()));

                    ExcelModel excelModel = new ExcelModel();
                    excelModel.setContent(cell.getContents());
                    excelModel.setTextColor(font.getColour());
                    excelModel.setTextSize(font.getPointSize());
                    excelModel.setTextTypeface(typeface);
                    excelModel.setBgColor(cellStyle.getBackgroundColour());
                    // 700 is the weight jxl reports for bold, so any other weight is stored as not
                    // bold.
                    excelModel.setBold(font.getBoldWeight() == 700);
                    excelModel.setItalic(font.isItalic());
                    // Only a single underline counts; any other underline style is read as no
                    // underline.
                    excelModel.setUnderlineText(font.getUnderlineStyle().getValue() == UnderlineStyle.SINGLE.getValue());
                    excelModel.setStrikeThruText(font.isStruckout());
                    cells[col][row] = excelModel;
                }
            }
            wb.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes all 2600 slots, blank ones included, into a new Sheet1 of name.xls in the app's save
     * directory, each as a centred text label with a thin light-grey border. Every slot must hold
     * a model, so resetCells or importExcel has to run first; a null slot throws inside the try
     * and the result is false. The result becomes true once write() completes, and the workbook is
     * closed whether or not writing succeeded.
     */
    public boolean exportExcel(String name) {
        boolean isSuccess = false;
        WritableWorkbook wwb = null;
        try {
            File fileExcel = FileUtils.createFile(App.getInstance().getSaveDir() + "/" + name + ".xls");
            wwb = Workbook.createWorkbook(fileExcel);
            WritableSheet ws = wwb.createSheet("Sheet1", 0);
            for (int col = 0; col < cells.length; col++) {
                for (int row = 0; row < cells[col].length; row++) {
                    ExcelModel excelModel = cells[col][row];
                    // cell Font
                    WritableFont font = new WritableFont(WritableFont.createFont(excelModel.getTextTypeface().getName()), excelModel.getTextSize());
                    font.setColour(excelModel.getTextColor()); //設置字體顏色
                    font.setItalic(excelModel.isItalic());// 设置斜体风格
                    font.setStruckout(excelModel.isStrikeThruText()); // 设置中划线
                    if (excelModel.isBold()) {
                        font.setBoldStyle(WritableFont.BOLD); //字體加粗
                    }
                    if (excelModel.isUnderlineText()) {
                        font.setUnderlineStyle(UnderlineStyle.SINGLE); //设置下划线
                    }
                    WritableCellFormat cellFormat = new WritableCellFormat(font);
                    cellFormat.setAlignment(Alignment.CENTRE); //水平對齊
                    cellFormat.setBackground(excelModel.getBgColor());
                    cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.GREY_25_PERCENT); //設置邊框
                    Label content = new Label(col, row, excelModel.getContent(), cellFormat);
                    ws.addCell(content);
                }
            }
            wwb.write();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (wwb != null) {
                try {
                    wwb.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    /**
     * A null slot is shown as empty text. Resetting the matrix helper clears the previous zoom and
     * translation so the new data starts from the unscaled origin.
     */
    public void bindTableData() {
        // 生成Table数据
        ArrayTableData<ExcelModel> table = ArrayTableData.create(this, "", cells, new TypefaceCellDrawer());
        // 格式化数据（单元格内容）
        table.setFormat(model -> model == null ? "" : model.getContent());
        table.setMinWidth(DensityUtils.dp2px(getContext(), 30));
        getMatrixHelper().reset();
        // 保存table
        setTableData(table);
        // 设置监听事件
        table.setOnItemClickListener(this::onCellClicked);
    }

    /**
     * Fills each content cell with its model's background colour, converted from the jxl Colour's
     * default RGB to an Android colour int; cells holding other data are left unpainted.
     */
    private static class BackgroundDrawer implements ICellBackgroundFormat<CellInfo> {

        @Override
        public void drawBackground(Canvas canvas, Rect rect, CellInfo cell, Paint paint) {
            Object object = cell.data;
            if (object instanceof ExcelModel) {
                ExcelModel cellContent = (ExcelModel) object;
                RGB bgColor = cellContent.getBgColor().getDefaultRGB();
                // The three channels are passed in order: red, green, then blue.
                paint.setColor(Color.rgb(bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue()));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint);
            }
        }

        @Override
        public int getTextColor(CellInfo cell) {
            Object object = cell.data;
            if (object instanceof ExcelModel) {
                ExcelModel cellContent = (ExcelModel) object;
                RGB bgColor = cellContent.getBgColor().getDefaultRGB();
                return Color.rgb(bgColor.getRed(), bgColor.getGreen(), bgColor.getBlue());
            }
            // Cells without an ExcelModel fall back to black.
            return Color.BLACK;
        }
    }

    /**
     * Draws cell text line by line with per-cell size, colour and style. Typefaces are cached by
     * asset path, so each font file is read once per drawer.
     */
    private static class TypefaceCellDrawer extends TextDrawFormat<ExcelModel> {

        private final Map<String, Typeface> typefaceCache = new HashMap<>();

        @Override
        public int measureWidth(Column<ExcelModel> column, int position, TableConfig config) {
            ExcelModel cell = column.getDatas().get(position);
            if (cell != null) {
                config.getPaint().setTextSize(DensityUtils.sp2px(App.getInstance(), cell.getTextSize()));
                return DrawUtils.getMultiTextWidth(config.getPaint(), getSplitString(column.format(position)));
            }
            return super.measureWidth(column, position, config);
        }

        @Override
        public int measureHeight(Column<ExcelModel> column, int position, TableConfig config) {
            // A null cell contributes a height of 0.
            int height = 0;
            ExcelModel cell = column.getDatas().get(position);
            if (cell != null) {
                config.getPaint().setTextSize(DensityUtils.sp2px(App.getInstance(), cell.getTextSize()));
                height = DrawUtils.getMultiTextHeight(config.getPaint(), getSplitString(column.format(position)));
            }
            return height;
        }

        @Override
        protected void drawText(Canvas canvas, String drawText, Rect rect, Paint p) {
            DrawUtils.drawMultiText(canvas, p, rect, getSplitString(drawText));
        }

        @Override
        public void setTextPaint(TableConfig config, CellInfo<ExcelModel> cell, Paint paint) {
            super.setTextPaint(config, cell, paint);
            ExcelModel cellContent = cell.data;
            if (cellContent != null) {
                // The size is multiplied by the current zoom so text grows with the grid; 12 sp on
                // a screen where 1 sp is 2 px gives 24 px, or 48 px at 2x zoom.
                config.getPaint().setTextSize(DensityUtils.sp2px(App.getInstance(), cellContent.getTextSize()) * config.getZoom());
                RGB textColor = cellContent.getTextColor().getDefaultRGB();
                paint.setColor(Color.rgb(textColor.getRed(), textColor.getGreen(), textColor.getBlue()));
                // Bold is drawn as fake bold on whichever typeface is chosen, not loaded as a
                // separate bold font file.
                paint.setFakeBoldText(cellContent.isBold());
                paint.setUnderlineText(cellContent.isUnderlineText());
                paint.setStrikeThruText(cellContent.isStrikeThruText());
                Typeface typeface;
                String path = cellContent.getTextTypeface().getTypefacePath();
                // On a cache miss the font is loaded from assets once and stored under its path.
                if (typefaceCache.containsKey(path)) {
                    typeface = typefaceCache.get(path);
                } else {
                    typeface = Typeface.createFromAsset(App.getInstance().getAssets(), cellContent.getTextTypeface().getTypefacePath());
                    typefaceCache.put(path, typeface);
                }
                // Italic variants are derived from the regular typeface and cached under the path
                // plus _ITALIC, so each font is made italic at most once.
                if (cell.data.isItalic()) {
                    if (typefaceCache.containsKey(path + "_ITALIC")) {
                        typeface = typefaceCache.get(path + "_ITALIC");
                    } else {
                        typeface = Typeface.create(typeface, Typeface.ITALIC);
                        typefaceCache.put(path + "_ITALIC", typeface);
                    }
                }
                paint.setTypeface(typeface);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ExcelModel model);
    }
}
