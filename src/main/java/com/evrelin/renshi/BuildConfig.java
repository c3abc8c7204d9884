package com.evrelin.renshi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.evrelin.renshi";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 300;
  public static final String VERSION_NAME = "V3.0.0";
  public static final boolean isLogOpen = false;
}
