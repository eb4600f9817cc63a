/*
 * Iterates a generator lazily: an initial value, then each value derived from the previous one,
 * stopping at the first null.
 */
package util.sequence

class SequenceIterator<T : Any>(private val generator: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null

    // -2: not started, -1: next value not computed yet, 0: finished, 1: next value ready
    private var state = -2

    private fun calcNext() {
        // Only the first call asks for the initial value.
        nextValue = if (state == -2) generator.getInitialValue() else generator.getNextValue(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) calcNext()
        return state == 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (state < 0) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as T
        // Marks the value consumed so the next call computes its successor.
        state = -1
        return result
    }
}
