package com.telvolor.smhd.tools.ImageUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import androidx.exifinterface.media.ExifInterface;

import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.tools.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Images for upload: compressed Base64 of a picture file, the EXIF rotation of a picture, and a
 * video's first frame as a picture file.
 */
public class ImageUtils {
    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 300 * 1024;

    /**
     * The picture at path as Base64 JPEG: scaled down by powers of two until its longer side is
     * at most 1280 px, then re-encoded at falling quality until it is at most 300 KB (or quality
     * 10 is reached).
     */
    public static String getImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return Base64.encode(out.toByteArray());
    }

    /**
     * Clockwise rotation (0, 90, 180, 270) recorded in the picture's EXIF data; 0 when there is
     * none or the file cannot be read.
     */
    public static int readPictureDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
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

    /**
     * The first frame of the video at path, or null when it cannot be read.
     */
    public static Bitmap createVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Writes bitmap as &lt;APP_ROOT_PATH&gt;/&lt;name&gt;.jpg, replacing an earlier one.
     */
    public static File saveFile(Bitmap bitmap, String name) {
        File dir = new File(Constant.APP_ROOT_PATH);
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("JPEG could not be written");
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }
}
