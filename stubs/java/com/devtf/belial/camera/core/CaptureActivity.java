// Part of the stand-in for the Belial camera library (com.devtf.belial.camera): the screen-less activity
// that CameraManager.openCamera starts. Needs <activity android:name="com.devtf.belial.camera.core.CaptureActivity"/>
// in the app's manifest.
package com.devtf.belial.camera.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands on to the system camera (MediaStore.ACTION_IMAGE_CAPTURE) with an output image in the media
 * store, then copies the picture into the app's cache directory and finishes with RESULT_OK and
 * {@code Uri.fromFile(copy)} as result data; RESULT_CANCELED if no picture was taken.
 */
public class CaptureActivity extends Activity {

    private static final int CAPTURE = 1;
    private static final String KEY_OUTPUT = "output";

    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the camera was open: its result is still on the way.
            output = savedInstanceState.getParcelable(KEY_OUTPUT);
            return;
        }
        capture();
    }

    private void capture() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        output = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        try {
            startActivityForResult(intent, CAPTURE);
        } catch (ActivityNotFoundException e) {
            finishWith(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_OUTPUT, output);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        File picture = null;
        if (requestCode == CAPTURE && resultCode == RESULT_OK && output != null) {
            picture = copyToCache(output);
        }
        if (picture == null && output != null) {
            getContentResolver().delete(output, null, null);
        }
        finishWith(picture);
    }

    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            return null;
        }
        return file.length() > 0 ? file : null;
    }

    private void finishWith(File picture) {
        if (picture == null) {
            setResult(RESULT_CANCELED);
        } else {
            // The package keeps the file Uri inside this app, so no FileUriExposedException.
            Intent result = new Intent().setData(Uri.fromFile(picture)).setPackage(getPackageName());
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
