// Stands in for Banner 1.x com.youth.banner.BannerConfig (not served as 1.x): indicator styles and gravities.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
