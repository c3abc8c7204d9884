package com.evrelin.module_circle;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  @Deprecated
  public static final String APPLICATION_ID = "com.evrelin.module_circle";
  public static final String LIBRARY_PACKAGE_NAME = "com.evrelin.module_circle";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "V3.0.0";
  public static final int VERSION_CODE = 300;
}
