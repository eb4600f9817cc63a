/*
 * Groups messages of one ContentType for sending; messages sit in bucket.list.entries in the order
 * add is called.
 */
package app.sdk;

import java.util.ArrayList;

/** Messages of one type sent together, e.g. up to 100 CUSTOM messages from the queue head. */
public final class Batch {
    public ContentType type;
    public final Bucket bucket = new Bucket();

    public static final class Bucket {
        public final Entries list = new Entries();
    }

    public static final class Entries {
        public final ArrayList<Message> entries = new ArrayList<>();

        public final void add(Message message) {
            entries.add(message);
        }
    }
}
