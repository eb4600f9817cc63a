/*
 * Reacts to emitted items either by turning a step number into fragment progress or, for kind 2,
 * by writing a line into a list at a fixed index and handing the list to an ItemsSink. The public
 * constructors pick the mode; the private one stores fragment untyped.
 */
package app.mode

import app.views.ItemsSink
import com.tudefy.expuls.screen.mode.ModeFragment
import tates.pixelmons.R

class ProgressUpdater private constructor(
    private val total: Int,
    private val fragment: Any,


    private val items: List<*>,
    private val kind: Int
    ) : (Any?) -> Any? {

    constructor(total: Int, fragment: ModeFragment, items: ArrayList<Int>, kind: Int) : this(total, fragment as Any, items, kind)

    constructor(lines: ArrayList<String>, total: Int, fragment: ItemsSink) : this(total, fragment, lines, 2)


    /**
     * Percent is truncated, e.g. step 10 of 30 gives 33; reaching the last item hides progress and
     * sets the button to play for kind 0, check otherwise; items must be non-empty.
     */
    fun updateProgress(step: Int) {
        if (kind == 0) {
            val percent = (100.0f / total * step).toInt()
            val modeFragment = fragment as ModeFragment
            modeFragment.setProgress(percent)
            if (step == (items.last() as Number).toInt()) {
                ModeFragment.hideProgress(modeFragment)
                modeFragment.buttonDownload.text = modeFragment.getString(R.string.play)
            }
            return
        }

        val percent = (100.0f / total * step).toInt()
        val modeFragment = fragment as ModeFragment
        modeFragment.setProgress(percent)
        if (step == (items.last() as Number).toInt()) {
            ModeFragment.hideProgress(modeFragment)
            modeFragment.buttonDownload.text = modeFragment.getString(R.string.check)
        }
    }

    override fun invoke(item: Any?): Any? = when (kind) {
        2 -> {
            run {
                val list = items as MutableList<String>
                // total is the index here, so it must be within the list size.
                list[total] = item as String
                (fragment as ItemsSink).setItems(list)
                Unit
            }
        }
        1 -> {
            run {
                updateProgress(item as Int)
            }
        }
        else -> {
            run {
                updateProgress(item as Int)
            }
        }
    }
}
