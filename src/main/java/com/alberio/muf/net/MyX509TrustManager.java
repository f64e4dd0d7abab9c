/*
 * Wraps the platform's default X.509 trust manager and passes every client check, server check and
 * accepted-issuer query to it unchanged, so certificate chains are judged against the system trust
 * store.
 */
package com.alberio.muf.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks chains against the system's trusted certificates.
 */
public class MyX509TrustManager implements X509TrustManager {

    private final X509TrustManager system;

    public MyX509TrustManager() throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        // Initialising the factory with a null KeyStore selects the system's default trust store,
        // and the cast assumes that the first trust manager returned is an X509TrustManager.
        system = (X509TrustManager) tmf.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        system.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return system.getAcceptedIssuers();
    }
}
