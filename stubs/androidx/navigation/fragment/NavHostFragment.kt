// Stand-in for AndroidX Navigation's NavHostFragment: holds the controller that shows the graph's screens in its own view.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.TaggedLambda
import androidx.navigation.NavHost
import navigation.NavigationController
import support.NavigationLookup

class NavHostFragment : Fragment(), NavHost {
    /** The graph id from the layout's app:navGraph or from saved state; 0 when there is none. */
    @JvmField var graphId = 0

    @JvmField val navControllerLazy = lazy(TaggedLambda(this, 2))

    override fun getNavController() = navControllerLazy.value as NavigationController

    /** Reads app:navGraph="@xml/nav_graph" from the <fragment> tag. */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        for (i in 0 until attrs.attributeCount) {
            // Any attribute named navGraph counts, whatever its namespace, and app:defaultNavHost,
            // which AndroidX NavHostFragment also reads, is ignored here.
            if (attrs.getAttributeName(i) == "navGraph") graphId = attrs.getAttributeResourceValue(i, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        navControllerLazy.value
    }

    /** The screens' container, with this fragment's id so the fragment navigator finds it. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { it.id = id }
}

/** The controller that shows this fragment, as `findNavController().navigate(R.id.action, args)`. */
fun Fragment.findNavController(): NavigationController = NavigationLookup.findNavController(this)
