package mediation;

/**
 * A mediation network, e.g. MyTarget, as registered with the ads SDK and looked up by its class.
 */
public final class MediationNetwork {
}
