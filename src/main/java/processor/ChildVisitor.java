package processor;

/**
 * Visits the views a StateProcessor hands on, e.g. walker.TreeWalker.
 */
public interface ChildVisitor {
}
