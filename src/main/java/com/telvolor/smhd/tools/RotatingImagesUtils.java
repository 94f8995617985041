package com.telvolor.smhd.tools;

import com.telvolor.smhd.appentrance.BaseApplication;
import com.telvolor.smhd.tools.ImageUtils.PhotoBitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class RotatingImagesUtils {

    /**
     * The picked pictures, in order, each turned upright first (see
     * PhotoBitmapUtils.amendRotatePhoto), ready for ImageUtils.getImage.
     */
    public static List<String> getImageString(ArrayList<String> paths) {
        List<String> list = new ArrayList<>();
        for (String path : paths) {
            list.add(PhotoBitmapUtils.amendRotatePhoto(path, BaseApplication.getInstance()));
        }
        return list;
    }
}
