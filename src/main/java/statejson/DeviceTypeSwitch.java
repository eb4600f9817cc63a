/*
 * Indexed by ordinal: index 0 gives 1, and index 2 gives 3.
 */
package statejson;

/**
 * Case number of each device type by ordinal: TV 1, mobile 2, other 3.
 */
public final class DeviceTypeSwitch {
    public static final int[] values = {1, 2, 3};
}
