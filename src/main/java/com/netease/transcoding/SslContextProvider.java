/*
 * Lazily builds and caches one TLS SSLContext whose only trust manager is CompatTrustManager.
 */
package com.netease.transcoding;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class SslContextProvider {
    private static SSLContext sslContext = null;

    public static SSLContext getSslContext() {
        // Built on the first call and kept. If creation failed, the field stays null, so the next
        // call tries again, and callers must handle a null result.
        if (sslContext == null) {
            sslContext = createSslContext();
        }
        return sslContext;
    }

    private static SSLContext createSslContext() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers and random source leave those to the provider's defaults. An
            // exception from either step is printed and turned into a null result.
            sslContext.init(null, new TrustManager[]{new CompatTrustManager()}, null);
        } catch (Exception e) {
            e.printStackTrace();
            sslContext = null;
        }
        return sslContext;
    }
}
