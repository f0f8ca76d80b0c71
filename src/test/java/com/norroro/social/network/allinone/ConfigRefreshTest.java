package com.norroro.social.network.allinone;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import facebook.lite.facebook.messenger.social.R;

/**
 * The config bucket is replaced by a local HTTPS server. The redirect is test-side: a proxy for the bucket's
 * host tunnels to it, and a throw-away certificate for that host is the trust store while the test runs.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConfigRefreshTest {
    private static final String HOST = "content-bucket.example";
    private final ProxySelector previousSelector = ProxySelector.getDefault();
    private HttpsServer bucket;
    private ServerSocket proxy;
    private String requested;

    @After
    public void tearDown() throws IOException {
        ProxySelector.setDefault(previousSelector);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        if (bucket != null) bucket.stop(0);
        if (proxy != null) proxy.close();
    }

    @Test
    public void downloadLiteDataStoresTheFileThatLoadLiteDataReads() throws Exception {
        startBucket("{\"version\": 7, \"nonInstalledLauncherHandling\": true}");
        Lite.downloadLiteData();
        String fileName = Lite.appContext.getString(R.string.data_file_name);
        testing.LocalHttps.waitFor(() -> Lite.loadLiteData().getVersion() == 7);
        assertEquals("/" + fileName, requested.substring(0, requested.indexOf('?')));
    }

    private void startBucket(String body) throws Exception {
        File dir = Files.createTempDirectory("bucket").toFile();
        File keys = new File(dir, "bucket.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-alias", "bucket", "-keyalg", "EC", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "2",
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        keytool.waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, "secret".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        System.setProperty("javax.net.ssl.trustStore", keys.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");

        bucket = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bucket.setHttpsConfigurator(new HttpsConfigurator(tls));
        bucket.createContext("/", exchange -> {
            requested = exchange.getRequestURI().toString();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        bucket.start();

        proxy = new ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress());
        Thread tunnel = new Thread(this::tunnelOne);
        tunnel.setDaemon(true);
        tunnel.start();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(HOST.equals(uri.getHost())
                        ? new Proxy(Proxy.Type.HTTP, proxy.getLocalSocketAddress()) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** Answers one CONNECT for the bucket's host and pipes the bytes to the local bucket. */
    private void tunnelOne() {
        try (Socket client = proxy.accept(); Socket server = new Socket("127.0.0.1", bucket.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                head.append((char) in.read());
            }
            if (!head.toString().startsWith("CONNECT " + HOST + ":443 ")) return;
            OutputStream out = client.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Thread up = new Thread(() -> pipe(in, server));
            up.setDaemon(true);
            up.start();
            pipe(server.getInputStream(), client);
        } catch (IOException ignored) {
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        }
    }
}
