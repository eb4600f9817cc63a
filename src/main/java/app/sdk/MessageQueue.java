/*
 * File-backed first-in-first-out queue of messages: the constructor loads the file, trim drops
 * items from the head and rewrites the file, and flush writes the whole list back. Every access to
 * items holds lock. A separate lock object is needed because recover replaces the items list.
 */
package app.sdk;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Messages waiting to be sent, oldest first, flushed to a file (one Message.toLine a line) and read back. */
public final class MessageQueue {
    public final Object lock = new Object();
    public final File file;
    public List<Message> items = new ArrayList<>();

    public MessageQueue(File file) {
        this.file = file;
        recover();
    }

    /** Reloads the items from the file, skipping lines that do not parse. */
    public final void recover() {
        synchronized (lock) {
            // A missing or unreadable file leaves this list empty, since readAllLines fails before
            // any line is added.
            items = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    try {
                        items.add(Message.parse(line));
                    } catch (Exception ignored) {}
                }
            } catch (IOException ignored) {}
        }
    }

    public final int size() {
        synchronized (lock) {
            return items.size();
        }
    }

    public final Message get(int index) {
        synchronized (lock) {
            // An index past the end gives null instead of an exception; a negative index still
            // throws.
            return index < items.size() ? items.get(index) : null;
        }
    }

    /** Drops the count oldest messages, e.g. trim(2) of [a, b, c] leaves [c], and flushes. */
    public final void trim(int count) {
        synchronized (lock) {
            // count is capped at size, so trim(5) on two items empties the queue; a negative count
            // throws.
            items.subList(0, Math.min(count, items.size())).clear();
        }
        // flush takes lock again on its own, so it writes whatever items holds at that moment.
        flush();
    }

    public final void flush() {
        synchronized (lock) {
            try {
                // Every line is built before writing, so an encoding failure leaves the file
                // unchanged.
                ArrayList<String> lines = new ArrayList<>();
                for (Message message : items) {
                    lines.add(message.toLine());
                }
                Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
            } catch (IOException e) {
                SdkLog.log("MessageQueue", "Cannot write " + file + ": " + e, Log.WARN);
            }
        }
    }

    /** True while empty, so the drain loop waits for a signal. */
    public final boolean isBlocked() {
        return size() == 0;
    }
}
