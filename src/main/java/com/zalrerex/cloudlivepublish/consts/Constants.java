/*
 * Holds module-wide static values: a reconnect count starting at 15 and an auto-delete flag
 * defaulting to false, both non-final so any code can change them, plus a channel number, FTP
 * login strings, a seed string and the version string.
 */
package com.zalrerex.cloudlivepublish.consts;

/**
 * 常量
 */
public class Constants {

    public static int reconnectNum = 15;
    public static boolean isDeleteAuto;
    public final static int CHANNEL = 102;
    public static final String FTP_USERNAME = "CDBECFB940A89CCE63063EECE26E3932";
    public static final String FTP_PASSWORD ="31ED65232AB045A0152E546BCA4E3DC32317193FBCFCB2C2BB2305C535F50502";
    public static final String SEED = "s";

    public final static String VERSION = "2.6.3";
}
