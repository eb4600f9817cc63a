// Stand-in for androidx.viewpager2: the accessibility page actions of its pager, next and previous.
package androidx.viewpager2.widget;

import accessibility.ViewCommand;
import ads.mediation.TypeTaggedHolder;
import app.sdk.TaggedWrapper;

public class PageAwareAccessibilityProvider {
    public final ViewPager2 viewPager;
    public final ViewCommand next = new TypeTaggedHolder(this, 11);
    public final ViewCommand previous = new TaggedWrapper(this, 2);

    public PageAwareAccessibilityProvider(ViewPager2 pager) {
        viewPager = pager;
    }
}
