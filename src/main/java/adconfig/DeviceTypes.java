/*
 * Holds device type codes as int constants, of which only tv is declared.
 */
package adconfig;

/**
 * Device type codes: tv is 1, mobile 2, other 3.
 */
public final class DeviceTypes {
    public static final int tv = 1;
}
