/*
 * Provides a Koin definition building ProfileSmsVerificationViewModel from three dependencies
 * resolved by type.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.viewmodels.ProfileSmsVerificationViewModel

internal val ViewModelFactory2: Scope.(ParametersHolder) -> ProfileSmsVerificationViewModel = {
    ProfileSmsVerificationViewModel(get(), get(), get())
}
