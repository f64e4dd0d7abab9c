package com.calraria.client;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.calraria.client";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "tencent";

  public static final int VERSION_CODE = 104;

  public static final String VERSION_NAME = "1.0.4";
}
