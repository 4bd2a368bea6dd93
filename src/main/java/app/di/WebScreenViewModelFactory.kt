/*
 * Provides a Koin definition for WebViewModel that takes a flag and a WebScreenParam from the
 * caller.
 */
package app.di

import com.belmenix.app.nav.params.concrete.WebScreenParam
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.viewmodels.WebViewModel

/**
 * Destructuring reads parameters by position, so callers must pass the Boolean first and the
 * WebScreenParam second, although the constructor takes them in the reverse order.
 */
val WebScreenViewModelFactory: Scope.(ParametersHolder) -> WebViewModel = { (flag: Boolean, param: WebScreenParam) ->
    WebViewModel(
        get(),
        param,
        flag,
    )
}
