/*
 * Runs one of two fragment transition actions, chosen by an integer. Kind 0 hands a fragment
 * operation to that operation's own executor. Any other kind treats the target as an operation
 * group, logs completion at verbose level, and notifies each member.
 */
package fragmenttransition

import android.util.Log

import androidx.fragment.app.FragmentManager

// Shared runnable; [kind] selects which action runs on [target].
class TransitionRunnable(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // Every value other than 0 falls to the else branch, so the target's runtime type must
            // match the kind or the cast throws ClassCastException.
            0 -> {
                val op = target as FragmentOperation
                op.executor.execute(FragmentOperationTask(op))
            }
            else -> {
                val op = target as androidx.fragment.app.b_2.g_2
                if (FragmentManager.L(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                for (operation in op.c) {
                    (operation as androidx.fragment.app.b_2.h_2).a.c(op)
                }
            }
        }
    }
}
