// Stand-in for AndroidX AppCompat: a broadcast receiver; kind 4 wakes a connection loop's backoff wait when the network is back.
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import ads.mediation.BackgroundTask;
import app.sdk.Connector;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Object owner;

    public ConnectivityReceiver(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            return;
        }
        Connector connector = (Connector) ((BackgroundTask) owner).target;
        connector.lock.lock();
        try {
            connector.wakeup.signalAll();
        } finally {
            connector.lock.unlock();
        }
    }
}
