/*
 * Delegates to the connect manager's connect, casting client to TapjoyConnect, so any other client
 * type throws ClassCastException; the boolean comes straight from connect.
 */
package app.sdk;

import android.content.Context;

import ads.mediation.ConnectListener;
import ads.mediation.TapjoyConnect;

import java.util.Hashtable;

/** Starts a connect call on a connect manager; its result arrives on EventBus.connectResult. */
public final class Transport {

    /** False when the call cannot start, e.g. a blank app id. */
    public static boolean open(Object client, Context context, String appId, Hashtable flags, ConnectListener listener) {
        return ((TapjoyConnect) client).connect(context, appId, flags, listener);
    }
}
