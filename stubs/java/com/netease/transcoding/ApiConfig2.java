package com.netease.transcoding;

/**
 * Stand-in for the short-video SDK's ApiConfig2 (licence server address). The licence server is
 * not reachable here: the address points at this machine, where nothing answers, so the licence
 * check always ends refused. The system property "netease.verify.url" may point it elsewhere on
 * this machine.
 */
public final class ApiConfig2 {
    public static final String VERIFY_URL = System.getProperty("netease.verify.url", "http://127.0.0.1:9/sdk/verify");

    private ApiConfig2() {
    }
}
