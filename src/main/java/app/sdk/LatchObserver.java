/*
 * One-shot bridge from an Observable to a waiting BackgroundTask.
 */
package app.sdk;

import ads.mediation.BackgroundTask;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;

/** Hands one connect result to a connection loop: wakeFlag = result is TRUE, then opens the latch. */
public final class LatchObserver implements Observer {
    public final BackgroundTask task;
    public final CountDownLatch latch;

    public LatchObserver(BackgroundTask task, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public final void update(Observable observable, Object value) {
        // Removing itself first means later notifications never reach this observer, so the latch
        // is counted down once.
        observable.deleteObserver(this);
        task.wakeFlag = Boolean.TRUE.equals(value);
        // countDown comes after the write, so a thread returning from await on this latch sees the
        // new wakeFlag.
        latch.countDown();
    }
}
