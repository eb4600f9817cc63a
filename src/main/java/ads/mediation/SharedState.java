package ads.mediation;

import app.sdk.CoreInit;
import app.sdk.ModuleInit;
import app.sdk.StateLock;

public abstract class SharedState {

    public volatile boolean initialized = false;

    public static final StateLock lock;

    static {
        // reading these fields makes their classes initialize first
        int coreStage = CoreInit.stage;
        int moduleStage = ModuleInit.stage;
        // The lock is created only after CoreInit and ModuleInit have initialized.
        lock = new StateLock();
    }

}
