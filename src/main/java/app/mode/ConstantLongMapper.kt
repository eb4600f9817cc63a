/*
 * Ignores each timer tick beyond casting it to Long? and returns the stored value; all kinds
 * behave the same.
 */
package app.mode

class ConstantLongMapper(
    private val kind: Int,
    private val value: Int?
    ) : (Any?) -> Int? {

    override fun invoke(tick: Any?): Int? = when (kind) {
        1 -> {
            tick as Long?
            value
        }
        0 -> {
            run {
                tick as Long?
                value
            }
        }
        else -> {
            tick as Long?
            value
        }
    }
}
