// Stands in for the Belial camera library's CameraManager (com.devtf.belial.camera.core.CameraManager),
// with only what this app calls: getInstance() and openCamera(Activity).
package com.devtf.belial.camera.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the camera for the calling activity. The taken picture comes back to the caller's
 * onActivityResult with request code {@link #REQUEST_CODE} (1010), RESULT_OK, and a file Uri as the
 * result data: {@code data.getData().getPath()} is the JPEG's file path.
 */
public class CameraManager {

    /** Request code of the camera result, the one the app's onActivityResult handlers check. */
    static final int REQUEST_CODE = 1010;

    private static CameraManager instance;

    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    /** Starts {@link CaptureActivity}, which runs the system camera and returns the picture's file. */
    public void openCamera(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE);
    }
}
