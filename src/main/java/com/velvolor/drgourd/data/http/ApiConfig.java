/*
 * Mutable holder for HTTP settings: the base URL, version values, a boot flag and a map of URL
 * prefixes keyed by environment name. HttpApiService reads getBaseUrl when building Retrofit, and
 * reads getUrl with an @ApiEnv value to prefix each relative request path.
 */
package com.velvolor.drgourd.data.http;

import java.util.HashMap;

public class ApiConfig {

  private HashMap<String, String> mUrls = new HashMap<>();
  private String mBaseUrl;
  private boolean mBootConfig;
  private int mApiVersion;
  private String mAppVersion;

  public void putUrl(String key, String url) {
    mUrls.put(key, url);
  }

  public String getUrl(String key) {
    // Returns null for an unknown key.
    return mUrls.get(key);
  }

  public String getBaseUrl() {
    return mBaseUrl;
  }

  public void setBaseUrl(String baseUrl) {
    mBaseUrl = baseUrl;
  }

  public boolean isBootConfig() {
    return mBootConfig;
  }

  public void setBootConfig(boolean bootConfig) {
    mBootConfig = bootConfig;
  }

  public int getApiVersion() {
    return mApiVersion;
  }

  public void setApiVersion(int apiVersion) {
    mApiVersion = apiVersion;
  }

  public String getAppVersion() {
    return mAppVersion;
  }

  public void setAppVersion(String appVersion) {
    mAppVersion = appVersion;
  }
}
