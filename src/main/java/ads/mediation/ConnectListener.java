/*
 * Implementations hear either success, which carries no data, or failure, which carries a code and
 * a message.
 */
package ads.mediation;

/** Told how a connect ended. */
public interface ConnectListener {

    void onConnectSuccess();

    /** code: the HTTP status (0: no answer), e.g. 500, or a Connector's 1 (cannot start) or 3. */
    void onConnectFailure(int code, String message);
}
