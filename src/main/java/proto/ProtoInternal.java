/*
 * Helpers for message fields: lists are copied, checked for null elements and frozen before a
 * message keeps them.
 */
package proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoInternal {
    /**
     * An unmodifiable copy, so later changes to list do not reach the message. A null element
     * fails with the field's name: ("pushes", [a, null]) throws "pushes.contains(null)".
     */
    public static List immutableCopyOf(String name, List list) {
        ArrayList copy = new ArrayList(list);
        // Checking the copy means the stored list is exactly the one checked; a null list fails
        // earlier, in the ArrayList constructor.
        if (copy.contains(null)) {
            throw new IllegalArgumentException(name + ".contains(null)");
        }
        return Collections.unmodifiableList(copy);
    }
}
