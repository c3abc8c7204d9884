package com.evrelin.module_my;

final public class BuildConfig {
  // Fields from build type: debug
  public static final boolean DEBUG =
      Boolean.parseBoolean("true");
  
  // Fields from default config.
  @Deprecated
  public static final String APPLICATION_ID = "com.evrelin.module_my";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 300;
  public static final String VERSION_NAME = "V3.0.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.evrelin.module_my";
}
