// Stand-in for AndroidX Core: a callback holder; kind 27 takes the app set id and queues the connect request.
package androidx.core.app;

import ads.mediation.ConnectRunnable;
import ads.mediation.TapjoyConnect;

import com.google.android.gms.appset.AppSetIdInfo;

public final class h_2 {
    public final Object c;

    public h_2(Object c, int kind) {
        this.c = c;
    }

    /** Stores the id of an AppSetIdInfo and runs ConnectRunnable(manager, 1) on the manager's executor. */
    public final void accept(Object value) {
        TapjoyConnect.appSetId = ((AppSetIdInfo) value).getId();
        ((TapjoyConnect) c).executor.execute(new ConnectRunnable((TapjoyConnect) c, 1));
    }
}
