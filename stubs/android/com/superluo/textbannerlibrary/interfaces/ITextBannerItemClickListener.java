/*
 * Stand-in for TextBannerView's ITextBannerItemClickListener (com.superluo.textbannerlibrary.interfaces,
 * superluo), which no registry serves: told which line of the banner was tapped.
 */
package com.superluo.textbannerlibrary.interfaces;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
