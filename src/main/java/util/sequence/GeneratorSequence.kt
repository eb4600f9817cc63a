/*
 * Each iterator() call builds a new SequenceIterator over this sequence's two functions.
 */
package util.sequence

/**
 * A lazy sequence from a first value and a successor function, ended by a null: first 1 and
 * successor { if (it < 3) it + 1 else null } give 1, 2, 3.
 */
class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
