/*
 * Shows a two-column grid of templates chosen by a tab number passed in the launching intent, and
 * copies a tapped template from the app's assets to the download directory after the user
 * confirms. start() packs the title and tab number that initViews() reads back. A tap records the
 * position in selectedIndex, and showDownloadConfirm() reads it to build the dialog. A finished
 * copy, or a failed one, resets it to -1.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cellphone.skdo.excel.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.adapter.MbAdapter;
import tai.mengzhu.circle.util.FileCopier;
import tai.mengzhu.circle.util.PermissionHelper;
import tai.mengzhu.circle.entity.MbModel;

public class MblistkActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    MbAdapter adapter;
    private int selectedIndex = -1;

    /**
     * The extra keys "title" and "type" must match the ones read in initViews(), or the title
     * comes back null and the tab falls back to 0.
     */
    public static void start(Context context, String title, int tabType) {
        Intent intent = new Intent(context, MblistkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", tabType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mblist;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        int tabType = getIntent().getIntExtra("type", 0);
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));
        // Two columns per row; the adapter starts with an empty list so the RecyclerView has an
        // adapter before any data is chosen.
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new MbAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        // Only tab numbers 1 to 4 load a list; any other value, including the default 0, leaves
        // the grid empty.
        switch (tabType) {
            case 1:
                adapter.setList(MbModel.getxzrs());
                break;
            case 2:
                adapter.setList(MbModel.getkhgl());
                break;
            case 3:
                adapter.setList(MbModel.getcwkj());
                break;
            case 4:
                adapter.setList(MbModel.getscyx());
                break;
        }


        adapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemSelected(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The position is kept in a field because the dialog is built later, in
        // showDownloadConfirm(), not in this listener.
        selectedIndex = position;
        requestDownloadConfirm();
    }

    // 重写下载确认方法
    @Override
    protected void showDownloadConfirm() {
        super.showDownloadConfirm();
        // Posting to the top bar runs the dialog code on the UI thread's queue after the current
        // work, rather than inside the superclass call.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // -1 means no template is selected, so no dialog is built.
                if (selectedIndex != -1) {
                    final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext);
                    builder.setMessage("是否下载该模板到手机");
                    builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    });
                    builder.addAction("确认", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            FileCopier fileCopier = FileCopier.getInstance(mContext);

                            // The source is "type/name" of the tapped template at the selected
                            // index, copied to the download directory under the same name.
                            fileCopier.copyAssetsAsync(adapter.getData().get(selectedIndex).getType()+"/"+adapter.getData().get(selectedIndex).getName(),
                                    App.getInstance().getDownloadDir() + "/" + adapter.getData().get(selectedIndex).getName());
                            fileCopier.setCallback(new FileCopier.Callback() {
                                @Override
                                public void onSuccess() {
                                    // The clipboard copy runs only through the permission helper's
                                    // callback, while the toast below is shown straight away.
                                    PermissionHelper.requestPermissions(mContext, () ->
                                                    copyToClipboard(),
                                            "android.permission.MANAGE_EXTERNAL_STORAGE");
                                    Toast.makeText(mContext, "下载成功,下载地址已复制到粘贴板", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                    // Resetting to -1 keeps the guard above from reopening a
                                    // dialog until another item is tapped.
                                    selectedIndex = -1;
                                }
                                private void copyToClipboard() {
                                    App.getInstance().copyToClipboard(App.getInstance().getDownloadDir() + "/" + adapter.getData().get(selectedIndex).getName());
                                }
                                @Override
                                public void onFailure(String message) {
                                    // A failure shows no message; it only closes the dialog and
                                    // clears the selection, the same as success minus the toast.
                                    dialog.dismiss();
                                    selectedIndex = -1;
                                }
                            });
                        }
                    });
                    builder.show();
                }
            }
        });
    }
}
