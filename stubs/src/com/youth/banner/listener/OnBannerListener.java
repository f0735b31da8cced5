package com.youth.banner.listener;

/**
 * Stand-in for the youth Banner library (not served by any registry): told which page was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
