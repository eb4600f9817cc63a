// Stand-in for AndroidX Core: a callback holder; kind 27 takes the app set id and queues the connect request.
package androidx.core.app;

import ads.mediation.ConnectRunnable;
import ads.mediation.TapjoyConnect;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetIdConsumer {
    public final Object manager;

    public AppSetIdConsumer(Object manager, int kind) {
        this.manager = manager;
    }

    /** Stores the id of an AppSetIdInfo and runs ConnectRunnable(manager, 1) on the manager's executor. */
    public final void accept(Object value) {
        TapjoyConnect.appSetId = ((AppSetIdInfo) value).getId();
        ((TapjoyConnect) manager).executor.execute(new ConnectRunnable((TapjoyConnect) manager, 1));
    }
}
