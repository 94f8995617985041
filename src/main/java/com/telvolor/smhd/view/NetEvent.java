package com.telvolor.smhd.view;

/**
 * Receives the new network state as a single int code.
 */
public interface NetEvent{
    /**
     * 网络发生变化时调用
     * @param netMobile 移动网络
     */
    void onNetChange(int netMobile);
}
