package com.telvolor.smhd.https;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing: each map method adds "Sign", the MD5 of the map's other entries sorted by key
 * as "k=v&", to the caller's map and returns that same map. Signing a map again only replaces the
 * value of "Sign" (AuthorityActivity signs its map once more while the request may be reading it).
 */
public class MD5Utils {

    public static Map<String, Object> getObjectMap(Map<String, Object> map) {
        return sign(map);
    }

    public static Map<String, Object> postObjectMap(Map<String, Object> map) {
        return sign(map);
    }

    public static Map<String, Object> postImageMap(Map<String, Object> map) {
        return sign(map);
    }

    public static Map<String, String> postStringMap(Map<String, String> map) {
        return sign(map);
    }

    public static Map<String, String> getPostMap(Map<String, String> map) {
        return sign(map);
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> sign(Map<String, V> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, V> entry : new TreeMap<>(map).entrySet()) {
            if (!entry.getKey().equals("Sign")) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        map.put("Sign", (V) md5Sign(text.toString()));
        return map;
    }

    /**
     * Lower-case hex MD5 of the UTF-8 text, 32 characters.
     */
    public static String md5Sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
