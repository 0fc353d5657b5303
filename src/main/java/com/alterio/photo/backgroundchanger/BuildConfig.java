package com.alterio.photo.backgroundchanger;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
