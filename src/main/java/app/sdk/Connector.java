/*
 * Runs a background connection loop for one client and reports outcomes to a ConnectListener,
 * which may be null. connect stores the newest parameters under lock and either starts the single
 * worker thread or signals wakeup. worker is only set under lock, so repeated calls never start a
 * second thread. Each call overwrites pendingParams, so only the latest parameters remain to be
 * taken.
 */
package app.sdk;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.TripleHolder;

import ads.mediation.BackgroundTask;
import ads.mediation.ConnectListener;

import java.util.Hashtable;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** connect(context, "app-id", flags) retries in a BackgroundTask loop; state 1 idle, 3 connecting, 4 backoff, 5 connected. */
public final class Connector {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition wakeup = lock.newCondition();
    public final Object client;
    public final ConnectListener listener;
    public TripleHolder params;
    public TripleHolder pendingParams;
    public volatile int state = 1;
    public long backoff;
    public BackgroundTask worker;

    public Connector(Object client, ConnectListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Starts the loop, or hands newer params to the running one and wakes its wait. */
    public final void connect(Context context, String appId, Hashtable flags) {
        lock.lock();
        try {
            pendingParams = new TripleHolder(context, appId, flags, 1);
            if (worker == null) {
                worker = new BackgroundTask(this);
                Thread thread = new Thread(worker, "Connector");
                thread.setDaemon(true);
                // Daemon, so this thread alone never keeps the JVM from exiting.
                thread.start();
            } else {
                // Condition.signalAll requires the lock to be held, which the lock call above
                // provides.
                wakeup.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void onConnected() {
        if (listener != null) {
            listener.onConnectSuccess();
        }
    }

    /**
     * Static, so it can be called with any Connector; it logs at WARN before telling the listener,
     * if there is one.
     */
    public static void fail(Connector connector, int code, String message) {
        SdkLog.log("Connector", code + ": " + message, Log.WARN);
        if (connector.listener != null) {
            connector.listener.onConnectFailure(code, message);
        }
    }
}
