/*
 * Kinds of queued messages; their names are written into stored lines.
 */
package app.sdk;

/** Message kinds: APP messages are sent at once, CUSTOM ones may wait to gather into a batch. */
public enum ContentType {
    APP,
    CUSTOM
}
