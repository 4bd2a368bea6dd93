package com.belmenix.app.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.security.crypto.EncryptedSharedPreferences
import com.belmenix.app.api.services.BelmenixService
import com.belmenix.app.models.BetStateModelImpl
import com.belmenix.app.models.BettingOfferModelImpl
import com.belmenix.app.models.ConfigModelImpl
import com.belmenix.app.models.DebugSettingsModel
import com.belmenix.app.models.HomeScreenModelImpl
import com.belmenix.app.models.InboxmodelImpl
import com.belmenix.app.models.LugasAlraDorModelImpl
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
import com.belmenix.app.models.interfaces.BettingOfferModel
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.HomeScreenModel
import com.belmenix.app.models.interfaces.InboxModel
import com.belmenix.app.models.interfaces.LugasAlraDorModel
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
import okhttp3.CookieJar
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

object Modules {

    val contextModule = module {
        // Both preference stores are SharedPreferences, so they are told apart only by these
        // qualifiers. An unqualified get<SharedPreferences>() does not resolve to either one.
        single<SharedPreferences>(named("sharedPrefs")) {
            androidApplication().getSharedPreferences(
                "default_preferences",
                Context.MODE_PRIVATE
            )
        }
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
        // One instance of the CookieJar for sharing cookies between the webView and client
        single<WebViewSharedCookieJar> {
            // clear() runs once, when the singleton is first created, so each process starts with
            // an empty jar. binds registers this one instance for ClearableCookieJar and CookieJar
            // too, so all three lookups share cookies. A separate single for either type would
            // split them.
            WebViewSharedCookieJar().apply { clear() }
        } binds arrayOf(ClearableCookieJar::class, CookieJar::class)
        single<BiometricManager> {
            BiometricManager.from(androidApplication())
        }
        single<TrackingModel> {
            TrackingModelImpl(androidApplication(), get())
        }
        // With versionName "1.2.3" and code 45 this yields "1.2.3 (45)". A null versionName or
        // package info is interpolated as the text "null".
        single<String>(named("appVersionInfo")) {
            val packageInfo = androidApplication().packageManager?.getPackageInfo(
                androidApplication().packageName,
                0
            )
            val versionName = packageInfo?.versionName
            // longVersionCode exists only from API 28. Older devices read the deprecated int
            // field.
            val versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo?.longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    packageInfo?.versionCode
                }

            "$versionName ($versionCode)"
        }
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
        // Singles are created lazily on first get, so LugasAlraDorModel may be declared after
        // the model that depends on it.
        single<SessionModel> {
            SessionModelImpl(
                get<ConfigModel>(),
                get<SharedPrefsModel>(),
                get<TrackingModel>(),
                get<LugasAlraDorModel>()
            )
        }
        single<LugasAlraDorModel> {
            LugasAlraDorModelImpl(get<ResourceModel>())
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
        single<HomeScreenModel> {
            HomeScreenModelImpl(get<BelmenixService>(), get<ConfigModel>())
        }
        single<SearchModel> {
            SearchModelImpl(get<BelmenixService>())
        }
        single<BettingOfferModel> {
            BettingOfferModelImpl(get<BelmenixService>(), get<ConfigModel>())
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
