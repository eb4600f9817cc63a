// Stand-in for the Yandex mediation API: base of a mediated interstitial adapter.
package q5;

import android.content.Context;

import java.util.Map;

public abstract class e_2 {
    public abstract void loadInterstitial(Context context, r5.a_2 listener, Map localParams, Map serverParams);

    public abstract void onInvalidate();
}
