/*
 * Requests runtime permissions through the activity's result registry. Granted permissions
 * short-circuit to onGranted; otherwise the system prompt is launched and the grant state is
 * checked again when the answer arrives. The activity is fixed at construction and is used for
 * both the checks and the registry.
 */
package com.britevan.util.permission.common;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * Runtime permissions: requestPermissions asks the user, through the activity, for whatever is
 * not granted yet and runs onGranted once all are granted. A refusal runs nothing.
 */
public class ProcessResultUtil {
    /**
     * The counter makes every registry key distinct, across all instances, so requests that
     * overlap never share a key.
     */
    private static int sRequestCount;
    private final FragmentActivity activity;

    public ProcessResultUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String[] permissions, Runnable onGranted) {
        if (allGranted(permissions)) {
            // When everything is already granted, onGranted runs right away on the calling thread
            // and no prompt appears.
            onGranted.run();
            return;
        }
        // Registered with the activity's result registry for this one request, and removed again
        // when the answer comes.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // A registry registration without a lifecycle owner stays until unregister is called,
        // which is why the callback removes it itself.
        launcher[0] = activity.getActivityResultRegistry().register("ProcessResultUtil#" + (sRequestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // Unregistering first means the key is released even if onGranted throws.
                        launcher[0].unregister();
                        // Checks the current grant state instead of reading the result map, so
                        // permissions granted earlier count, and any one refused means nothing
                        // runs.
                        if (allGranted(permissions)) {
                            onGranted.run();
                        }
                    }
                });
        launcher[0].launch(permissions);
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
