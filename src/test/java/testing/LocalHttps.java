package testing;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Test-side redirect: https requests to a host served here go to a local HTTP server on 127.0.0.1 instead, so
 * the code keeps its URLs. Other https hosts are refused (tests have no network). The routes live in system
 * properties because each Robolectric sandbox loads this class anew while java.net.URL's factory is global.
 */
public final class LocalHttps {
    private static final String PREFIX = "testing.local-https.";

    private LocalHttps() {
    }

    /** Serves host with handler from now on and returns the server (stop it when done). */
    public static synchronized HttpServer serve(String host, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        System.setProperty(PREFIX + host, String.valueOf(server.getAddress().getPort()));
        guard();
        return server;
    }

    /** Refuses https to hosts not served here, from now on (once per JVM). */
    public static synchronized void guard() {
        if (System.getProperty(PREFIX + "installed") == null) {
            System.setProperty(PREFIX + "installed", "true");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String port = System.getProperty(PREFIX + url.getHost());
                    if (port == null) throw new IOException("No network in tests: " + url.getHost());
                    return new URL("http", "127.0.0.1", Integer.parseInt(port), url.getFile()).openConnection();
                }
            });
        }
    }

    /** A clean start: no network, an empty realtime database, and the rate-us dialog counted as just shown. */
    public static void cleanStart() {
        guard();
        com.google.firebase.database.FirebaseDatabase.getInstance().reset();
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("lite-shared-pref", 0).edit()
                .putLong("rate_us_shown_date", System.currentTimeMillis()).apply();
    }

    /** Idles the main looper until done holds, for up to 30 s, while a local server answers. */
    public static void waitFor(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
