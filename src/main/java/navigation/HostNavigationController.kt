/*
 * Sets the inherited navInflaterLazy at construction; Kotlin's lazy computes it on first access.
 */
package navigation

import android.content.Context
import androidx.lifecycle.TaggedLambda

/** The controller a NavHostFragment makes; its graph inflater is made on first use. */
class HostNavigationController(context: Context) : NavigationController(context) {
    init {
        navInflaterLazy = lazy(TaggedLambda(this, 1))
    }
}
