package com.telvolor.smhd.tools.ImageUtils;

import com.telvolor.smhd.tools.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片格式转换为base64格式
 */
public class ImgBase64Utils {
    /**
     * 本地图片转换成base64字符串
     * @param imgFile   图片本地路径
     */

    public static String getImageStr(String imgFile) {
        // Sizes the buffer from available() and encodes whatever a single read() put into it. If
        // an IOException is thrown (a missing or unreadable file), the stack trace is printed and
        // null is returned, as ImageUtils.getImage does for a picture it cannot read.
        InputStream inputStream = null;
        byte[] data = null;
        try {
            inputStream = new FileInputStream(imgFile);
            data = new byte[inputStream.available()];
            inputStream.read(data);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String s = Base64.encode(data);
        return s;
    }
}
