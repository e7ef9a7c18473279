// Stands in for the Belial camera library's ImageUtils (com.devtf.belial.camera.util.ImageUtils),
// with only what this app calls: decodeBitmapWithOrientationMax(String, int, int).
package com.devtf.belial.camera.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

public class ImageUtils {

    /**
     * Decodes the image file at {@code path}, turned upright by its EXIF orientation and scaled down
     * (keeping its aspect ratio) to fit within maxWidth x maxHeight. A smaller picture keeps its size.
     * Returns null if the file is not a decodable image.
     */
    public static Bitmap decodeBitmapWithOrientationMax(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int degrees = readDegrees(path);
        boolean turned = degrees == 90 || degrees == 270;
        // Size of the picture as shown, and the size it is fitted to.
        int width = turned ? options.outHeight : options.outWidth;
        int height = turned ? options.outWidth : options.outHeight;
        float fit = Math.min(1f, Math.min((float) maxWidth / width, (float) maxHeight / height));
        int targetWidth = Math.max(1, Math.round(width * fit));
        int targetHeight = Math.max(1, Math.round(height * fit));

        // The largest power-of-two subsampling that still leaves at least the target size.
        int sample = 1;
        while (width / (sample * 2) >= targetWidth && height / (sample * 2) >= targetHeight) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int shownWidth = turned ? bitmap.getHeight() : bitmap.getWidth();
        float scale = (float) targetWidth / shownWidth;
        if (degrees == 0 && scale >= 1f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private static int readDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
