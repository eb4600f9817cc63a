/*
 * Implementations load content when called and define for themselves what the state value means.
 */
package ads.mediation;

/**
 * Told to load a placement's content, e.g. TypeTaggedHolder.loadContent(0) pre-renders its ad unit.
 */
public interface ContentLoader {
    void loadContent(int state);
}
