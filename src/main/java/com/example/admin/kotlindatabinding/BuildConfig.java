package com.example.admin.kotlindatabinding;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hxnj.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 155;
  public static final String VERSION_NAME = "1.0.1.105";
  public static final boolean IS_PRODUCT_ENVIRONMENT = true;
  public static final boolean LOG_DEBUG = false;
}
