/*
 * Carries one runtime-permission request between the code that asks and a bare activity that shows
 * the system dialog. Building a request makes it the static current one. The caller then creates
 * and fills the lists and starts RequestActivity. RequestActivity asks for
 * current.pendingPermissions and sorts each answer into granted, denied and denied-forever, after
 * which notifyResult clears current and calls back. Only one request is ever in flight, because
 * each new one replaces current.
 */
package lib.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * One runtime-permission request: the caller fills the lists and asks RequestActivity to show the
 * system dialog for the pending ones; the result reaches callback.
 */
public class PermissionRequest {

    /**
     * The request RequestActivity works on.
     */
    public static PermissionRequest current;

    public String[] permissions;
    public Callback callback;
    public Set<String> requestedPermissions;
    /**
     * These lists start null. The caller must create them before RequestActivity runs, or the
     * result handling throws when it adds to or reads them.
     */
    public List<String> pendingPermissions;
    public List<String> grantedPermissions;
    public List<String> deniedPermissions;
    public List<String> deniedForeverPermissions;

    public interface Callback {
        default void onGranted() {
        }

        default void onDenied() {
        }
    }

    /**
     * @param permissions permission groups of PermissionConstants, e.g. "PHONE"
     */
    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
        // Any earlier request left in current is replaced, so every result from then on goes to
        // this one.
        current = this;
    }

    public static boolean isGranted(String[] permissions) {
        // An empty array returns true. Otherwise the loop returns false at the first permission
        // that is not granted.
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Expands the groups into permissions: first those the manifest declares, which can be
     * requested, second those it doesn't, which are denied.
     */
    public static Pair<List<String>, List<String>> splitPermissions(String[] groups) {
        // This stays empty if the package cannot be found or declares no permissions, and then
        // every expanded permission lands in the denied list.
        List<String> declared = Collections.emptyList();
        try {
            PackageInfo info = Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                declared = Arrays.asList(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        List<String> requested = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String group : groups) {
            // A group given twice adds its permissions twice, since nothing removes duplicates
            // from either list.
            for (String permission : PermissionConstants.getPermissions(group)) {
                (declared.contains(permission) ? requested : denied).add(permission);
            }
        }
        return new Pair<>(requested, denied);
    }

    public void notifyResult() {
        current = null;
        // current was already cleared above, so even a request without a callback is finished.
        if (callback == null) {
            return;
        }
        // Any denial counts against the whole request. For example, 2 granted and 1 denied calls
        // onDenied. Anything the caller put into deniedPermissions before the dialog counts as
        // well.
        if (deniedPermissions.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    /**
     * Shows the system permission dialog for the pending permissions of the current request.
     */
    public static class RequestActivity extends Activity {

        public static void start(int type) {
            Intent intent = new Intent(Utils.getApp(), RequestActivity.class);
            intent.putExtra("TYPE", type);
            // The activity is started from the application context, not from an activity, and
            // Android requires a new task in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // With no current request there is nothing to ask, so the activity closes without
            // showing anything.
            if (current == null) {
                finish();
                return;
            }
            // The request code is not checked when the answer comes back; every result is taken as
            // belonging to current.
            requestPermissions(current.pendingPermissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // current is read before finish. notifyResult then clears it, so a second answer finds
            // null and returns early.
            PermissionRequest request = current;
            finish();
            if (request == null) {
                return;
            }
            // grantResults runs in step with permissions. Android gives empty arrays when the
            // dialog is interrupted, so nothing is counted and the request reports granted unless
            // deniedPermissions was filled beforehand.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    request.grantedPermissions.add(permissions[i]);
                } else {
                    request.deniedPermissions.add(permissions[i]);
                    // A denial for which the system would show no rationale is also recorded as
                    // denied forever.
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        request.deniedForeverPermissions.add(permissions[i]);
                    }
                }
            }
            request.notifyResult();
        }
    }
}
