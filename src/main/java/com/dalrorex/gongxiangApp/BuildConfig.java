package com.dalrorex.gongxiangApp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrorex.gongxiangApp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "channel_defult";
  public static final int VERSION_CODE = 185;
  public static final String VERSION_NAME = "2.7.6";
}
