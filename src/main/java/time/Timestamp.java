/*
 * Stores only the millisecond count; negative values lie before the epoch, and TIME_ZONE is one
 * shared UTC zone.
 */
package time;

import java.util.TimeZone;

/** A point in time in milliseconds since the epoch, read in UTC: 0 is 1970-01-01 00:00 UTC. */
public final class Timestamp {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");
    public final long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }
}
