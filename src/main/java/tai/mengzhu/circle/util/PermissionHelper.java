/*
 * Requests a set of runtime permissions through PermissionRequest and calls PermissionCallback
 * only when all of them are granted. If any are refused, a dialog asks whether to open the
 * settings for the ones still missing. In that case the callback is not called.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import lib.permission.request.PermissionListener;
import lib.permission.request.PermissionRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {
    /**
     * 申请权限，未全部授予时提示用户去设置中授权
     */
    public static void requestPermissions(final Activity activity, PermissionCallback callback,
                                          String... permissions) {
        PermissionRequest permissionRequest = PermissionRequest.with(activity);
        permissionRequest.permission(permissions);
        permissionRequest.request(new PermissionListener() {
            // Both listener methods share this flag, so at most one dialog is shown per request,
            // even if onGranted and onDenied both fire.
            boolean dialogShown = false;

            @Override
            public void onGranted(List<String> granted, boolean isAllGranted) {
                if (isAllGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else {
                    if(!dialogShown) {
                        // The settings screen is opened for the permissions still missing.
                        List<String> missing = new ArrayList<>(Arrays.asList(permissions));
                        // For example, asking for A and B with only A granted leaves just B in the
                        // list.
                        missing.removeAll(granted);
                        showPermissionDialog(activity, missing);
                        dialogShown = true;
                    }
                }

            }


            @Override
            public void onDenied(List<String> deniedForever, boolean doNotAskAgain) {
                if(!dialogShown) {
                    // deniedForever is passed on as given, while onGranted works out the missing
                    // permissions itself.
                    showPermissionDialog(activity, deniedForever);
                    dialogShown = true;
                }
            }
        });
    }

    private static void showPermissionDialog(Activity activity, List<String> permissions) {
        QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(activity);
        dialogBuilder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        dialogBuilder.addAction("否", (dialog, which) -> {
            dialog.dismiss();
        });
        dialogBuilder.addAction("是", (dialog, which) -> {
            dialog.dismiss();
            // Only the 是 action opens the settings. 否 just closes the dialog, and the request ends
            // without a callback.
            PermissionRequest.startPermissionActivity(activity, permissions);
        });
        dialogBuilder.show();
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
