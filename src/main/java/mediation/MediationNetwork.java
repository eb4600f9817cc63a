package mediation;

/**
 * One mediation network by name, e.g. "mytarget".
 */
public final class MediationNetwork {
    public final String name;

    public MediationNetwork(String name) {
        this.name = name;
    }
}
