// Stands in for Banner 1.x com.youth.banner.listener.OnBannerListener (not served as 1.x).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
