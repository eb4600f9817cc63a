/*
 * Runs the progress countdown only while the fragment's lifecycle is at least started, suspending
 * otherwise.
 */
package app.start.progress

import androidx.lifecycle.whenStarted
import com.tudefy.expuls.screen.start.StartFragment

suspend fun StartCoroutine(startFragment: StartFragment, loading: String) {
    startFragment.lifecycle.whenStarted {
        ProgressCoroutine(startFragment, loading)
    }
}
