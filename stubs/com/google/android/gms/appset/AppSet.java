// Stand-in for Google Play services App Set: hands out the client for a context.
package com.google.android.gms.appset;

import android.content.Context;

public final class AppSet {

    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient(context);
    }
}
