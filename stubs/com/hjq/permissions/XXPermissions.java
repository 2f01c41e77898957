// Stand-in for XXPermissions: checks grants and asks for the missing ones through the framework's runtime-permission request.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static int sRequestCount;
    private final Context mContext;
    private String[] mPermissions;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Every name goes through checkSelfPermission, special ones such as
            // MANAGE_EXTERNAL_STORAGE and REQUEST_INSTALL_PACKAGES too, unlike XXPermissions,
            // which checks those through their own system calls.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's system settings page, where the user can grant what was refused. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Missing permissions are requested when the context is an activity; the callback then hears the grant state. */
    @SuppressWarnings("unchecked")
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isGranted(mContext, permission)) missing.add(permission);
        }
        if (missing.isEmpty() || !(mContext instanceof ComponentActivity)) {
            deliver(callback);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) mContext).getActivityResultRegistry().register("XXPermissions#" + sRequestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    deliver(callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private void deliver(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String permission : mPermissions) (isGranted(mContext, permission) ? granted : denied).add(permission);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        // never is always false here, unlike XXPermissions, which reports whether the user chose
        // not to be asked again.
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }
}
