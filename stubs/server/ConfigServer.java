// Stand-in for the app's config server, which no run here may reach: a small HTTPS server in its
// own process. Run: java stubs/server/ConfigServer.java <config folder> [port, 443 by default].
// It answers GET /manager/apps/<package>/uniqueid/<id> with <config folder>/<package>.json, read
// anew on every request, and 404 for a package it has no config for. Its certificate is
// self-signed, made anew with the JDK's keytool at each start and kept in
// <config folder>/configserver.p12 (password "configserver"), which a client takes as its trust store.
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {
    private static final Pattern PATH = Pattern.compile("/manager/apps/([\\w.]+)/uniqueid/[\\w-]+");

    public static void main(String[] args) throws Exception {
        Path folder = Path.of(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        char[] password = "configserver".toCharArray();
        File keystore = folder.resolve("configserver.p12").toFile();
        keystore.delete();
        String keytoolPath = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process keytool = new ProcessBuilder(keytoolPath, "-genkeypair", "-keyalg", "RSA", "-alias", "server",
                "-dname", "CN=config.example", "-validity", "30", "-storetype", "PKCS12",
                "-keystore", keystore.getPath(), "-storepass", new String(password)).inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
            Path config = matcher.matches() ? folder.resolve(matcher.group(1) + ".json") : null;
            byte[] body = config != null && Files.isRegularFile(config) ? Files.readAllBytes(config) : null;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.out.println("ConfigServer on port " + port + ", configs in " + folder.toAbsolutePath());
    }
}
