/*
 * Holds a Koin definition for InitialAppScreenModelImpl, whose first argument is the value
 * registered as "applicationCoroutineScope" while the other three are resolved by type. It also
 * holds the composable IconBoxContent, built with Gold.
 */
package app.di

import androidx.compose.runtime.Composable
import app.analytics.Gold
import app.models.InitialAppScreenModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.compose.letters.*

internal val UseCaseFactory: Scope.(ParametersHolder) -> InitialAppScreenModelImpl = {
    InitialAppScreenModelImpl(
        get(named("applicationCoroutineScope")),
        get(),
        get(),
        get(),
    )
}

internal val IconBoxContent: @Composable () -> Unit = {
    val shape = l0.g_2.a
    val modifier = y.n_2.b(t1.j_2.a_2.b, Gold, shape)
    b1.n8_2.b(z0.b_2.a(), "", modifier, b1.s1_2.a.current.b)
}
