/*
 * Function object mapping any Iterable to its iterator.
 */
package util.sequence

object IteratorFunction : Function1<Iterable<*>, Iterator<*>> {
    override fun invoke(iterable: Iterable<*>) = iterable.iterator()
}
