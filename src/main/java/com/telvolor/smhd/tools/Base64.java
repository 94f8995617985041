package com.telvolor.smhd.tools;

/**
 * Base64 text of bytes, on one line (no line breaks), as the upload requests send it.
 */
public class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
