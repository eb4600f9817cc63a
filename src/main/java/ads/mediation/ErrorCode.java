/*
 * Its only constant is SDK_ERROR, so a switch over this enum has one case.
 */
package ads.mediation;

/** Kinds of SDK error reports, e.g. SDK_ERROR when ad unit content cannot be loaded. */
public enum ErrorCode {
    SDK_ERROR
}
