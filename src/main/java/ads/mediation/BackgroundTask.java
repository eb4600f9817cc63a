/*
 * Runs one of three jobs selected by mode: a sending loop over a file-backed message queue, a
 * connect loop with retry backoff for a Connector, or building and loading an ad unit's web view.
 * In the queue mode the constructor starts its own thread. enqueue adds messages and calls signal,
 * which sets wakeFlag and notifies the monitor that waitOn blocks on, so run either sends at once
 * or holds messages for batching. Batches of same-type messages go to target, and the sent entries
 * are trimmed from the head of the queue. The connect mode reads wakeFlag after each attempt to
 * decide whether that attempt succeeded.
 */
package ads.mediation;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.ConnectivityReceiver;
import androidx.appcompat.app.TripleHolder;

import app.sdk.AdvertisingInfo;
import app.sdk.Batch;
import app.sdk.Clock;
import app.sdk.ContentType;
import app.sdk.EventBus;
import app.sdk.LatchObserver;
import app.sdk.Message;
import app.sdk.MessageQueue;
import app.sdk.SdkLog;
import app.sdk.Connector;
import app.sdk.Transport;

import shared.Relay;

import config.Settings;

import com.tapjoy.TJAdUnitActivity;

import java.io.File;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run: 0 loads an ad unit, 1 runs the connect loop, and any other value,
     * as set by the File constructor, runs the queue loop.
     */
    public final int mode;
    /**
     * In the queue mode this is the monitor for waitOn and signal, and the same object as payload.
     * It is the connectivity receiver in the connect mode and the request to load in the ad unit
     * mode.
     */
    public final Object source;
    /**
     * In the queue mode this is the Relay that receives batches. While it is null, queued messages
     * are only flushed, and waitOn with no delay blocks until signalled. In the other modes it
     * holds the Connector or the AdUnit.
     */
    public Object target;
    /**
     * The message queue in the queue mode, and the Context in the other two modes; the connect
     * mode assigns it from the connector's params when run starts.
     */
    public Object payload;
    /**
     * When true, the queue loop skips the hold and sends at once; the connect loop reads it after
     * each attempt to choose between success and retry.
     */
    public boolean wakeFlag;

    public BackgroundTask(final File file) {
        this.mode = 2;
        this.source = (this.payload = new MessageQueue(file));
        // The thread starts inside the constructor, before target can be assigned, so the loop
        // first finds target null and waits until a signal arrives.
        new Thread(this, "5Rocks").start();
    }

    public BackgroundTask(final AdUnit payload, final Context value, final RequestUrl source, final boolean wakeFlag) {
        this.mode = 0;
        this.target = payload;
        this.payload = value;
        this.source = source;
        this.wakeFlag = wakeFlag;
    }

    /**
     * The receiver is only built here; run registers it before the connect loop and unregisters it
     * in its finally block.
     */
    public BackgroundTask(final Connector target) {
        this.mode = 1;
        this.target = target;
        this.source = new ConnectivityReceiver(this, 4);
    }

    /**
     * A positive millis gives a timed wait. Otherwise it waits without a timeout only when there is
     * no target or the queue reports blocked, and returns at once in every other case. wakeFlag is
     * cleared first so only a later signal sets it.
     */
    public final void waitOn(final long millis) throws InterruptedException {
        if (millis > 0L) {
            synchronized ((MessageQueue) this.source) {
                this.wakeFlag = false;
                ((MessageQueue) this.source).wait(millis);
            }
        }
        else {
            synchronized ((MessageQueue) this.source) {
                this.wakeFlag = false;
                if (this.target == null || ((MessageQueue)this.payload).isBlocked()) {
                    ((MessageQueue) this.source).wait();
                }
            }
        }
    }

    /**
     * The message is added under the queue's lock, and if the add throws, recover is called and
     * the add is tried once more. If that second add also throws, the message is dropped but the
     * signal below still runs; a failure outside the add returns without signalling.
     */
    public final void enqueue(final Message o) {
        try {
            final MessageQueue messageQueue = (MessageQueue)this.payload;
            synchronized (messageQueue.lock) {
                try {
                    messageQueue.items.add(o);
                }
                catch (Exception ex) {
                    messageQueue.recover();
                    try {
                        messageQueue.items.add(o);
                    }
                    catch (Exception ex2) {
                    }
                }
            }
        }
        catch (Exception ex3) {
            return;
        }
        if (this.target != null) {
            // Unless debugMode is on, CUSTOM messages wake the loop with wakeFlag false, so they
            // can be held for batching; every other type sets wakeFlag and skips the hold.
            if (!Settings.debugMode && o.type == ContentType.CUSTOM) {
                this.signal(false);
            }
            else {
                this.signal(true);
            }
        }
        else {
            ((MessageQueue)this.payload).flush();
        }
    }

    /**
     * Sets the flag and notifies under the same monitor that waitOn holds, so the waiter sees the
     * new flag when it resumes.
     */
    public final void signal(final boolean wakeFlag) {
        synchronized ((MessageQueue) this.source) {
            this.wakeFlag = wakeFlag;
            ((MessageQueue) this.source).notify();
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                outer:
                while (true) {
                    // Holds either the hold computed for the head message or the retry delay after
                    // a failed send; each new pass of outer starts it again at 0.
                    long waitMillis = 0L;
                    while (true) {
                        Batch batch;
                        try {
                            while (true) {
                                // Sends only when a target exists, the queue is non-empty and no
                                // delay is pending; otherwise it flushes, waits waitMillis ms and
                                // restarts with waitMillis reset to 0.
                                if (this.target != null && ((MessageQueue)this.payload).size() > 0 && waitMillis <= 0L) {
                                    // keep the queue bounded by dropping the oldest entries
                                    if (((MessageQueue)this.payload).size() > 10000) {
                                        // Example: with 10250 entries queued, 250 are trimmed and
                                        // 10000 remain.
                                        final MessageQueue messageQueue = (MessageQueue)this.payload;
                                        messageQueue.trim(messageQueue.size() - 10000);
                                    }
                                    final MessageQueue queue = (MessageQueue)this.payload;
                                    Message message;
                                    // The head is read under the lock; if the read throws, recover
                                    // runs and the null message falls through to the flush and
                                    // wait below.
                                    synchronized (queue.lock) {
                                        try {
                                            message = (Message) queue.items.get(0);
                                        }
                                        catch (Exception ex) {
                                            queue.recover();
                                            message = null;
                                        }
                                    }
                                    if (message != null) {
                                        // Each wait is bounded at 3 s, and the loop goes on
                                        // whether or not the latch opened; an interrupt ends the
                                        // thread through the catch below.
                                        if (message.config != null && message.config.creative == null) {
                                            AdvertisingInfo.configLatch.await(3L, TimeUnit.SECONDS);
                                        }
                                        if (!Clock.synced) {
                                            AdvertisingInfo.syncLatch.await(3L, TimeUnit.SECONDS);
                                        }
                                        if (!this.wakeFlag && message.type != ContentType.APP && ((MessageQueue)this.payload).size() < 100 && message.sendAfter <= System.currentTimeMillis()) {
                                            // Holds until 60 s after sendAfter, clamped to
                                            // 0..60000 ms. For example, sendAfter 20 s ago gives
                                            // waitMillis = 40000; 90 s ago gives 0 and sends now.
                                            waitMillis = Math.min(Math.max(message.sendAfter + 60000L - System.currentTimeMillis(), 0L), 60000L);
                                        }
                                        else {
                                            waitMillis = 0L;
                                        }
                                        if (waitMillis <= 0L) {
                                            // collect up to 100 consecutive messages of the same type
                                            batch = new Batch();
                                            final ContentType type = batch.type;
                                            if (type == null) {
                                                batch.type = message.type;
                                                batch.bucket.list.add(message);
                                            }
                                            else if (message.type == type) {
                                                batch.bucket.list.add(message);
                                            }
                                            // Counting starts at 1 because the head is already in
                                            // the batch. It stops at 100 entries, at the end of
                                            // the queue, at a null entry or at the first change of
                                            // type; for example, types A, A, B, A at the head give
                                            // a batch of two A messages.
                                            for (int i = 1; i < 100 && i < ((MessageQueue)this.payload).size(); ++i) {
                                                final Message value = ((MessageQueue) this.payload).get(i);
                                                if (value == null) {
                                                    break;
                                                }
                                                final ContentType batchType = batch.type;
                                                boolean added = false;
                                                if (batchType == null) {
                                                    batch.type = value.type;
                                                    batch.bucket.list.add(value);
                                                    added = true;
                                                }
                                                else if (value.type == batchType) {
                                                    batch.bucket.list.add(value);
                                                    added = true;
                                                }
                                                if (!added) {
                                                    break;
                                                }
                                            }
                                            // Leaves the polling loop with a ready batch and goes
                                            // on to the send step.
                                            break;
                                        }
                                        // With a positive hold the loop comes back, the send
                                        // condition now fails, and control drops to the flush and
                                        // timed wait below.
                                        continue;
                                    }
                                }
                                ((MessageQueue)this.payload).flush();
                                // With waitMillis 0 this returns at once unless target is null or
                                // the queue is blocked, so the loop polls again.
                                this.waitOn(waitMillis);
                                continue outer;
                            }
                        }
                        catch (Exception ex) {
                            // Any exception above, including an interrupted latch wait or waitOn,
                            // leaves the inner loop and reaches the return, which ends the thread.
                            break;
                        }
                        // Entries are trimmed only after a successful send, so a batch whose send
                        // fails stays queued for the next attempt.
                        try {
                            ((Relay) this.target).send(batch);
                            ((MessageQueue) this.payload).trim(batch.bucket.list.entries.size());
                        }
                        catch (Exception ex) {
                            // After a failed send the next pass waits 300000 ms (5 minutes), and a
                            // signal can end that wait early.
                            waitMillis = 300000L;
                        }
                    }
                    return;
                }
            }
            // Pending params are promoted under the connector's lock, so params and pendingParams
            // always change together.
            case 1: {
                ((Connector) this.target).setState(3);
                final Connector connector = (Connector) this.target;
                connector.lock.lock();
                TripleHolder current;
                try {
                    final TripleHolder pending = connector.pendingParams;
                    if (pending != null) {
                        connector.params = pending;
                        connector.pendingParams = null;
                    }
                    current = connector.params;
                }
                finally {
                    connector.lock.unlock();
                }
                // The Context from the params is kept in payload so that the finally block
                // unregisters the receiver from the same Context.
                this.payload = current.first;
                ((Context) this.payload).registerReceiver((ConnectivityReceiver) this.source, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                try {
                    while (true) {
                        // Each attempt gets a fresh latch and observer, and the attempt blocks at
                        // the await below until that latch reaches zero.
                        final CountDownLatch countDownLatch = new CountDownLatch(1);
                        EventBus.events.addObserver(new LatchObserver(this, countDownLatch));
                        final Connector connector2 = (Connector) this.target;
                        connector2.lock.lock();
                        TripleHolder current2;
                        try {
                            // Params are read again on each attempt, so a pendingParams set during
                            // a backoff wait applies to the next connection.
                            final TripleHolder pending = connector2.pendingParams;
                            if (pending != null) {
                                connector2.params = pending;
                                connector2.pendingParams = null;
                            }
                            current2 = connector2.params;
                        }
                        finally {
                            connector2.lock.unlock();
                        }
                        // When Transport.open returns false, code 1 is reported and the method
                        // returns with no retry; the finally block still cleans up.
                        if (!Transport.open(((Connector) this.target).client, (Context) current2.first, (String) current2.second, (Hashtable) current2.third, null)) {
                            Connector.fail((Connector) this.target, 1, "Failed to connect");
                            return;
                        }
                        try {
                            // An interrupt is ignored and control falls through to the wakeFlag
                            // check.
                            countDownLatch.await();
                        }
                        catch (InterruptedException ignored) {}
                        // If wakeFlag is set by the time the latch opens, the attempt counts as a
                        // success: state 5, then onConnected, then return.
                        if (this.wakeFlag) {
                            ((Connector) this.target).setState(5);
                            ((Connector) this.target).onConnected();
                            return;
                        }
                        Connector.fail((Connector) this.target, 3, "Failed to connect");
                        // exponential backoff, capped at one hour
                        final long max = Math.max(((Connector) this.target).backoff, 1000L);
                        ((Connector) this.target).backoff = Math.min(max << 2, 3600000L);
                        // The wait uses max, the backoff from before the update. Starting from 0,
                        // the waits run 1 s, 4 s, 16 s, 64 s, 256 s and 1024 s, then 3600 s each,
                        // because 4096000 ms is capped to 3600000.
                        final Connector target = (Connector) this.target;
                        final ReentrantLock lock = target.lock;
                        lock.lock();
                        try {
                            target.setState(4);
                            // A true result before the timeout resets backoff to 1000 ms, so the
                            // next failure waits 1 s again.
                            if (target.wakeup.await(max, TimeUnit.MILLISECONDS)) {
                                target.backoff = 1000L;
                            }
                        }
                        catch (InterruptedException ignored) {}
                        finally {
                            // The state returns to 3 whether the wait timed out, was woken early
                            // or was interrupted.
                            target.setState(3);
                            lock.unlock();
                        }
                    }
                }
                finally {
                    ((Context) this.payload).unregisterReceiver((ConnectivityReceiver) this.source);
                    // worker is cleared only if it still points at this task, which leaves a newer
                    // worker in place. State 3 is turned into 1, while the 5 set on success stays.
                    final Connector connector3 = (Connector) this.target;
                    if (connector3.worker == this) {
                        connector3.worker = null;
                    }
                    if (connector3.state == 3) {
                        ((Connector) this.target).setState(1);
                    }
                }
            }
            case 0: {
                final ErrorCode sdkError = ErrorCode.SDK_ERROR;
                final AdUnit adUnit = (AdUnit)this.target;
                final Context context = (Context)this.payload;
                boolean constructed;
                construct: {
                    // Construction happens only on the main thread, only once per ad unit and only
                    // with a non-null context. In any other case constructed just copies the
                    // unit's flag, so an unbuilt unit reached from another thread loads nothing.
                    if (Looper.myLooper() == Looper.getMainLooper() && !adUnit.constructed && context != null) {
                        SdkLog.log("TJAdUnit", "Constructing ad unit", Log.DEBUG);
                        adUnit.constructed = true;
                        try {
                            adUnit.placeholder = new View(context);
                            adUnit.webView = new DetachingWebView(context);
                            adUnit.webView.setWebViewClient(adUnit.webViewClient);
                            adUnit.webView.setWebChromeClient(adUnit.webChromeClient);
                        }
                        catch (Exception e) {
                            SdkLog.log("TJAdUnit", e.getMessage(), Log.WARN);
                            // A failure while creating the views skips the video view setup and
                            // the content load for this run.
                            constructed = false;
                            break construct;
                        }
                        adUnit.videoView = new VideoView(context);
                        adUnit.videoView.setOnCompletionListener(adUnit);
                        adUnit.videoView.setOnErrorListener(adUnit);
                        adUnit.videoView.setOnPreparedListener(adUnit);
                        // The video view starts hidden.
                        adUnit.videoView.setVisibility(View.INVISIBLE);
                        adUnit.viewWrapper = new ViewWrapper(adUnit, 1);
                        adUnit.bridge = new JsBridge(adUnit.viewWrapper);
                        // activity is set only when the context is the ad unit activity itself.
                        if (context instanceof TJAdUnitActivity) {
                            adUnit.activity = (TJAdUnitActivity)context;
                        }
                    }
                    constructed = adUnit.constructed;
                }
                if (constructed) {
                    SdkLog.log("TJAdUnit", "Loading ad unit content", Log.INFO);
                    ((AdUnit) this.target).loading = true;
                    try {
                        // A URL takes precedence: if usePost is set it is POSTed with an empty
                        // body, otherwise fetched with GET. Without a URL, inline HTML is loaded
                        // with origin as base, and with neither an error is reported and loading
                        // is cleared.
                        if (!TextUtils.isEmpty(((RequestUrl)this.source).url)) {
                            if (((RequestUrl)this.source).usePost) {
                                ((AdUnit) this.target).webView.postUrl(((RequestUrl)this.source).url, (byte[])null);
                            }
                            else {
                                ((AdUnit) this.target).webView.loadUrl(((RequestUrl)this.source).url);
                            }
                        }
                        else if (((RequestUrl)this.source).origin != null && ((RequestUrl)this.source).html != null) {
                            ((AdUnit) this.target).webView.loadDataWithBaseURL(((RequestUrl)this.source).origin, ((RequestUrl)this.source).html, "text/html", "utf-8", (String)null);
                        }
                        else {
                            // This gives the same report as the catch below, and loading is
                            // cleared so the unit does not stay marked as loading.
                            SdkLog.report("TJAdUnit", new Relay(27, sdkError, "Error loading ad unit content"));
                            ((AdUnit) this.target).loading = false;
                        }
                    }
                    catch (Exception e) {
                        // Any exception from the web view calls is reported the same way as
                        // missing content.
                        SdkLog.report("TJAdUnit", new Relay(27, sdkError, "Error loading ad unit content"));
                        ((AdUnit) this.target).loading = false;
                    }
                }
            }
        }
    }
}
