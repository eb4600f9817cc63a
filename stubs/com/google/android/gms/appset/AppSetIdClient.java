// Stand-in for Google Play services App Set: an app-scoped id made once per install and kept in preferences.
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class AppSetIdClient {
    public final Context context;

    public AppSetIdClient(Context context) {
        this.context = context;
    }

    /** The same id on every call, e.g. "1b4e28ba-2fa1-11d2-883f-0016d3cca427", scope SCOPE_APP. */
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        SharedPreferences preferences = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
        synchronized (AppSetIdClient.class) {
            String id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("id", id).commit();
            }
            // The task is finished on return here; the Play services task completes later.
            return new Task<>(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP), null);
        }
    }
}
