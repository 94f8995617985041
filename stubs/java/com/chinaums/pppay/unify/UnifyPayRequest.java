// Plain stand-in for the Chinaums pay plug-in's com.chinaums.pppay.unify.UnifyPayRequest (payment host, not
// rebuilt): payChannel "01" WeChat, "02" Alipay; payData the server's order parameters.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
