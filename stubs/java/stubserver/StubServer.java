/*
 * Stand-in server (outside code that can't be had here). It stands in for two servers the code talks to:
 *  - the update library's update server (UpdateApi.URL, https://updates.example/api/down/update_api.php,
 *    answered over https alone):
 *    POST|GET form "packagename=..&mode=find" answers the release record dataDir/updates/<packagename>.json
 *    (an empty body when there is none); "mode=add" records the counts it is sent (dbnum/appnum/sdknum/
 *    packagestr), kept in memory (records()) and appended to dataDir/updates/records.log;
 *  - the app's backend (http://tvlive.example/...): every other path P answers the file dataDir/P, else 404.
 * Host names reach it through stubs/hosts (-Djdk.net.hosts.file). It answers https on port 443 too when
 * javax.net.ssl.trustStore names its keystore (target/stub-tls.p12, made by the build; the password in
 * javax.net.ssl.trustStorePassword), whose certificate the clients then trust.
 * Run: java stubserver.StubServer dataDir [port]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Both listeners, plain HTTP on the given loopback port and HTTPS on loopback 443, pass every
 * request through a Handler into handle() on one shared cached thread pool, and the Handler closes
 * each exchange even when handle() throws. The update path is read as a form only over HTTPS; over
 * plain HTTP it falls through to the file lookup like any other path, and a mode other than find
 * or add gets 400. A file is served only when its canonical path lies inside the data folder.
 * Nothing listens until start() runs; stop() halts both listeners and the pool.
 */
public class StubServer {
    static final String UPDATE_PATH = "/api/down/update_api.php";

    final File dataDir;
    final HttpServer server;
    HttpsServer tlsServer;
    final ExecutorService executor;
    final List<Map<String, String>> records = new ArrayList<Map<String, String>>();

    StubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new Handler(this));
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        String keystore = System.getProperty("javax.net.ssl.trustStore");
        if (keystore != null) {
            tlsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            tlsServer.setHttpsConfigurator(new HttpsConfigurator(tlsContext(keystore,
                    System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray())));
            tlsServer.createContext("/", new Handler(this));
            tlsServer.setExecutor(executor);
        }
    }

    static SSLContext tlsContext(String keystore, char[] password) throws IOException {
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            InputStream in = new FileInputStream(keystore);
            try {
                keys.load(in, password);
            } finally {
                in.close();
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("bad keystore " + keystore, e);
        }
    }

    public static StubServer start(File dataDir, int port) {
        try {
            StubServer stub = new StubServer(dataDir, port);
            stub.server.start();
            if (stub.tlsServer != null) {
                stub.tlsServer.start();
            }
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't listen on port " + port, e);
        }
    }

    public void stop() {
        server.stop(0);
        if (tlsServer != null) {
            tlsServer.stop(0);
        }
        executor.shutdownNow();
    }

    /** The counts sent with mode=add, oldest first. */
    public List<Map<String, String>> records() {
        synchronized (records) {
            return new ArrayList<Map<String, String>>(records);
        }
    }

    public static void main(String[] args) {
        File dir = new File(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        start(dir, port);
        System.out.println("stand-in server on port " + port + ", data " + dir.getAbsolutePath());
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (UPDATE_PATH.equals(path) && exchange instanceof HttpsExchange) {
            Map<String, String> form = parseForm(exchange);
            String mode = form.get("mode");
            if ("find".equals(mode)) {
                File file = new File(new File(dataDir, "updates"), form.get("packagename") + ".json");
                send(exchange, 200, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
                return;
            }
            if ("add".equals(mode)) {
                addRecord(form);
                send(exchange, 200, new byte[0]);
                return;
            }
            send(exchange, 400, new byte[0]);
            return;
        }
        File file = new File(dataDir, path);
        if (file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath() + File.separator)) {
            send(exchange, 200, Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    void addRecord(Map<String, String> form) throws IOException {
        Map<String, String> record = new LinkedHashMap<String, String>();
        for (String key : new String[]{"packagename", "dbnum", "appnum", "sdknum", "packagestr"}) {
            if (form.containsKey(key)) {
                record.put(key, form.get(key));
            }
        }
        synchronized (records) {
            records.add(record);
            File dir = new File(dataDir, "updates");
            dir.mkdirs();
            OutputStream out = new FileOutputStream(new File(dir, "records.log"), true);
            try {
                out.write((record + "\n").getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
        }
    }

    // Form fields of the body (POST) or of the query string (GET).
    static Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        String text = exchange.getRequestURI().getRawQuery();
        if ("POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                body.write(buffer, 0, len);
            }
            text = body.toString("UTF-8");
        }
        Map<String, String> form = new LinkedHashMap<String, String>();
        if (text == null) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}

class Handler implements HttpHandler {
    final StubServer server;

    Handler(StubServer server) {
        this.server = server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            server.handle(exchange);
        } finally {
            exchange.close();
        }
    }
}
