// Stand-in for androidx.viewpager2: the accessibility page actions of pager e, next and previous.
package androidx.viewpager2.widget;

import accessibility.ViewCommand;
import ads.mediation.TypeTaggedHolder;
import app.sdk.TaggedWrapper;

public class l_2 {
    public final r_2 e;
    public final m0.a0_2 next = new TypeTaggedHolder(this, 11);
    public final ViewCommand previous = new TaggedWrapper(this, 2);

    public l_2(r_2 pager) {
        e = pager;
    }
}
