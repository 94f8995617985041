package com.telvolor.smhd.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splitting of rich-text HTML into its text and image parts for the goods detail editor.
 */
public class StringUtils {
    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern IMG_SRC = Pattern.compile("src\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * The pieces of html in order, each <img ...> tag a piece of its own:
     * "a<img src=\"x.jpg\"/>b" gives "a", "<img src=\"x.jpg\"/>", "b". Empty text is left out.
     */
    public static List<String> cutStringByImgTag(String html) {
        List<String> list = new ArrayList<>();
        Matcher matcher = IMG_TAG.matcher(html);
        int start = 0;
        while (matcher.find()) {
            if (matcher.start() > start) {
                list.add(html.substring(start, matcher.start()));
            }
            list.add(matcher.group());
            start = matcher.end();
        }
        if (start < html.length()) {
            list.add(html.substring(start));
        }
        return list;
    }

    /**
     * The src of the first image tag, e.g. "x.jpg" for "<img src=\"x.jpg\"/>"; null when there is
     * none.
     */
    public static String getImgSrc(String content) {
        Matcher tag = IMG_TAG.matcher(content);
        if (!tag.find()) {
            return null;
        }
        Matcher src = IMG_SRC.matcher(tag.group());
        return src.find() ? src.group(1) : null;
    }
}
