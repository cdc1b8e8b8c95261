/*
 * Builds the home screen. It puts the course-video fragment in its container and opens the
 * template list from each of the four category labels. It opens an empty editor from the new-table
 * button and lists the saved tables, each of which opens in the editor. initViews() creates the
 * adapter with an empty list and onResume() fills it, so the adapter has to exist before the first
 * onResume() runs.
 */
package tai.mengzhu.circle.activty;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cellphone.skdo.excel.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.ExcelAdapter;
import tai.mengzhu.circle.entity.Main1Model;
import tai.mengzhu.circle.fragment.HskFragment;

/**
 * Home screen: the course videos, the four template categories, a new table and the saved tables.
 */
public class MainActivity extends BaseActivity {
    private ExcelAdapter excelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        getSupportFragmentManager().beginTransaction().replace(R.id.hsk_container, new HskFragment()).commit();
        int[] typeViews = {R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4};
        for (int i = 0; i < typeViews.length; i++) {
            TextView typeView = findViewById(typeViews[i]);
            // Categories are numbered from 1, so the first label passes type 1 and the fourth
            // passes type 4. The label's own text becomes the list screen's title.
            int tabType = i + 1;
            typeView.setOnClickListener(v -> MblistkActivity.start(this, typeView.getText().toString(), tabType));
        }
        findViewById(R.id.tv_new).setOnClickListener(v -> ModifyExcelActivity.Companion.start(this));
        excelAdapter = new ExcelAdapter(new ArrayList<>());
        // The tapped row's Main1Model carries the file path and name the editor opens.
        excelAdapter.setOnItemClickListener((adapter, view, position) ->
                ModifyExcelActivity.Companion.startWithModel(this, excelAdapter.getItem(position)));
        RecyclerView rv = findViewById(R.id.rv_excel);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(excelAdapter);
    }

    /**
     * The saved tables are read again each time the screen comes back, so a table saved in the
     * editor shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only files ending in ".xls" are kept, which the name cut below relies on.
        File[] files = new File(App.getInstance().getSaveDir()).listFiles((dir, name) -> name.endsWith(".xls"));
        List<Main1Model> tables = new ArrayList<>();
        if (files != null) {
            // listFiles gives no set order, so sorting by path keeps the rows in a stable order
            // between visits. A null array, returned when the folder can't be listed, leaves the
            // list empty.
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                // Cutting the last four characters drops the ".xls" suffix, so "budget.xls" shows
                // as "budget".
                tables.add(new Main1Model(file.getPath(), name.substring(0, name.length() - 4)));
            }
        }
        excelAdapter.setList(tables);
    }
}
