/*
 * Declares a Koin module that tells the dependency container how to build each screen's ViewModel.
 * Each `viewModel` block is a factory that Koin runs when a screen first asks for that ViewModel.
 * Constructor arguments are resolved with `get()`, which looks up a definition by type, and by
 * type plus name where `named(...)` is given. Two blocks take a runtime parameter, so callers must
 * supply that value when they request the ViewModel. The module only has an effect once it is
 * loaded into Koin together with the modules that define the models it pulls in.
 */
package com.belmenix.app.di

import android.net.Uri
import com.belmenix.app.entities.domain.SmsVerificationData
import com.belmenix.app.viewmodels.AccountSummaryViewModel
import com.belmenix.app.viewmodels.BiometricAuthSettingsViewModel
import com.belmenix.app.viewmodels.DebugSettingsViewModel
import com.belmenix.app.viewmodels.FragmentContainerViewModel
import com.belmenix.app.viewmodels.InboxViewModel
import com.belmenix.app.viewmodels.LanguageSelectionViewModel
import com.belmenix.app.viewmodels.MyBetsViewModel
import com.belmenix.app.viewmodels.PasswordChangeViewModel
import com.belmenix.app.viewmodels.PayinViewModel
import com.belmenix.app.viewmodels.PayoutViewModel
import com.belmenix.app.viewmodels.ProfileSmsVerificationViewModel
import com.belmenix.app.viewmodels.RegistrationSmsVerificationViewModel
import com.belmenix.app.viewmodels.RegistrationViewModel
import com.belmenix.app.viewmodels.SettingsViewModel
import com.belmenix.app.viewmodels.SplashViewModel
import com.belmenix.app.viewmodels.UserDataViewModel
import com.belmenix.app.viewmodels.WebviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Exposes the module as a single value, so application startup can pass it to Koin alongside the
 * other modules.
 */
object VMModule {
    val module = module {
        // The caller must pass the launch Uri with `parametersOf`, because the lambda reads its
        // first parameter by position; requesting this ViewModel without it makes resolution fail.
        viewModel { (uri: Uri) ->
            SplashViewModel(
                configModel = get(),
                sessionModel = get(),
                intentData = uri,
                baseUrl = get(named("baseUrl")),
                appVersionInfo = get(named("appVersionInfo"))
            )
        }
        viewModel {
            WebviewViewModel(
                okHttpClient = get(named("httpClient")),
                headerConfiguration = get()
            )
        }
        // Needs nothing from the container, so it can be built without any other module loaded.
        viewModel {
            FragmentContainerViewModel()
        }
        viewModel {
            LanguageSelectionViewModel(
                configModel = get()
            )
        }
        viewModel {
            MyBetsViewModel(
                betStateModel = get(),
                sessionModel = get()
            )
        }
        viewModel {
            SettingsViewModel(
                configModel = get(),
                sessionModel = get(),
                biometricManager = get(),
            )
        }
        viewModel {
            AccountSummaryViewModel(
                resourceModel = get(),
                transactionModel = get(),
                configModel = get()
            )
        }
        viewModel {
            PayinViewModel(
                resourceModel = get(),
                paymentModel = get(),
                sessionModel = get(),
                configModel = get(),
            )
        }
        viewModel {
            PayoutViewModel(
                resourceModel = get(),
                paymentModel = get(),
                configModel = get(),
            )
        }
        viewModel {
            InboxViewModel(
                inboxModel = get(),
                configModel = get(),
            )
        }
        viewModel {
            DebugSettingsViewModel(
                sharedPrefsModel = get(),
                debugSettingsModel = get()
            )
        }
        viewModel {
            PasswordChangeViewModel(
                profileModel = get()
            )
        }
        viewModel {
            BiometricAuthSettingsViewModel(
                sessionModel = get()
            )
        }
        viewModel {
            UserDataViewModel(
                profileModel = get(),
                configModel = get(),
                registrationModel = get(),
                resourceModel = get()
            )
        }
        viewModel {
            RegistrationViewModel(
                configModel = get(),
                registrationModel = get(),
                sharedPrefsModel = get(),
                sessionModel = get(),
                trackingModel = get()
            )
        }
        // Like the splash entry, this needs a `SmsVerificationData` passed in at request time,
        // since the verification context comes from the calling screen rather than from the
        // container.
        viewModel { (smsVerificationData: SmsVerificationData) ->
            ProfileSmsVerificationViewModel(
                profileModel = get(),
                resourceModel = get(),
                smsVerificationData = smsVerificationData
            )
        }
        // Same parameter contract as the profile variant above, but its first model argument is
        // resolved purely by the type of the `model` parameter.
        viewModel { (smsVerificationData: SmsVerificationData) ->
            RegistrationSmsVerificationViewModel(
                model = get(),
                resourceModel = get(),
                smsVerificationData = smsVerificationData
            )
        }
    }
}
