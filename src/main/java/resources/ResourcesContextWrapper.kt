/*
 * Makes a context whose getResources gives one lazily built object instead of the base context's
 * resources.
 */
package resources

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import androidx.lifecycle.TaggedLambda

/** A context whose resources are a WrappedResources over the base context's, made on first use. */
class ResourcesContextWrapper(base: Context) : ContextWrapper(base) {
    /**
     * Built on the first getResources call; later calls return that same object.
     */
    private val wrapped by lazy { TaggedLambda(this, 8).invoke() as Resources }

    override fun getResources(): Resources = wrapped

    /**
     * super calls work only inside the class, so the companion forwards outside callers to this
     * private method.
     */
    private fun baseResources(): Resources = super.getResources()

    companion object {
        /** The resources of the base context, e.g. to wrap them. */
        fun superResources(wrapper: ResourcesContextWrapper): Resources = wrapper.baseResources()
    }
}
