/*
 * Shared instance type for LogPayload, created from an integer kind and flags.
 */
package app.div.model;

/**
 * LogPayload's shared instance, built with its kind, e.g. new LogPayloadCompanion(5, 0).
 */
public final class LogPayloadCompanion {
    public LogPayloadCompanion(int kind, int flags) {
    }
}
