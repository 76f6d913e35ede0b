/*
 * Wraps the platform's default X.509 trust manager, so server chains are checked against the
 * system trust store. On Android API level 15 and below it changes each certificate once before
 * handing the chain on. SslContextProvider installs it as the only trust manager of its TLS
 * context.
 */
package com.netease.transcoding;

import android.os.Build;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CompatTrustManager implements X509TrustManager {
    private X509TrustManager defaultTrustManager = null;

    public CompatTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        // Initialising the factory with a null KeyStore makes it use the system's default trust
        // store. The first manager it returns becomes the delegate, and the cast assumes it is an
        // X509TrustManager.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        TrustManager[] trustManagers = factory.getTrustManagers();
        if (trustManagers.length == 0) {
            throw new NoSuchAlgorithmException("no trust manager found");
        }
        this.defaultTrustManager = (X509TrustManager) trustManagers[0];
    }

    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

    }

    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // On API level 15 and below, each certificate's critical-extension OID set is asked to
        // drop the given OID before the delegate checks the chain. On newer levels the chain goes
        // to the delegate untouched.
        if (Build.VERSION.SDK_INT <= 15) {
            for (X509Certificate cert : chain) {
                cert.getCriticalExtensionOIDs().remove("2.5.29.15");
            }
        }
        this.defaultTrustManager.checkServerTrusted(chain, authType);
    }

    /**
     * Issuers come straight from the delegate, so they match the system trust store.
     */
    public final X509Certificate[] getAcceptedIssuers() {
        return this.defaultTrustManager.getAcceptedIssuers();
    }
}
