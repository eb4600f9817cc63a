/*
 * Subtracts one without range checks, so code 3 gives 2 and 0 gives -1.
 */
package enums;

/**
 * ordinal(code) of a device type code counted from 1, e.g. 1 gives 0.
 */
public final class EnumOrdinals {
    public static int ordinal(int code) {
        return code - 1;
    }
}
