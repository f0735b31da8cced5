package com.youth.banner;

/**
 * Stand-in for the youth Banner library (not served by any registry): banner styles.
 */
public class BannerConfig {
    /** Pages only, with no indicator; the only style this stand-in draws. */
    public static final int NOT_INDICATOR = 0;
}
