// Small stand-in for the permission library's PermissionListener, written for this app: what
// PermissionRequest reports back.
package lib.permission.request;

import java.util.List;

public interface PermissionListener {
    /** Some or all of the permissions are granted; isAllGranted says whether all are. */
    void onGranted(List<String> granted, boolean isAllGranted);

    /** Some permissions were refused; doNotAskAgain when the platform will not ask again. */
    void onDenied(List<String> denied, boolean doNotAskAgain);
}
