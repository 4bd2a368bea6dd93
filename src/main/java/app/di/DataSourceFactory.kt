/*
 * Provides a Koin definition that builds a RegistrationModelImpl from three dependencies resolved
 * by type from the calling scope.
 */
package app.di

import app.models.RegistrationModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because this is a getter, each read returns a new lambda.
 */
val DataSourceFactory: Scope.(ParametersHolder) -> RegistrationModelImpl
    get() = {
        RegistrationModelImpl(
            get(),
            get(),
            get(),
        )
    }
