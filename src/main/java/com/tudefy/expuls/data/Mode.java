/*
 * Fixed catalog data: every mode is built into ALL, files is an immutable list made from the
 * varargs, and find scans ALL for an id, throwing IllegalArgumentException for an id it lacks,
 * e.g. find(4).
 */
package com.tudefy.expuls.data;

import java.util.List;
import tates.pixelmons.R;

/** A mode the app offers: its pictures for the slider and the files it installs. */
public final class Mode {
    /** The bundled modes, e.g. find(2) gives Dragon Valley. */
    public static final List<Mode> ALL = List.of(
            new Mode(1, "Pixel Castle", new int[] {R.drawable.picture_red, R.drawable.picture_green, R.drawable.picture_blue}, "castle.mcpack", "castle_skins.zip"),
            new Mode(2, "Dragon Valley", new int[] {R.drawable.picture_green, R.drawable.picture_blue}, "dragons.mcpack"),
            new Mode(3, "Sky Islands", new int[] {R.drawable.picture_blue, R.drawable.picture_red}, "islands.mcworld"));

    public final int id;
    public final String name;
    public final int[] pictures;
    public final List<String> files;

    public Mode(int id, String name, int[] pictures, String... files) {
        this.id = id;
        this.name = name;
        this.pictures = pictures;
        // List.of rejects null entries and makes files read-only.
        this.files = List.of(files);
    }

    public static Mode find(int id) {
        // A linear scan; with duplicate ids, the first match in ALL wins.
        for (Mode mode : ALL) {
            if (mode.id == id) {
                return mode;
            }
        }
        throw new IllegalArgumentException("No mode " + id);
    }
}
