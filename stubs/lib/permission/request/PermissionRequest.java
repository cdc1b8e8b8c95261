// Small stand-in for the permission library's PermissionRequest, written for this app: checks
// runtime permissions with the platform, asks it for the missing ones through a headless framework
// fragment and reports the answer; also opens the app's settings screen.
package lib.permission.request;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The framework fragment is deprecated but needs no extra library and still delivers results.
@SuppressWarnings("deprecation")
public final class PermissionRequest {
    static final int REQUEST_CODE = 0x2b;
    private static final String TAG = "lib.permission.request.PermissionFragment";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public void request(PermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (activity.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArray(PermissionFragment.ARG_ALL, permissions.toArray(new String[0]));
        args.putStringArray(PermissionFragment.ARG_MISSING, missing.toArray(new String[0]));
        fragment.setArguments(args);
        fragment.listener = listener;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commit();
        manager.executePendingTransactions();
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The settings screen lists every permission of the app, so the list only says why.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Headless fragment that asks the platform and receives its answer. */
    public static class PermissionFragment extends Fragment {
        static final String ARG_ALL = "all";
        static final String ARG_MISSING = "missing";

        PermissionListener listener;

        public PermissionFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored after recreation has already asked once.
            if (savedInstanceState == null) {
                requestPermissions(getArguments().getStringArray(ARG_MISSING), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null || activity == null) {
                return;
            }
            List<String> asked = Arrays.asList(getArguments().getStringArray(ARG_MISSING));
            List<String> answeredYes = new ArrayList<>();
            for (int i = 0; i < names.length && i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    answeredYes.add(names[i]);
                }
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String name : getArguments().getStringArray(ARG_ALL)) {
                if (!asked.contains(name) || answeredYes.contains(name)) {
                    granted.add(name);
                } else {
                    denied.add(name);
                    never |= !activity.shouldShowRequestPermissionRationale(name);
                }
            }
            if (denied.isEmpty()) {
                listener.onGranted(granted, true);
                return;
            }
            if (!granted.isEmpty()) {
                listener.onGranted(granted, false);
            }
            listener.onDenied(denied, never);
        }
    }
}
