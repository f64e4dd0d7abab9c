/*
 * Stand-in for Banner 1.4.x (com.youth.banner); the registry serves only the 2.x API. A small
 * working replacement written from the app's calls: only the members the app uses.
 */
package com.youth.banner;

/**
 * Values for Banner.setBannerStyle and Banner.setIndicatorGravity.
 */
public class BannerConfig {
    /** No indicator. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots, the current page's dot filled. */
    public static final int CIRCLE_INDICATOR = 1;

    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
