// Stand-in for a view library: the context its views are built with.
package x6;

import android.content.Context;
import android.content.ContextWrapper;

public class e_2 extends ContextWrapper {
    public e_2(Context base) {
        super(base);
    }
}
