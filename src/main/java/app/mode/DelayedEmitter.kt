/*
 * Turns an Int into a single-item Observable delayed by delayMillis, mapping the timer tick to
 * that Int through ConstantLongMapper; invoke casts its argument to Int and forwards it for kinds
 * 0 and 1.
 */
package app.mode

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DelayedEmitter(
    private val delayMillis: Int,
    private val kind: Int
    ) : (Any?) -> Any? {

    /**
     * Observable.timer emits one 0L after the delay and completes, so each result emits item once;
     * the mapper kind differs by branch but not the outcome.
     */
    fun createDelayed(item: Int): Observable<Int?> = when (kind) {
        0 -> {
            run {
                val timer = Observable.timer(delayMillis.toLong(), TimeUnit.MILLISECONDS)
                timer.hide().map(ConstantLongMapper(0, item))
            }
        }
        else -> {
            run {
                val timer = Observable.timer(delayMillis.toLong(), TimeUnit.MILLISECONDS)
                timer.hide().map(ConstantLongMapper(1, item))
            }
        }
    }

    /**
     * Kinds other than 0 and 1 always throw, reporting delayMillis as the index, after checking
     * that item is a Number.
     */
    override fun invoke(item: Any?): Any? = when (kind) {
        1 -> {
            run {
                createDelayed(item as Int)
            }
        }
        0 -> {
            run {
                createDelayed(item as Int)
            }
        }
        else -> {
            run {
                (item as Number).toInt()
                throw IndexOutOfBoundsException("Sequence doesn't contain element at index $delayMillis.")
            }
        }
    }
}
