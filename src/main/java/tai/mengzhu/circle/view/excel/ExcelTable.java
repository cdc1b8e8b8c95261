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
import com.bin.david.form.core.a;

import g.a.a.a.b.g.d.e_2;

import i.i_2;
import i.k_2;
import i.o.f_2;
import i.o.n;
import i.q.j_2;
import i.q.l_2;
import i.q.m_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ExcelModel;
import tai.mengzhu.circle.entity.TypefaceModel;
import tai.mengzhu.circle.util.FileUtils;

/**
 * Spreadsheet view over a fixed grid of 26 columns by 100 rows, indexed cells[col][row].
 */
public class ExcelTable extends SmartTable<ExcelModel> {

    private final Context context;
    private final ExcelModel[][] cells = new ExcelModel[26][100];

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
        getConfig().R(true);
        getConfig().Q(true);
        getConfig().Y(false);
        int headerBackgroundColor = Color.parseColor("#F0F0F0");
        int gridColor = Color.parseColor("#DADADA");
        final a config = getConfig();
        config.S(g.a.a.a.f.a.a(context, 10));
        config.O(g.a.a.a.f.a.a(context, 30));
        config.Z(new g.a.a.a.b.g.b.a(headerBackgroundColor));
        config.a0(new g.a.a.a.b.g.b.a(headerBackgroundColor));
        config.T(headerBackgroundColor);
        g.a.a.a.b.h.b font = new g.a.a.a.b.h.b();
        font.d(gridColor);
        config.W(font);
        config.U(new e_2() {
            @Override
            protected Context g() {
                return context;
            }

            @Override
            protected int i() {
                return R.mipmap.ic_excel_triangle;
            }
        });
        getConfig().P(new BackgroundDrawer());
        q(true, 3, 1);
        setSelectFormat((canvas, rect, paint, cell) -> {
            Paint textPaint = cell.r();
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

    private void onCellClicked(g.a.a.a.b.f.b tableData, String colValues, Object value, int col, int row) {
        itemClickListener.onItemClick((ExcelModel) value);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Must run before bindTableData or exportExcel when no file was imported, because both read
     * every cell and export dereferences each one.
     */
    public void resetCells() {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                cells[i][j] = new ExcelModel();
            }
        }
    }

    /**
     * Reads only the first sheet; cells outside the sheet's size get empty models, so the full
     * grid is always filled. Any failure is only logged, which can leave the grid partly filled.
     */
    public void importExcel(String path) {
        try {
            InputStream is = new FileInputStream(path);
            k_2 wb = k_2.j(is);
            i_2 sheet = wb.h(0);
            int rowLength = sheet.e();
            int columnLength = sheet.d();
            for (int col = 0; col < cells.length; col++) {
                for (int row = 0; row < cells[col].length; row++) {
                    if (col >= columnLength || row >= rowLength) {
                        cells[col][row] = new ExcelModel();
                        continue;
                    }
                    // Cell access uses (column, row) order, matching the cells array.
                    i.a cell = sheet.b(col, row);
                    i.o.d_2 cellStyle = cell.p();
                    f_2 font = cellStyle.d();
                    // The fresh default is then renamed to the cell font's name and given the
                    // asset path resolved from that name.
                    TypefaceModel typeface = TypefaceModel.getDefaultTypeface();
                    typeface.setName(cellStyle.d().getName());
                    typeface.setTypefacePath(TypefaceModel.getTypefacePath(typeface.getName()));

                    ExcelModel excelModel = new ExcelModel();
                    excelModel.setContent(cell.i());
                    excelModel.setTextColor(font.o());
                    excelModel.setTextSize(font.g());
                    excelModel.setTextTypeface(typeface);
                    excelModel.setBgColor(cellStyle.s());
                    // A weight of 700 counts as bold; any other weight is read as not bold.
                    excelModel.setBold(font.q() == 700);
                    excelModel.setItalic(font.r());
                    excelModel.setUnderlineText(font.l().b() == 1);
                    excelModel.setStrikeThruText(font.c());
                    cells[col][row] = excelModel;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes every cell, empty ones included, into one sheet of an .xls file under the app save
     * path. Returns true only if the write succeeded; the workbook is closed in every case.
     */
    public boolean exportExcel(String name) {
        boolean isSuccess = false;
        m_2 wwb = null;
        try {
            File fileExcel = FileUtils.createFile(App.getInstance().getSavePath() + "/" + name + ".xls");
            wwb = k_2.f(fileExcel);
            l_2 ws = wwb.g("Sheet1", 0);
            for (int col = 0; col < cells.length; col++) {
                for (int row = 0; row < cells[col].length; row++) {
                    ExcelModel excelModel = cells[col][row];
                    // cell Font
                    j_2 font = new j_2(j_2.O(excelModel.getTextTypeface().getName()), excelModel.getTextSize());
                    font.Q(excelModel.getTextColor()); //設置字體顏色
                    font.L(excelModel.isItalic());// 设置斜体风格
                    font.M(excelModel.isStrikeThruText()); // 设置中划线
                    if (excelModel.isBold()) {
                        font.P(j_2.r); //字體加粗
                    }
                    if (excelModel.isUnderlineText()) {
                        font.R(n.d); //设置下划线
                    }
                    i.q.i_2 font_format = new i.q.i_2(font);
                    font_format.c0(i.o.a.d); //水平對齊
                    font_format.f0(excelModel.getBgColor());
                    font_format.e0(i.o.b.b, i.o.c.e, i.o.e_2.z); //設置邊框
                    i.q.d_2 content = new i.q.d_2(col, row, excelModel.getContent(), font_format);
                    ws.a(content);
                }
            }
            // Writing must happen before the close in finally, otherwise the file is left without
            // content.
            wwb.h();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (wwb != null) {
                try {
                    wwb.f();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    public void bindTableData() {
        // 生成Table数据
        g.a.a.a.b.i.a table = g.a.a.a.b.i.a.u(this, "", cells, new TypefaceCellDrawer());
        // 格式化数据（单元格内容）
        table.x((g.a.a.a.b.g.a<ExcelModel>) model -> model == null ? "" : model.getContent());
        table.y(g.a.a.a.f.a.a(getContext(), 30));
        getMatrixHelper().G();
        // 保存table
        setTableData(table);
        // 设置监听事件
        table.t(this::onCellClicked);
    }

    /**
     * Fills each cell with its stored background colour; non-model cells fall back to black.
     */
    private static class BackgroundDrawer implements g.a.a.a.b.g.b.c<g.a.a.a.b.c> {

        @Override
        public void b(Canvas canvas, Rect rect, g.a.a.a.b.c cell, Paint paint) {
            Object object = cell.a;
            if (object instanceof ExcelModel) {
                ExcelModel cellContent = (ExcelModel) object;
                i.o.l_2 bgColor = cellContent.getBgColor().a();
                // The three channels are passed in reverse order, so c() is read as red and a() as
                // blue.
                paint.setColor(Color.rgb(bgColor.c(), bgColor.b(), bgColor.a()));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint);
            }
        }

        @Override
        public int a(g.a.a.a.b.c cell) {
            Object object = cell.a;
            if (object instanceof ExcelModel) {
                ExcelModel cellContent = (ExcelModel) object;
                i.o.l_2 bgColor = cellContent.getBgColor().a();
                return Color.rgb(bgColor.c(), bgColor.b(), bgColor.a());
            }
            return Color.BLACK;
        }
    }

    /**
     * Measures and draws each cell using its own font size, colour, style and typeface.
     */
    private static class TypefaceCellDrawer extends g.a.a.a.b.g.d.f_2<ExcelModel> {

        private final Map<String, Typeface> typefaceCache = new HashMap<>();

        @Override
        public int a(g.a.a.a.b.f.b<ExcelModel> tableData, int position, a config) {
            ExcelModel cell = tableData.m().get(position);
            if (cell != null) {
                // Width is measured at the cell's own text size so that columns fit larger fonts.
                config.r().setTextSize(g.a.a.a.f.a.b(App.getInstance(), cell.getTextSize()));
                return g.a.a.a.f.b.c(config.r(), e(tableData.e(position)));
            }
            return super.a(tableData, position, config);
        }

        @Override
        public int c(g.a.a.a.b.f.b<ExcelModel> tableData, int position, a config) {
            int height = 0;
            ExcelModel cell = tableData.m().get(position);
            if (cell != null) {
                config.r().setTextSize(g.a.a.a.f.a.b(App.getInstance(), cell.getTextSize()));
                height = g.a.a.a.f.b.d(config.r(), e(tableData.e(position)));
            }
            return height;
        }

        @Override
        protected void d(Canvas canvas, String drawText, Rect rect, Paint p) {
            g.a.a.a.f.b.a(canvas, p, rect, e(drawText));
        }

        @Override
        public void f(a config, g.a.a.a.b.c<ExcelModel> cell, Paint paint) {
            super.f(config, cell, paint);
            ExcelModel cellContent = cell.a;
            if (cellContent != null) {
                // The size is multiplied by the config's zoom factor so the text scales with the
                // table.
                config.r().setTextSize(g.a.a.a.f.a.b(App.getInstance(), cellContent.getTextSize()) * config.F());
                i.o.l_2 tc = cellContent.getTextColor().a();
                paint.setColor(Color.rgb(tc.c(), tc.b(), tc.a()));
                paint.setFakeBoldText(cellContent.isBold());
                paint.setUnderlineText(cellContent.isUnderlineText());
                paint.setStrikeThruText(cellContent.isStrikeThruText());
                Typeface typeface;
                String path = cellContent.getTextTypeface().getTypefacePath();
                // Typefaces are cached by asset path so each font file is loaded from assets only
                // once.
                if (typefaceCache.containsKey(path)) {
                    typeface = typefaceCache.get(path);
                } else {
                    typeface = Typeface.createFromAsset(App.getInstance().getAssets(), cellContent.getTextTypeface().getTypefacePath());
                    typefaceCache.put(path, typeface);
                }
                if (cell.a.isItalic()) {
                    // Italic variants are cached under the path plus "_ITALIC", so plain and
                    // italic versions of one font stay separate.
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
