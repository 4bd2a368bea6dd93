package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function2 shared by a Koin view model definition and a Compose saver lambda; [kind] selects which one runs.
 */
class StateSelectorFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 builds the view model. Every other value runs the saver branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Koin: [Scope, ParametersHolder] → BetsSessionViewModel
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            app.viewmodels.BetsSessionViewModel(
                scope.get<app.models.LoadingStateHolder>(
                    app.models.LoadingStateHolder::class, null
                ),
            )
        }
        else -> {
            // Compose: Saver save(value)
            val scope = p1 as q1.x_2
            // Only field a is saved. Neither the first argument nor, in the other branch, the
            // parameters are read.
            val original = p2 as p3.d_2
            original.a
        }
    }
}
