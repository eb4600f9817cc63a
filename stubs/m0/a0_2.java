// Stand-in for androidx.core accessibility: an accessibility action run on a view; true when handled.
package m0;

import android.view.View;

public interface a0_2 {
    boolean d(View view);
}
