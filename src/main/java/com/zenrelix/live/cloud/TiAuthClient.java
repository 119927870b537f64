/*
 * Sends a license string, suffixed with the native library version, as JSON to a fixed HTTPS auth
 * endpoint and reports the outcome through a callback. requestLicense builds the body and hands an
 * AuthRequestTask to a five-thread pool. postEncryptKeyRequest performs the POST over TLS,
 * trusting only a certificate read from the app assets and accepting only the one hostname in
 * TiHostnameVerifier. Results go to the callback cast to TiSDK$b.
 */
package com.zenrelix.live.cloud;

import android.util.Log;

import cn.lanratra.sdk.TiSDK;
import cn.lanratra.sdk.TiSDK$b;
import cn.lanratra.sdk.library.JniMethod;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

public class TiAuthClient {

    /**
     * Created at class load, so getInstance never returns null. The pool's five threads are shared
     * by all requests.
     */
    public static TiAuthClient instance = new TiAuthClient();
    public ExecutorService pool = Executors.newFixedThreadPool(5);

    public static class TiHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Exact, case-sensitive comparison: any other host name fails verification even when
            // the certificate is valid.
            return hostname.equals("lanratra.cn");
        }
    }

    public void requestLicense(String license, AuthCallback authCallback) {
        // License and version are joined with '-' and inserted into the JSON string literal as-is,
        // with no escaping of quotes or backslashes.
        String body = "{\"license\":\"" + license + "-" + JniMethod.version() + "\"}";
        pool.execute(new AuthRequestTask(this, "https://lanratra.cn:8443/api/v1/auth/getEncryptKeyAndUrl", body, authCallback));
    }

    /**
     * On HTTP 200 the response body goes to a(String); on any other status a() is called, and b()
     * follows in both cases. Any exception, including one thrown inside a callback, skips b() and
     * calls a() from the catch block instead.
     */
    public final void postEncryptKeyRequest(String targetUrl, String body, AuthCallback authCallback) {
        String result = null;
        HttpsURLConnection conn = null;
        try {
            // Trust only the certificate bundled in the assets
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            InputStream certStream = TiSDK.e.a().getAssets().open("lanratra_client.cer");
            Certificate certificate = certificateFactory.generateCertificate(certStream);
            certStream.close();

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initialises an empty store. Without it, setCertificateEntry throws
            // KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", certificate);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

            conn = (HttpsURLConnection) new URL(targetUrl).openConnection();
            conn.setSSLSocketFactory(sslContext.getSocketFactory());
            conn.setHostnameVerifier(new TiHostnameVerifier());
            // Only the connect timeout is set. After connecting, a slow response holds the pool
            // thread for as long as the server takes.
            conn.setConnectTimeout(3000);

            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("charset", "UTF-8");
            conn.setRequestProperty("Accept", "application/json");

            OutputStream outputStream = conn.getOutputStream();
            outputStream.write(body.getBytes("UTF-8"));
            outputStream.flush();
            outputStream.close();

            // getResponseCode sends the request and blocks until the status line arrives.
            int code = conn.getResponseCode();
            if (DebugFlags.enabled) {
                Log.d("TiNet", ((Integer) code).toString());
            }
            if (code == HttpsURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Reads in 1 KB chunks until read returns -1. toString() then decodes the bytes
                // with the platform default charset.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                inputStream.close();
                result = byteArrayOutputStream.toString();
                byteArrayOutputStream.close();
                ((TiSDK$b) authCallback).a(result);
            } else {
                ((TiSDK$b) authCallback).a();
            }
            ((TiSDK$b) authCallback).b();
            conn.disconnect();
        } catch (Exception e) {
            TiLogger.log("TiNet", "failed connect to auth server after 3000ms,check your net status!");
            ((TiSDK$b) authCallback).a();
        }
    }

    /**
     * Declares no methods. postEncryptKeyRequest casts every callback to TiSDK$b, so any other
     * implementation fails with ClassCastException.
     */
    public interface AuthCallback {
    }

    /**
     * Both the method and the inner block lock TiAuthClient.class. Since instance is set at class
     * load, this only returns it.
     */
    public static synchronized TiAuthClient getInstance() {
        TiAuthClient tiAuthClient;
        synchronized (TiAuthClient.class) {
            tiAuthClient = instance;
        }
        return tiAuthClient;
    }

    /**
     * Runs the POST synchronously on the calling thread, unlike requestLicense, which queues it on
     * the pool.
     */
    public static void postLicense(TiAuthClient tiAuthClient, String str, String str2, AuthCallback authCallback) {
        tiAuthClient.postEncryptKeyRequest(str, str2, authCallback);
    }
}
