/*
 * Gives a single shared registry through the static instance field, which stays null until
 * something assigns it.
 */
package registry;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The running ad sessions, set up once as instance; null instance means no sessions.
 */
public class SessionRegistry {
    public static SessionRegistry instance;
    public final ArrayList sessions = new ArrayList();

    /**
     * Returns the live list itself, so changes made through it change the registry.
     */
    public final Collection getSessions() {
        return sessions;
    }
}
