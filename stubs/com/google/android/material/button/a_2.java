// Stand-in for Material buttons: told when a toggle group's checked buttons change.
package com.google.android.material.button;

public interface a_2 {
    void k();
}
