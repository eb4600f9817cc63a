package navigation

import android.content.Context
import androidx.lifecycle.w0_2

/** The controller a NavHostFragment makes; its graph inflater is made on first use. */
class HostNavigationController(context: Context) : NavigationController(context) {
    init {
        navInflaterLazy = lazy(w0_2(this, 1))
    }
}
