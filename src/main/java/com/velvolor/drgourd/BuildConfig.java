/**
 * Build constants, written by hand in the form the Android build generates. This build is a debug
 * build, so logging stays on.
 */
package com.velvolor.drgourd;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
