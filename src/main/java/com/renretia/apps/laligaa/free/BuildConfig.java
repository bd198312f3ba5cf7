package com.renretia.apps.laligaa.free;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renretia.apps.laligaa.free";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 392;
  public static final String VERSION_NAME = "3.473.0";
}
