/*
 * A three-valued flag whose string form is its numeric code: FALSE 0, TRUE 1, UNKNOWN 2.
 */
package ads.mediation;

public enum TriState {
    FALSE,
    TRUE,
    UNKNOWN;

    public final int toValue() {
        switch (this) {
            case FALSE:
                return 0;
            case TRUE:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(toValue());
    }
}
