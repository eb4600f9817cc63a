package ads.mediation;

/**
 * Told to load a placement's content, e.g. TypeTaggedHolder.g(0) pre-renders its ad unit.
 */
public interface g_2 {
    void g(int state);
}
