/*
 * Runs one setup action on a ModeFragment chosen by kind: kinds 0 and 1 start a download
 * simulation feeding DelayedEmitter steps to ProgressUpdater, kind 2 reads the white color, and
 * other kinds wrap the fragment's white color value in a ColorStateList.
 */
package app.mode

import android.content.res.ColorStateList
import androidx.core.content.res.ResourcesCompat
import com.tudefy.expuls.screen.mode.ModeFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.random.Random
import kotlin.random.nextInt
import tates.pixelmons.R

class ModeSetupAction(
    private val fragment: ModeFragment,
    private val kind: Int
    ) : () -> Any? {


    /**
     * Kind 1 passes variant 0, so the finished button reads play; kind 0 passes variant 1, giving
     * check.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            startDownload(0)
        }
        0 -> {
            startDownload(1)
        }
        2 -> {
            run {
                ResourcesCompat.getColor(
                    fragment.resources,
                    R.color.white,
                    null
                )
            }
        }
        else -> {
            run {
                ColorStateList.valueOf((fragment.whiteColor.value as Number).toInt())
            }
        }
    }

    // Имитация загрузки: случайное число шагов с равной задержкой, прогресс обновляется на главном потоке
    private fun startDownload(variant: Int) {
        fragment.setProgress(0)
        fragment.showProgress()
        val count = Random.nextInt(21..39)
        val duration = Random.nextInt(1500..6000)
        val steps = ArrayList<Int>()
        for (step in 1..count) {
            steps.add(step)
        }
        // Integer division: e.g. 3000 ms over 30 steps gives 100 ms per step, so the run lasts
        // about duration.
        val emitter = DelayedEmitter(duration / count, variant)
        val updater = ProgressUpdater(count, fragment, steps, variant)
        // concatMap waits for each delayed step before subscribing to the next, keeping steps in
        // order.
        val disposable = Observable.fromIterable(steps)
            .concatMap { emitter.createDelayed(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updater(it) }
        fragment.disposables.add(disposable)
    }
}
