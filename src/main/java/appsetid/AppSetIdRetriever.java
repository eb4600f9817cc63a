/*
 * Asynchronous in shape: the result comes back through callback, not as a return value.
 */
package appsetid;

import android.content.Context;

/** Fetches the app set id and answers through the callback. */
public interface AppSetIdRetriever {
    void fetchAppSetId(Context context, AppSetIdCallback callback);
}
