package util.sequence

/**
 * Maps any Iterable to its iterator wherever a Function1 is expected.
 */
object IteratorFunction : Function1<Iterable<*>, Iterator<*>> {
    override fun invoke(p1: Iterable<*>) = p1.iterator()
}
