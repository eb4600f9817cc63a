/*
 * Runs one HTTP GET off the calling thread: run takes the base URL registered for beaconType,
 * appends each param URL-encoded, then reads only the response code and disconnects. Any failure
 * is logged as a warning and dropped, so nothing reaches the caller.
 */
package app.sdk;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Type 1 sends a beacon: a GET of the URL that AppSetIdFetcher.init's params give for the beacon
 * type, with the params as query, e.g. type "click" and {"a": "1"} requests
 * http://127.0.0.1:8080/click?a=1.
 */
public final class TaskThread extends Thread {
    public final String beaconType;
    public final Map params;

    public TaskThread(int type, Object owner, String beaconType, Map params) {
        this.beaconType = beaconType;
        this.params = params;
    }

    @Override
    public void run() {
        StringBuilder url = new StringBuilder((String) AppSetIdFetcher.initParams.get(beaconType));
        // A base URL that already has a query gets the params after '&': a base ending in ?x=1
        // with {a: 1} gives ?x=1&a=1.
        char separator = url.indexOf("?") < 0 ? '?' : '&';
        try {
            for (Object entry : params.entrySet()) {
                Map.Entry pair = (Map.Entry) entry;
                url.append(separator).append(URLEncoder.encode(String.valueOf(pair.getKey()), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
                separator = '&';
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // getResponseCode is what sends the request; the response body is never read.
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            SdkLog.log("Beacon", "Failed to send " + beaconType + ": " + e, Log.WARN);
        }
    }
}
