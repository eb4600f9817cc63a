// Stand-in for AndroidX Activity's shared state provider: kind 3 saves a navigation controller's state, kind 4 a NavHostFragment's graph id.
package androidx.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import navigation.NavigationController

class NavHostStateProvider(private val target: Any, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = if (kind == 3) {
        (target as NavigationController).saveState()
    } else {
        Bundle().apply {
            val graphId = (target as NavHostFragment).graphId
            if (graphId != 0) putInt("android-support-nav:fragment:graphId", graphId)
        }
    }
}
