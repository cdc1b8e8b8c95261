/*
 * Shows a menu dialog with four entries and maps the tapped index to one callback method. The
 * dialog is dismissed before the callback runs, so a callback that opens its own dialog doesn't
 * stack it on the menu.
 */
package tai.mengzhu.circle.view;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * The menu a second tap on the selected cell opens: delete, cut, copy, paste.
 */
public class ClipboardMenu {

    public static void show(Activity activity, ClipboardMenuCallback callback) {
        new QMUIDialog.MenuDialogBuilder(activity)
                .addItems(new String[]{"删除", "剪切", "复制", "粘贴"}, (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            callback.delete();
                            break;
                        case 1:
                            callback.cut();
                            break;
                        case 2:
                            callback.copy();
                            break;
                        // Any index above 2 pastes, which with four entries means only the last
                        // one.
                        default:
                            callback.paste();
                    }
                })
                .show();
    }

    public interface ClipboardMenuCallback {
        void delete();

        void cut();

        void copy();

        void paste();
    }
}
