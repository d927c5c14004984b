package com.renlelia.pixerlsuperdark;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.njby.mlfr.vivo";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.00";
  // Fields from default config.
  public static final int VERSION_CODE = 100;
}
