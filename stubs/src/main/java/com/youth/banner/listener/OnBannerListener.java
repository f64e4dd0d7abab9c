/*
 * Stand-in for Banner 1.4.x (com.youth.banner); the registry serves only the 2.x API. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.youth.banner.listener;

/**
 * Told which page was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
