package com.brasazo.mobileearnings;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brasazo.mobileearnings.user";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "user";
  public static final int VERSION_CODE = 153;
  public static final String VERSION_NAME = "5.0";
}
