/*
 * Packs many unrelated small function bodies into one class. Each instance holds a target object
 * and an integer kind, and invoke() switches on the kind to cast the target and run the matching
 * body. The bodies range from building a host navigation controller and restoring its saved state,
 * to returning a result to the previous screen. Others build resource and color wrappers,
 * calendars and iterators, serialization descriptors, and a list of a connection's peer
 * certificates. Each kind must be paired with the target type its branch casts to, or the cast
 * throws ClassCastException. dispatch() and intResult() are helpers that several kinds share.
 */
package androidx.lifecycle

import android.content.res.ColorStateList
import android.view.View

import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment

import actions.PendingAction
import collections.ArrayQueue
import collections.Iterables
import collections.Lists
import common.Checks
import connection.PooledConnection
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.OpenPolymorphicKind
import keys.CompositeKey
import model.Source
import navfragment.DialogDestinationNavigator
import navfragment.FragmentDestinationNavigator
import navigation.BackStackEntry
import navigation.ControllerViewModel
import navigation.GraphInflater
import navigation.HostNavigationController
import navigation.NavigationController
import navigation.NavigationGraph
import resources.ResourcesContextWrapper
import resources.WrappedResources
import runtime.RuntimeSupport
import savedstate.SavedStateSupport
import sequences.Sequences
import serializers.PolymorphicTypeSerializer
import state.IntState
import support.ArrayIterators
import support.NavigationLookup
import support.SerialDescriptors
import time.Timestamp
import ui.ColorPalette
import util.Transforms

import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer
import com.tudefy.expuls.screen.catalog.CatalogFragment
import com.tudefy.expuls.screen.files.FilesFragment
import com.yandex.mobile.ads.impl.r81

import java.security.cert.X509Certificate
import java.util.Calendar

import kotlin.jvm.internal.Lambda

import tates.pixelmons.R

/** Several merged lambda bodies; [kind] selects which one runs on [target]. */
class TaggedLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 11 reads the IntState value; every other kind treats target as a BuiltDescriptor and
     * hashes it with its type parameters.
     */
    fun intResult(): Int? {
        // From invoke only kinds 11 and 18 call this, and kind 18 takes the descriptor branch.
        when (kind) {
            11 -> return (target as IntState).value
            else -> {
                val descriptor = target as BuiltDescriptor
                // The type parameters are passed alongside the descriptor, so they take part in
                // the hash.
                return RuntimeSupport.descriptorHashCode(descriptor, descriptor.typeParameterDescriptors)
            }
        }
    }

    /**
     * Kind 6 returns a result and pops the screen; every other kind runs the PendingAction.
     */
    fun dispatch() {
        // invoke sends kinds 6 and 9 here, and kind 9 reaches the PendingAction branch.
        when (kind) {
            6 -> {
                // Hands the download flag to the previous non-graph entry, then pops back.
                val fragment = target as FilesFragment
                // The controller is looked up from the fragment itself, and everything below works
                // on that controller's back queue.
                val controller = NavigationLookup.findNavController(fragment)
                // The reversed queue starts at the top entry, which is the current screen;
                // skipping it makes the search start at the entry below.
                val reversedIterator = Lists.reversed(controller.backQueue).iterator()
                if (reversedIterator.hasNext()) {
                    reversedIterator.next()
                }
                // The sequence wraps the same iterator, so iteration continues after the skipped
                // top entry instead of starting over.
                val sequenceIterator = Sequences.asSequence(reversedIterator).iterator()
                // This stays null when the stack has a single entry or every lower entry is a
                // graph, and then no flag is written.
                var previousEntry: BackStackEntry? = null
                while (sequenceIterator.hasNext()) {
                    val candidate = sequenceIterator.next()
                    // Nested graph entries hold no screen of their own, so the flag goes to the
                    // first real destination below the top.
                    if (candidate.destination !is NavigationGraph) {
                        previousEntry = candidate
                        break
                    }
                }
                if (previousEntry != null) {
                    // Reading the lazy value creates the saved-state handle on first use, and a
                    // null handle skips the write.
                    val savedStateHandle = previousEntry.savedStateHandleLazy.value
                    savedStateHandle?.set("shouldDownload", fragment.shouldDownload)
                }
                // currentDestination() is non-null only while the back queue has entries, so this
                // guard keeps the !! from throwing on an empty stack.
                if (!controller.backQueue.isEmpty()) {
                    val destination = controller.currentDestination()!!
                    // Listeners are told about the change only when the pop actually removed
                    // something.
                    if (controller.popBackStackInternal(destination.id, true, false)) {
                        controller.dispatchOnDestinationChanged()
                    }
                }
            }
            else -> (target as PendingAction).perform()
        }
    }

    /**
     * Every kind returns a value, kinds that only act return Unit, and kind 7 always throws.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SavedStateSupport.savedStateHandlesViewModel(target as ViewModelStoreOwner)
            1 -> {
                val controller = target as NavigationController
                // Kind 1 creates a new inflater each time it runs, and nothing is cached here.
                GraphInflater(controller.context, controller.navigatorProvider)
            }
            2 -> {
                val fragment = target as NavHostFragment
                // checkNotNull throws IllegalStateException with this message while the fragment
                // has no context, for example before it is attached.
                val context = checkNotNull(fragment.context) {
                    "NavController cannot be created before the fragment is attached"
                }
                // Each run of kind 2 builds a separate controller, which is the value returned at
                // the end.
                val controller = HostNavigationController(context)
                // Moving the observer keeps the controller tied to exactly one lifecycle owner; an
                // earlier owner stops sending it events.
                if (fragment != controller.lifecycleOwner) {
                    val owner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    // When there is no previous owner, the safe calls skip the removal.
                    owner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = fragment
                    fragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                // The current view model is compared by equality with the one the fragment's store
                // supplies for ControllerViewModel, and a match means no swap happens.
                val currentViewModel = controller.viewModel
                val factory = ControllerViewModel.FACTORY
                // The view model must be swapped before any graph is set; check() throws
                // IllegalStateException if entries already exist.
                if (currentViewModel != androidx.appcompat.app.TripleHolder(viewModelStore, factory, 0)
                        .get(ControllerViewModel::class.java) as ControllerViewModel) {
                    check(controller.backQueue.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    controller.viewModel = androidx.appcompat.app.TripleHolder(viewModelStore, factory, 0)
                        .get(ControllerViewModel::class.java) as ControllerViewModel
                }
                val navigatorProvider = controller.navigatorProvider
                // Dialog destinations get a navigator on the fragment's child fragment manager,
                // and requireContext throws IllegalStateException if the fragment is detached.
                navigatorProvider.addNavigator(
                    DialogDestinationNavigator(fragment.requireContext(), fragment.childFragmentManager)
                )
                val id = fragment.id
                // Ids 0 and NO_ID mean the fragment has no usable id, so the default container id
                // is used.
                val containerId = if (id == 0 || id == View.NO_ID) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(
                    FragmentDestinationNavigator(fragment.requireContext(), fragment.childFragmentManager, containerId)
                )
                // consumeRestoredStateForKey hands the bundle out only once, so a second call for
                // the same key gives null. It also gives null when there is no saved state to
                // restore.
                val savedState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // The class loader must be set before the parcelable arrays below are read, so
                    // saved entries can be rebuilt with the app's classes.
                    savedState.classLoader = context.classLoader
                    // The navigator state and back stack are only stored on the controller here,
                    // and no entries are rebuilt in this branch.
                    controller.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // The map is cleared first, so the restored states replace any earlier saved
                    // back stacks instead of adding to them.
                    backStackStates.clear()
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // destIds and ids are parallel lists, so ids needs at least as many items as
                    // destIds or the index read fails.
                    if (destIds != null && ids != null) {
                        var index = 0
                        for (destId in destIds) {
                            // For example, destIds [5, 9] with ids ["a", "b"] maps 5 to "a" and 9
                            // to "b".
                            controller.backStackMap.put(destId, ids[index])
                            index++
                        }
                    }
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            // Each state id has its own array, stored under the key with the id
                            // appended, and a missing array skips that id.
                            val parcelables = savedState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$stateId"
                            )
                            if (parcelables != null) {
                                // The queue is sized to the array, and addLast keeps the entries
                                // in their saved order with the first at the front.
                                val states = ArrayQueue(parcelables.size)
                                val arrayIterator = ArrayIterators.iterator(parcelables)
                                while (arrayIterator.hasNext()) {
                                    // Each element must be a NavBackStackEntryState, or the cast
                                    // throws ClassCastException.
                                    states.addLast(arrayIterator.next() as NavBackStackEntryState)
                                }
                                backStackStates.put(stateId, states)
                            }
                        }
                    }
                    // getBoolean gives false when the key is absent.
                    controller.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Restored state is read before this provider is registered under the same key, so
                // the next save writes the live controller state.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.NavHostStateProvider(controller, 3)
                )
                // The graph id is read before its provider is registered, in the same order as the
                // controller state above.
                val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    // A bundle without this key gives 0, which resets graphId to 0, so the
                    // arguments decide the graph.
                    fragment.graphId = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.NavHostStateProvider(fragment, 4))
                val graphId = fragment.graphId
                val navInflaterLazy = controller.navInflaterLazy
                // A graph id restored from saved state wins over the one in the arguments; if both
                // are 0, no graph is set and the controller is returned empty.
                if (graphId != 0) {
                    // For example, a restored graphId of 7 inflates graph 7 with null start
                    // arguments, even if the arguments name another graph.
                    controller.setGraph((navInflaterLazy.value as GraphInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    // Missing arguments and a missing key both give 0, and absent start arguments
                    // give a null bundle.
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        controller.setGraph((navInflaterLazy.value as GraphInflater).inflate(argumentGraphId), startArgs)
                    }
                }
                controller
            }
            3 -> {
                val config = r81.c().a((target as MultiBannerControlsContainer).context)
                // A null config gives false.
                config != null && !config.P()
            }
            // Kind 4 builds a palette from the catalog fragment's context, and requireContext
            // throws IllegalStateException if the fragment is detached.
            4 -> ColorPalette((target as CatalogFragment).requireContext())
            // Kind 5 wraps one color in a state list that gives that same color for every state.
            5 -> ColorStateList.valueOf((target as ColorPalette).colorLazy.value)
            6 -> {
                // Kinds 6 and 9 both run dispatch(), which tells them apart by kind, and both
                // return Unit.
                dispatch()
                Unit
            }
            7 -> {
                // Kind 7 never returns normally: after the two checks run, it throws
                // NullPointerException.
                Checks.verify(target)
                Checks.verify(target)
                throw NullPointerException()
            }
            8 -> {
                // Kind 8 wraps the resources that ResourcesContextWrapper.superResources returns
                // for the target in a new WrappedResources.
                val resources = ResourcesContextWrapper.superResources(target as ResourcesContextWrapper)
                WrappedResources(resources)
            }
            9 -> {
                dispatch()
                Unit
            }
            10 -> {
                // Kind 10 joins the three parts with "#", and a null part appears as the text
                // "null".
                val key = target as CompositeKey
                // For parts "a", "b" and "c" this gives "a#b#c".
                key.first + "#" + key.second + "#" + key.third
            }
            // Both kinds go through intResult, where only kind 11 reads the state.
            11, 18 -> intResult()
            // Kind 12 hands the source to Transforms and returns its result unchanged.
            12 -> Transforms.transform(target as Source)
            13 -> {
                // The calendar uses Timestamp.TIME_ZONE, not the device zone, so field reads match
                // that zone.
                val calendar = Calendar.getInstance(Timestamp.TIME_ZONE)
                // For example, millis 0 gives a calendar set to the epoch instant in that zone.
                calendar.timeInMillis = (target as Timestamp).millis
                calendar
            }
            // Kind 14 iterates an array and kind 15 any Iterable.
            14, 15 -> when (kind) {
                // Any object array passes this cast, for example an Array<String>, but an array of
                // primitives such as an IntArray throws.
                14 -> ArrayIterators.iterator(target as Array<Any?>)
                else -> (target as Iterable<*>).iterator()
            }
            // Kind 16 returns the target itself, so it acts as a constant supplier.
            16 -> target
            17 -> {
                val serializer = target as PolymorphicTypeSerializer
                // The descriptor has an open polymorphic kind and no type parameters, and is then
                // wrapped with the serializer's base class.
                val descriptor = SerialDescriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic", OpenPolymorphicKind.INSTANCE, arrayOf<Descriptor>(),
                    androidx.fragment.app.PolymorphicElementsBuilder(serializer, 23)
                )
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            else -> {
                // A connection without a handshake throws here.
                val handshake = (target as PooledConnection).handshake!!
                // Every kind not matched above, including 19 and higher or any negative kind, ends
                // up here and needs a PooledConnection target.
                val certificates = handshake.peerCertificates()
                // The size serves only as a capacity hint, with 10 when it is unknown.
                val result = ArrayList<X509Certificate>(Iterables.sizeOrDefault(certificates, 10))
                // The certificates are copied into the list in their original order.
                for (certificate in certificates) {
                    // Each certificate must be an X509Certificate, or the cast throws
                    // ClassCastException.
                    result.add(certificate as X509Certificate)
                }
                result
            }
        }
    }
}
