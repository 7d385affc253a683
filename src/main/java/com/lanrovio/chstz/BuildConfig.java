package com.lanrovio.chstz;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final boolean LOG_DEBUG = true;
  public static final String APPLICATION_ID = "com.lanrovio.chstz";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "onLine";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.7";
}
