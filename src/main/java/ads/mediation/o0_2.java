package ads.mediation;

/**
 * Holds the placement (f) whose content TypeTaggedHolder.g(int) loads, e.g.
 * new TypeTaggedHolder(new o0_2(placement), 0).g(0).
 */
public final class o0_2 {
    public final k_2 f;

    public o0_2(k_2 placement) {
        this.f = placement;
    }
}
