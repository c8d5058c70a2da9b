/*
 * Checks that the remote-config values fetched at application start are written into AppSettings
 * with types: flag strings become booleans, numeric strings become longs, and the rest stay
 * strings. A temporary JSON file is named by a system property before any app exists. Each test
 * writes its JSON there, then idles the main looper so the pending fetch completes and reads the
 * file. Finally it reads the resulting SharedPreferences.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;

/** MyApplication.onCreate's remote-config fetch lands in AppSettings once the main looper runs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static File config;

    @BeforeClass
    public static void pointConfig() throws Exception {
        config = File.createTempFile("remote-config", ".json");
        config.deleteOnExit();
        // Set before any app is created; the stand-in reads the file when the fetch completes.
        System.setProperty("remoteconfig.file", config.getPath());
    }

    @AfterClass
    public static void clearConfig() {
        // Cleared after the class so that later test classes do not read this file.
        System.clearProperty("remoteconfig.file");
    }

    private static SharedPreferences fetched(String json) throws Exception {
        Files.write(config.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The fetch completes only when the main looper runs, so the file must be written before
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return new AppSettings(RuntimeEnvironment.getApplication()).prefs;
    }

    @Test
    public void fetchedValuesAreStoredTyped() throws Exception {
        SharedPreferences prefs = fetched(
                "{\"check_open_ads\":\"yes\",\"counter_time_splash\":\"7\",\"open_app\":\"unit-open\"}");
        assertTrue(prefs.getBoolean("check_open_ads", false));
        assertEquals(7L, prefs.getLong("counter_time_splash", 0));
        assertEquals("unit-open", prefs.getString("open_app", null));
    }

    @Test
    public void flagMatchingNeitherPatternReadsFalse() throws Exception {
        // "maybe" is stored as false, so getBoolean does not fall back to its default of true.
        assertFalse(fetched("{\"check_open_ads\":\"maybe\"}").getBoolean("check_open_ads", true));
    }
}
