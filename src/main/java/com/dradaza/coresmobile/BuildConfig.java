package com.dradaza.coresmobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dradaza.coresmobile";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "49100";
  public static final int VERSION_CODE = 491000000;
}
