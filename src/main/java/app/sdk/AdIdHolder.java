/*
 * Static volatile advertising id and tracking flag, plus a one-shot latch that readers can await.
 */
package app.sdk;

import java.util.concurrent.CountDownLatch;

/** The advertising id for readers on any thread; readyLatch opens once it is set. */
public final class AdIdHolder {
    public static volatile String advertisingId;
    public static volatile boolean adTrackingEnabled;
    public static final CountDownLatch readyLatch = new CountDownLatch(1);
}
