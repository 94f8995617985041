package com.telvolor.smhd.tools;

/**
 * Which player in a scrolling video list counts as on screen: the player view with id playId
 * whose area falls between rangeTop and rangeBottom (screen y, in px).
 */
public class ScrollCalculatorHelper {
    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }
}
