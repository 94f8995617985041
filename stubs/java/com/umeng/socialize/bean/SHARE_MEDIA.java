// Plain stand-in for U-Share's com.umeng.socialize.bean.SHARE_MEDIA (social share/sign-in host, not rebuilt).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
