package ads.mediation;

/**
 * The ad unit a placement (k_2) pre-renders: an AdUnit plus the pre-render flag t_2 and the
 * placement callback c, a TypeTaggedHolder whose value is the k_2 told when no pre-render starts.
 */
public class c_2 extends AdUnit {
    public boolean t_2;
    public TypeTaggedHolder c;
}
