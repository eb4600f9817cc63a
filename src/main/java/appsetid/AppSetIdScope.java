/*
 * UNKNOWN covers a scope that is neither of the other two.
 */
package appsetid;

/** Who shares an app set id: this app only, all apps of its developer, or not known. */
public enum AppSetIdScope {
    APP,
    DEVELOPER,
    UNKNOWN
}
