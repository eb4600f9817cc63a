// Stand-in for the Vungle SDK: hands the outcomes posted as CallbackRunnable kinds 2, 3 and other to the registered listener.
package com.vungle.ads;

public final class m_2 {
    /** The listener told of each outcome; null means nobody is told. */
    public static Listener listener;

    public interface Listener {
        void onSuccess();

        void onFailure();

        void onWarning();
    }

    /** Success, e.g. posted as CallbackRunnable(2). */
    public static void b() {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /** Failure, posted as CallbackRunnable(3). */
    public static void c() {
        if (listener != null) {
            listener.onFailure();
        }
    }

    /** Warning, posted as a CallbackRunnable of any kind but 0 to 3. */
    public static void a() {
        if (listener != null) {
            listener.onWarning();
        }
    }
}
