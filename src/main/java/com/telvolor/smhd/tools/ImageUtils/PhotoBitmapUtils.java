package com.telvolor.smhd.tools.ImageUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoBitmapUtils {

    /**
     * A picture the camera stored turned (EXIF rotation) is turned upright and saved as a new JPEG
     * in the app's cache; its path is returned. An upright picture keeps its own path.
     */
    public static String amendRotatePhoto(String originpath, Context context) {
        int degree = ImageUtils.readPictureDegree(originpath);
        if (degree == 0) {
            return originpath;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(originpath);
        if (bitmap == null) {
            return originpath;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File file = new File(context.getCacheDir(), "rotated_" + new File(originpath).getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return originpath;
        }
        return file.getAbsolutePath();
    }
}
