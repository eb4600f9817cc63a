/*
 * Observable channels for connect news; events and connectResult are one object, so an observer
 * added to either sees both.
 */
package app.sdk;

import java.util.Observable;

/**
 * Connect news for observers: connected after a successful connect, connectResult (the same
 * observers as events) with Boolean.TRUE or FALSE once a connect request finished.
 */
public final class EventBus extends Observable {
    public static final EventBus events = new EventBus();
    public static final EventBus connected = new EventBus();
    public static final EventBus connectResult = events;

    /** Tells every observer each time, e.g. notifyObservers(Boolean.TRUE). */
    @Override
    public final void notifyObservers(Object value) {
        // Observable skips notification unless changed is set, so setting it here makes every call
        // deliver, including the no-argument notifyObservers, which calls this overload with null.
        setChanged();
        super.notifyObservers(value);
    }
}
