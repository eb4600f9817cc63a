package ads.mediation;

import app.sdk.SharedServices;

/**
 * Holds a shared SharedServices instance.
 */
public abstract class SdkHolder {

    /**
     * Created once when the class loads; every reference shares this one instance.
     */
    public static final SharedServices shared = new SharedServices();
}
