/*
 * The two outcomes of one fetch: an id with its scope, or the exception.
 */
package appsetid;

/** Receives the app set id and its scope, or the failure. */
public interface AppSetIdCallback {
    void onAppSetIdRetrieved(String id, AppSetIdScope scope);

    void onAppSetIdRetrievalFailed(Exception error);
}
