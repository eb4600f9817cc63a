/*
 * Per-message advertising config plus two process-wide one-shot latches; each opens on its first
 * countDown and stays open.
 */
package app.sdk;

import java.util.concurrent.CountDownLatch;

/**
 * A message's ad config: creative is the advertising id it was made with, null while unknown.
 * configLatch opens once the advertising id is loaded, syncLatch once the Clock synced.
 */
public final class AdvertisingInfo {
    public static final CountDownLatch configLatch = new CountDownLatch(1);
    public static final CountDownLatch syncLatch = new CountDownLatch(1);

    public String creative;
}
