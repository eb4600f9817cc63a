/*
 * Stateless helpers for the connect flow that hash text, post work to the main thread and add
 * optional request parameters.
 */
package ads.mediation;

import android.os.Handler;
import android.os.Looper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public final class ConnectUtils {

    /** SHA-256 of the text as 64 hex digits, e.g. hash("abc") = "ba7816bf...15ad". */
    public static String hash(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        // The signum 1 keeps the digest positive, and %064x pads with leading zeros, so the result
        // always has exactly 64 digits.
        return String.format("%064x", new BigInteger(1, digest));
    }

    public static void post(Runnable runnable) {
        // A new Handler is made for each call, and the runnable runs later on the main thread,
        // never inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Puts the value unless it is null or empty, e.g. putParam("max_level", "12", params). */
    public static void putParam(String key, String value, Map params) {
        if (value != null && !value.isEmpty()) {
            params.put(key, value);
        }
    }
}
