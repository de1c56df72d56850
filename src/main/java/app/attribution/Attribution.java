/*
 * Holds the single attribution value, UNATTRIBUTED, which lookups fall back to.
 */
package app.attribution;

public enum Attribution {
    UNATTRIBUTED
}
