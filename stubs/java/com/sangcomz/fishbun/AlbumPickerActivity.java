// Part of the stand-in for the FishBun album picker (com.sangcomz.fishbun): the screen-less activity that
// FishBun.startAlbum starts. Needs <activity android:name="com.sangcomz.fishbun.AlbumPickerActivity"/>
// in the app's manifest.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.sangcomz.fishbun.define.Define;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands on to the system's image chooser (Intent.ACTION_GET_CONTENT, image/*), copies each chosen
 * image into the app's cache directory and finishes with RESULT_OK and the copies' paths under
 * {@link Define#INTENT_PATH}; RESULT_CANCELED if nothing was chosen.
 */
public class AlbumPickerActivity extends Activity {

    static final String EXTRA_COUNT = "fishbun_count";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // recreated while the chooser was open: its result is still on the way
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= 18 && getIntent().getIntExtra(EXTRA_COUNT, 1) > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            startActivityForResult(intent, PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (requestCode == PICK && resultCode == RESULT_OK && data != null) {
            int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
            for (Uri uri : chosen(data)) {
                if (paths.size() >= count) {
                    break;
                }
                String path = toFile(uri, paths.size());
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Define.INTENT_PATH, paths));
        }
        finish();
    }

    private static List<Uri> chosen(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = Build.VERSION.SDK_INT >= 16 ? data.getClipData() : null;
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A file Uri gives its path; a content Uri is copied into the cache directory. */
    private String toFile(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), "album_" + System.currentTimeMillis() + "_" + index + ".jpg");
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
        } catch (IOException | SecurityException e) {
            return null;
        }
        return file.getPath();
    }
}
