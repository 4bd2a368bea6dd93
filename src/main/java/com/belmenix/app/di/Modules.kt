package com.belmenix.app.di

import android.content.SharedPreferences
import androidx.biometric.BiometricManager
import androidx.security.crypto.EncryptedSharedPreferences
import app.contract.SessionModel as AppSessionModel
import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.entities.domain.base.IwHttpHeaderConfiguration
import com.belmenix.app.models.BetStateModelImpl
import com.belmenix.app.models.ConfigModelImpl
import com.belmenix.app.models.DebugSettingsModel
import com.belmenix.app.models.InboxmodelImpl
import com.belmenix.app.models.LugasRealityCheckModelImpl
import com.belmenix.app.models.PaymentModelImpl
import com.belmenix.app.models.ProfileModelImpl
import com.belmenix.app.models.RegistrationModelImpl
import com.belmenix.app.models.ResourceModelImpl
import com.belmenix.app.models.SearchModelImpl
import com.belmenix.app.models.SessionModelImpl
import com.belmenix.app.models.SharedPrefsModelImpl
import com.belmenix.app.models.TrackingModelImpl
import com.belmenix.app.models.TransactionModelImpl
import com.belmenix.app.models.interfaces.BetStateModel
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.InboxModel
import com.belmenix.app.models.interfaces.LugasRealityCheckModel
import com.belmenix.app.models.interfaces.PaymentModel
import com.belmenix.app.models.interfaces.ProfileModel
import com.belmenix.app.models.interfaces.RegistrationModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.models.interfaces.SearchModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.models.interfaces.TrackingModel
import com.belmenix.app.models.interfaces.TransactionModel
import com.belmenix.app.utils.networking.ClearableCookieJar
import com.belmenix.app.utils.networking.WebViewSharedCookieJar
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit

object Modules {

    val contextModule = module {
        // Both preference stores are SharedPreferences, so they are told apart only by these
        // qualifiers. An unqualified get<SharedPreferences>() does not resolve to either one. The
        // app's module binds "sharedPrefs" (the same "default_preferences" file) and
        // "appVersionInfo"; the legacy definitions read those bindings.
        // Changing the file name or key alias here leaves previously written encrypted values
        // unreadable, because they are tied to the old file and the keystore key under that alias.
        single<SharedPreferences>(named("encryptedSharedPrefs")) {
            EncryptedSharedPreferences.create(
                "encrypted_preferences",
                "thisIsAliasForEnc",
                androidApplication(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
        single<ConfigModel> {
            ConfigModelImpl(get(), get(), androidApplication())
        }
        // The legacy jar keeps the WebView's cookies (the process-wide CookieManager), as the app's
        // own jar does; the app's jar stays the CookieJar its HTTP clients use.
        single<WebViewSharedCookieJar> {
            // clear() runs once, when the singleton is first created. binds registers this one
            // instance for ClearableCookieJar too.
            WebViewSharedCookieJar().apply { clear() }
        } binds arrayOf(ClearableCookieJar::class)
        single<BiometricManager> {
            BiometricManager.from(androidApplication())
        }
        single<TrackingModel> {
            TrackingModelImpl(androidApplication(), get())
        }
        // The legacy web view's request headers (WebviewViewModel).
        single { IwHttpHeaderConfiguration(androidApplication()) }
    }

    val appModule = module {
        // These qualifier strings must match the names in contextModule exactly, or resolution
        // fails when this model is first requested.
        single<SharedPrefsModel> {
            SharedPrefsModelImpl(
                get(named("sharedPrefs")),
                get(named("encryptedSharedPrefs"))
            )
        }
        // Singles are created lazily on first get, so LugasRealityCheckModel may be declared after
        // the model that depends on it.
        // The legacy session model hands the session on to the app's session model (one session).
        single<SessionModel> {
            SessionModelImpl(
                get<ConfigModel>(),
                get<SharedPrefsModel>(),
                get<TrackingModel>(),
                get<LugasRealityCheckModel>(),
                get<AppSessionModel>()
            )
        }
        // The legacy service on the app's own Retrofit client: its base URL, cookies and
        // interceptors.
        single<BelmenixService> { get<Retrofit>().create(BelmenixService::class.java) }
        single<LugasRealityCheckModel> {
            LugasRealityCheckModelImpl(get<ResourceModel>())
        }
        single<TransactionModel> {
            TransactionModelImpl(get<BelmenixService>(), get<ConfigModel>())
        }
        single<PaymentModel> {
            PaymentModelImpl(get<BelmenixService>(), get<ConfigModel>())
        }
        single<InboxModel> {
            InboxmodelImpl(get<BelmenixService>())
        }
        single<ResourceModel> {
            ResourceModelImpl(androidApplication())
        }
        single<SearchModel> {
            SearchModelImpl(get<BelmenixService>())
        }
        single<RegistrationModel> {
            RegistrationModelImpl(
                get<BelmenixService>(),
                get<ConfigModel>(),
                get<TrackingModel>()
            )
        }
        single<ProfileModel> {
            ProfileModelImpl(get<ConfigModel>())
        }
        single<BetStateModel> {
            BetStateModelImpl()
        }
        // With no explicit type, this is registered and resolved only as DebugSettingsModel.
        single { DebugSettingsModel(androidContext()) }
    }
}
