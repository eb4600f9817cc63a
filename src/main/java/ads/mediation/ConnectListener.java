package ads.mediation;

/** Told how a connect ended, on the main thread. */
public interface ConnectListener {

    void onConnectSuccess();

    /** code is the HTTP status (0: no answer), e.g. onConnectFailure(500, "Invalid response"). */
    void onConnectFailure(int code, String message);
}
