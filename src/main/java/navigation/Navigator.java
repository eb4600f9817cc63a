/*
 * Each subclass serves one destination kind under the name it passes up; that name is final, so a
 * navigator's graph tag never changes after construction.
 */
package navigation;

/** Shows and removes the screens of one kind of destination, named as its graph tag ("fragment", "dialog"). */
public abstract class Navigator {
    public final String name;

    protected Navigator(String name) {
        this.name = name;
    }

    /** Shows the entry's destination on top. */
    public abstract void navigate(BackStackEntry entry);

    /** Removes the entry's screen and shows the one below again. */
    public abstract void popBackStack(BackStackEntry entry);
}
