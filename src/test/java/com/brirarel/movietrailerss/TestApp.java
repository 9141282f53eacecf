package com.brirarel.movietrailerss;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brirarel.movietrailerss.activities.MainActivity;
import com.brirarel.movietrailerss.ads.AdHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Runs the app against the config server stand-in (stubs/server), started once on port 443, and
 * serves it the sample config with the changes that a test asks for.
 */
public final class TestApp {
    /**
     * Relative to the working directory, so tests must run from the module root, as must
     * stubs/server.
     */
    private static final Path FOLDER = Paths.get("target/config-server");
    public static final Path CONFIG = FOLDER.resolve("com.brirarel.movietrailerss.json");

    /**
     * Serves the sample config with the given keys changed ("key", value, ...; a null value drops
     * the key), or no config at all when changes is null.
     */
    public static void serve(Object... changes) throws Exception {
        Files.createDirectories(FOLDER);
        // Deleting first means that null changes leave no config file for the server to serve.
        Files.deleteIfExists(CONFIG);
        if (changes != null) {
            String sample = new String(Files.readAllBytes(Paths.get("stubs/server/config/com.brirarel.movietrailerss.json")), StandardCharsets.UTF_8);
            JsonObject config = JsonParser.parseString(sample).getAsJsonObject();
            // changes alternate key and value; an odd count throws on changes[i + 1].
            for (int i = 0; i < changes.length; i += 2) {
                // Removing first lets a change replace a key with a value of another type.
                config.remove((String) changes[i]);
                if (changes[i + 1] != null) {
                    config.add((String) changes[i], new Gson().toJsonTree(changes[i + 1]));
                }
            }
            Files.write(CONFIG, config.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The server outlives each test, and later calls reuse whatever already listens on port
        // 443.
        if (!listening()) {
            Process server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/server/ConfigServer.java", FOLDER.toString()).inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            // Waits at most 60 s (600 × 100 ms). If the server never comes up, the test runs on
            // and the config load fails.
            for (int i = 0; i < 600 && !listening(); i++) {
                Thread.sleep(100);
            }
        }
    }

    /**
     * Starts the app as its launcher does, on a fresh AdHelper, and waits until the config has
     * loaded and the main looper has nothing left to do now.
     */
    public static MainActivity start(Object... changes) throws Exception {
        reset();
        serve(changes);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> AdHelper.getInstance().getInitialized());
        return activity;
    }

    /**
     * Gives AdHelper and the app's counters the values that a new process has.
     */
    public static void reset() throws Exception {
        Field instance = AdHelper.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        AdHelper.interCount = 0;
        AdHelper.rewardCounter = 0;
        AdHelper.rateCounter = 1;
        AdHelper.rewardStatus = "new";
        MainActivity.counter = 0;
    }

    /**
     * Runs the main looper until the condition holds (the HTTP answer arrives from another thread).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of about 10 ms, so about 10 s.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Runs what was posted when the condition came true, such as the ads that start one looper
        // turn later.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean listening() {
        // Any listener on port 443 counts as the server, whatever process holds it.
        try (Socket socket = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
