/*
 * End-to-end check that the app's start downloads a newer config. A local HTTPS server serves the
 * bundled config with version 2 and one extra SOCIAL item prepended; a loopback proxy answers
 * CONNECT for the config host and pipes bytes to that server, and a default ProxySelector sends
 * only that host through it. The test waits until the stored file reaches version 2, checks the
 * requested path, then opens the home and expects the extra app first.
 */
package com.norroro.social.network.allinone;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.norroro.social.network.allinone.models.LiteData;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import adapters.AppListAdapter;
import facebook.lite.facebook.messenger.social.R;
import facebook.lite.facebook.messenger.social.activities.MainActivity;
import testing.LocalHttps;

/**
 * The config bucket is replaced by a local HTTPS server. The redirect is test-side: a proxy for the bucket's
 * host tunnels to it, and a throw-away certificate for that host is the trust store. Both are set before the
 * app's start (Robolectric starts the app before @Before) and cleared after the test.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConfigRefreshTest {
    /**
     * Only URIs with this host go to the proxy; every other host connects directly.
     */
    private static final String HOST = "content-bucket.example";
    private static ProxySelector previousSelector;
    private static HttpsServer bucket;
    private static ServerSocket proxy;
    private static File keys;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private static volatile String requested;

    @BeforeClass
    public static void startBucket() throws Exception {
        // Both replacements need the asset's exact spacing; if it differs, the served body matches
        // the bundled one and the stored version never becomes 2.
        String body = Files.readString(Path.of("src/main/assets/lite_data.json")).replace("\"version\": 1", "\"version\": 2").replace("\"items\": [",
                "\"items\": [{\"id\": 11, \"appName\": \"Reddit\", \"appUrl\": \"https://www.reddit.com\", \"itemType\": \"SOCIAL\", \"active\": true},");
        File dir = Files.createTempDirectory("bucket").toFile();
        keys = new File(dir, "bucket.p12");
        // keytool from the running JDK makes an EC key and self-signed certificate whose name and
        // SAN are the config host, so hostname checks pass on the tunnelled connection.
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-alias", "bucket", "-keyalg", "EC", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "2",
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        // Draining the merged output before waitFor keeps keytool from blocking on a full pipe.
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
        // The same PKCS12 file doubles as the JVM trust store, so the self-signed certificate is
        // accepted.
        System.setProperty("javax.net.ssl.trustStore", keys.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");

        // Port 0 picks a free port; tunnel reads the real one from getAddress.
        bucket = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bucket.setHttpsConfigurator(new HttpsConfigurator(tls));
        bucket.createContext("/", exchange -> {
            // Keeps the request's path and query for the file-name assertion.
            requested = exchange.getRequestURI().toString();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        bucket.start();

        proxy = new ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress());
        daemon(() -> {
            // Every connection is tunnelled, so a retry is answered too.
            try {
                // Loops until stopBucket closes the socket, which makes accept throw and ends this
                // thread.
                while (true) {
                    Socket client = proxy.accept();
                    daemon(() -> tunnel(client));
                }
            } catch (IOException closed) {
            }
        });
        // Saved so that stopBucket can restore the JVM-wide selector for later test classes.
        previousSelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // An HTTP-type proxy makes an HTTPS connection start with a CONNECT request, which
                // tunnel answers.
                return Collections.singletonList(HOST.equals(uri.getHost())
                        ? new Proxy(Proxy.Type.HTTP, proxy.getLocalSocketAddress()) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @AfterClass
    public static void stopBucket() throws IOException {
        ProxySelector.setDefault(previousSelector);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        bucket.stop(0);
        proxy.close();
        // The file goes before its directory, which has to be empty to be removed.
        keys.delete();
        keys.getParentFile().delete();
    }

    @Test
    public void theStartFetchesANewerConfigThatTheHomeShowsWhenOpenedAgain() {
        Context app = RuntimeEnvironment.getApplication();
        String fileName = app.getString(R.string.data_file_name);
        // Read without Lite.loadLiteData, which would write the bundled config back while the download is written.
        LocalHttps.waitFor(() -> {
            try {
                // Gson throws a RuntimeException on truncated JSON, so a half-written file counts
                // as not ready.
                LiteData stored = new Gson().fromJson(d_2.j(app, fileName), LiteData.class);
                return stored != null && stored.getVersion() == 2;
            } catch (RuntimeException partlyWritten) {
                return false;
            }
        });
        // The request has to carry a query string; the part before '?' has to be the file name at
        // the root.
        assertEquals("/" + fileName, requested.substring(0, requested.indexOf('?')));

        // Built only after the stored file reached version 2, so the home's lists come from the
        // downloaded config.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The added app stands first in the served list.
        assertEquals("Reddit", ((AppListAdapter) home.mRvSocialApps.getAdapter()).apps.get(0).getAppName());
    }

    private static void daemon(Runnable job) {
        Thread thread = new Thread(job);
        // Daemon threads do not keep the JVM alive after the tests, even if a copy is still
        // blocked.
        thread.setDaemon(true);
        thread.start();
    }

    /** Answers a CONNECT for the bucket's host and pipes the bytes to the local bucket. */
    private static void tunnel(Socket accepted) {
        // Each accepted client gets its own connection to the local server; both sockets close
        // when the server-to-client copy ends.
        try (Socket client = accepted; Socket server = new Socket("127.0.0.1", bucket.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            // Reads one byte at a time up to the blank line ending the CONNECT headers, so none of
            // the TLS bytes after it are consumed.
            while (!head.toString().endsWith("\r\n\r\n")) {
                head.append((char) in.read());
            }
            // Any request other than a CONNECT to the host on port 443 gets no reply, and both
            // sockets close.
            if (!head.toString().startsWith("CONNECT " + HOST + ":443 ")) return;
            OutputStream out = client.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            // Client-to-server runs on its own thread while this one copies server-to-client, so
            // both directions flow at once.
            daemon(() -> pipe(in, server));
            pipe(server.getInputStream(), client);
        } catch (IOException ignored) {
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            // transferTo copies until end of stream; an I/O error from a closed socket just ends
            // the copy.
            from.transferTo(to.getOutputStream());
        } catch (IOException ignored) {
        }
    }
}
