/*
 * Process-wide store that maps each URL to a short key kept in SharedPreferences, plus a
 * single-worker executor. dedupeUrl hashes the URL with SHA-1 into a hex key and records key to
 * URL in fallbackPrefs. When that key already holds a different URL, numbered suffixes are tried
 * instead. fallbackPrefs starts null, so it must be assigned before dedupeUrl is called.
 */
package app.sdk;

import ads.mediation.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class UrlSeenStore {
    public static final UrlSeenStore instance = new UrlSeenStore();
    public Context context;
    public SharedPreferences prefs = null;
    public SharedPreferences fallbackPrefs = null;
    public File cacheDir;

    public final ThreadPoolExecutor executor;

    public UrlSeenStore() {
        // With no core threads, at most one thread and an unbounded queue, tasks run one at a time
        // in submission order. The worker stops after one idle second.
        this.executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    /**
     * Synchronization keeps each lookup and its write together, so two callers on this instance
     * cannot claim the same slot.
     */
    public synchronized String dedupeUrl(URL url) {
        String base = url.toString();
        // The bytes come from the platform default charset, so keys depend on that encoding.
        byte[] bytes = base.getBytes();
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-1");
            String baseKey = Utils.toHex(md.digest(bytes));
            String stored = this.fallbackPrefs.getString(baseKey, null);

            if (stored == null) {
                this.fallbackPrefs.edit().putString(baseKey, base).commit();
                return baseKey;
            }
            if (stored.equals(base)) {
                return baseKey;
            }

            // If key K holds another URL, K_1, K_2 and so on are tried until one is free or
            // already holds this URL. That slot is written and returned, so the loop ends only
            // when a slot is found.
            int count = 0;
            while (true) {
                count += 1;
                String candidate = new StringBuilder(baseKey).append("_").append(count).toString();
                String seen = this.fallbackPrefs.getString(candidate, null);
                if (seen == null || seen.equals(base)) {
                    this.fallbackPrefs.edit().putString(candidate, base).commit();
                    return candidate;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            // A missing SHA-1 provider surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
