// Stand-in for AndroidX Lifecycle's coroutine support: lifecycleScope ends with its owner, whenStarted runs a block only while STARTED.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/** The owner's scope on the main thread, cancelled when its lifecycle is destroyed. */
val LifecycleOwner.lifecycleScope: CoroutineScope
    get() {
        val lifecycle = lifecycle
        (lifecycle.coroutineScope as CoroutineScope?)?.let { return it }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        lifecycle.coroutineScope = scope
        // Made after destroy, the scope is never cancelled here; the library cancels it at once.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) scope.cancel() })
        return scope
    }

/** Runs block while the lifecycle is at least STARTED: it waits while stopped and is cancelled on destroy. */
suspend fun <T> Lifecycle.whenStarted(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main.immediate) {
    val job = coroutineContext[Job]!!
    val dispatcher = PausingDispatcher()
    val observer = LifecycleEventObserver { _, _ ->
        if (state == Lifecycle.State.DESTROYED) job.cancel() else dispatcher.setPaused(!state.isAtLeast(Lifecycle.State.STARTED))
    }
    // Started after destroy, the block stays held and is not cancelled; the library cancels it at
    // once.
    dispatcher.setPaused(!state.isAtLeast(Lifecycle.State.STARTED))
    addObserver(observer)
    try {
        withContext(dispatcher, block)
    } finally {
        removeObserver(observer)
    }
}

/** Runs tasks and delays on the main looper, holding tasks while paused. */
@OptIn(InternalCoroutinesApi::class)
private class PausingDispatcher : CoroutineDispatcher(), Delay {
    private val handler = Handler(Looper.getMainLooper())
    private val held = ArrayDeque<Runnable>()
    private var paused = true

    fun setPaused(value: Boolean) {
        paused = value
        while (!paused && held.isNotEmpty()) post(held.removeFirst())
    }

    private fun post(block: Runnable) {
        handler.post { if (paused) held.addLast(block) else block.run() }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) = post(block)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        handler.postDelayed({ continuation.resume(Unit) }, timeMillis)
    }
}
