/*
 * Holds the mod's settings as public static fields that the other classes read and write directly,
 * and keeps them in a properties file under the working directory. load runs at startup: a missing
 * file or a missing or unparsable key leaves the defaults, and it clamps range to 1..100 and
 * position to 0..1. save writes all four keys. savePosition and saveState read the existing file,
 * overwrite their keys and write it back, so other keys in it are kept; when there is no file they
 * fall back to save. Any I/O failure is printed to stderr and does not propagate.
 */
package com.dornerel.blockidentifiermod1122mod;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

public class ConfigHandler {

    private static final String CONFIG_PATH = "config/blockidentifiermod.properties";

    public static boolean displayEnabled = true;
    public static int targetRange = 10;
    public static double posX = 0.0;
    public static double posY = 0.0;

    public static void init() {
        load();
    }

    public static void load() {
        File file = new File(CONFIG_PATH);
        if (!file.exists())
            return;
        try {
            Properties p = new Properties();
            try (FileReader r = new FileReader(file)) {
                p.load(r);
            }
            displayEnabled = parseBool(p, "displayEnabled", displayEnabled);
            targetRange = parseInt(p, "targetRange", targetRange);
            // Values outside the allowed range are pulled back to the nearest end rather than
            // reset: 250 becomes 100 and 0 becomes 1.
            targetRange = clampInt(targetRange, 1, 100);
            posX = parseDouble(p, "posX", posX);
            posY = parseDouble(p, "posY", posY);
            // Keeps the stored fractions on screen, so 1.5 becomes 1.0, which render then clamps
            // to the right or bottom edge.
            posX = clampDouble(posX, 0.0, 1.0);
            posY = clampDouble(posY, 0.0, 1.0);
        } catch (Exception e) {
            System.err.println("[dornerel] Failed to load config: " + e.getMessage());
        }
    }

    public static void save() {
        try {
            File file = new File(CONFIG_PATH);
            // Creates the config directory on the first save so the FileWriter can open the file.
            file.getParentFile().mkdirs();
            Properties p = new Properties();
            p.setProperty("displayEnabled", String.valueOf(displayEnabled));
            p.setProperty("targetRange", String.valueOf(targetRange));
            p.setProperty("posX", String.valueOf(posX));
            p.setProperty("posY", String.valueOf(posY));
            try (FileWriter w = new FileWriter(file)) {
                p.store(w, "Block Identifier Mod Config");
            }
        } catch (Exception e) {
            System.err.println("[dornerel] Failed to save config: " + e.getMessage());
        }
    }

    public static void savePosition() {
        try {
            File file = new File(CONFIG_PATH);
            // Without this fallback there would be no file to read; save writes every field
            // instead.
            if (!file.exists()) {
                save();
                return;
            }
            Properties p = new Properties();
            try (FileReader r = new FileReader(file)) {
                p.load(r);
            }
            p.setProperty("posX", String.valueOf(posX));
            p.setProperty("posY", String.valueOf(posY));
            try (FileWriter w = new FileWriter(file)) {
                p.store(w, "Block Identifier Mod Config");
            }
        } catch (Exception e) {
            System.err.println("[dornerel] Failed to save position: " + e.getMessage());
        }
    }

    public static void saveState() {
        try {
            File file = new File(CONFIG_PATH);
            if (!file.exists()) {
                save();
                return;
            }
            Properties p = new Properties();
            try (FileReader r = new FileReader(file)) {
                p.load(r);
            }
            p.setProperty("displayEnabled", String.valueOf(displayEnabled));
            p.setProperty("targetRange", String.valueOf(targetRange));
            p.setProperty("posX", String.valueOf(posX));
            p.setProperty("posY", String.valueOf(posY));
            try (FileWriter w = new FileWriter(file)) {
                p.store(w, "Block Identifier Mod Config");
            }
        } catch (Exception e) {
            System.err.println("[dornerel] Failed to save state: " + e.getMessage());
        }
    }

    /**
     * A missing key yields def through getProperty's default. Boolean.parseBoolean does not throw,
     * so any present value other than a case-insensitive "true" becomes false rather than def.
     */
    private static boolean parseBool(Properties p, String key, boolean def) {
        try {
            return Boolean.parseBoolean(p.getProperty(key, String.valueOf(def)));
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * A non-numeric value such as "ten" throws NumberFormatException, which is caught and turned
     * into def.
     */
    private static int parseInt(Properties p, String key, int def) {
        try {
            return Integer.parseInt(p.getProperty(key, String.valueOf(def)));
        } catch (Exception e) {
            return def;
        }
    }

    private static double parseDouble(Properties p, String key, double def) {
        try {
            return Double.parseDouble(p.getProperty(key, String.valueOf(def)));
        } catch (Exception e) {
            return def;
        }
    }

    private static int clampInt(int val, int min, int max) {
        return val < min ? min : val > max ? max : val;
    }

    private static double clampDouble(double val, double min, double max) {
        return val < min ? min : val > max ? max : val;
    }
}
