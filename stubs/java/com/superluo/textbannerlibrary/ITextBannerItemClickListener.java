// Stands in for TextBannerView's com.superluo.textbannerlibrary.ITextBannerItemClickListener (not served).
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
