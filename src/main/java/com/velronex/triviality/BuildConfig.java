package com.velronex.triviality;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
