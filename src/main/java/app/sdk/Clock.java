/*
 * Server-aligned clock: offset is server time minus device time at sync, and now adds it back, so
 * before any sync now is device time.
 */
package app.sdk;

/** Time as the server sees it: after sync(serverNow + 5000), now() runs 5 s ahead of this device. */
public final class Clock {
    public static volatile boolean synced;
    public static volatile long offset;

    public static long now() {
        return System.currentTimeMillis() + offset;
    }

    /** Takes the server's time and opens AdvertisingInfo.syncLatch. */
    public static void sync(long serverTime) {
        offset = serverTime - System.currentTimeMillis();
        // synced is written after offset, and both are volatile, so a thread that sees synced true
        // also sees the new offset.
        synced = true;
        AdvertisingInfo.syncLatch.countDown();
    }
}
