/*
 * Tracks whether an owner's saved state is attached and whether the owner is started.
 * performAttach must run exactly once, while the owner's lifecycle is INITIALIZED. It calls
 * onAttach and then registers a StartStopObserver, which updates started on later lifecycle
 * events.
 */
package lifecycle.restart

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.imageloader.BrazeLifecycleThunk
import s6.f_2

class Restarter(
    private val owner: f_2,
    internal val onAttach: BrazeLifecycleThunk
) {
    internal var attached = false
    internal var savedBundle: Bundle? = null
    internal var restored: Boolean = false

    internal val providers = LinkedHashMap<Any?, Any?>()
    internal val registry = u6.c_2()

    /**
     * This is true before any lifecycle event arrives.
     */
    internal var started = true

    // Allowed only once, while the owner's lifecycle is still INITIALIZED
    fun performAttach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        if (attached) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }
        // onAttach runs before attached is set, so if it throws, attached stays false.
        onAttach.invoke()
        lifecycle.addObserver(StartStopObserver(this))
        attached = true
    }
}
