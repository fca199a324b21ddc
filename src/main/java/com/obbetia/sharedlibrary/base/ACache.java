package com.obbetia.sharedlibrary.base;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * String values kept in the app's own files, so they survive a restart. An absent key reads as
 * null. Synchronized, since OkHttp's threads read the token through it.
 */
public class ACache {
    private final File file;
    private final Properties values = new Properties();

    public ACache(Context context) {
        file = new File(context.getFilesDir(), "ACache.properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized String getAsString(String key) {
        return values.getProperty(key);
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        save();
    }

    public synchronized void clear() {
        values.clear();
        save();
    }

    private void save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
