package app.fragment

import android.util.Log
import androidx.fragment.app.strictmode.Violation

/** Used as a [Runnable] in [PENALTY_DEATH] policies to wrap the violation. */
class ViolationRunnable(
    private val tag: String,
    private val violation: Violation
) : Runnable {
    override fun run() {
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
        // Logs first, then throws, so running this crashes the thread with the violation.
        throw violation
    }
}
