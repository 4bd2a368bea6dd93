/*
 * Boots the application process: it starts Koin, copies the resolved singletons into its
 * late-initialised fields, then sets up image loading, Firebase, Adjust, ratings, biometric
 * tracking and Braze in a fixed order inside onCreate. Firebase and Adjust collection follow flags
 * read from SettingsStore on every launch. A process-lifecycle block refreshes wallets for a
 * signed-in session and refreshes the initial-screen source each time it runs. Braze is enabled
 * only when Google or Huawei services exist; otherwise onCreate returns early and skips the Braze
 * configuration, logger level and lifecycle listener. Undelivered RxJava errors go to logging and
 * Crashlytics, and every configuration change re-applies the stored locale.
 */
package com.belmenix.app

import android.app.Application
import android.content.res.Configuration
import android.os.LocaleList
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import coil3.SingletonImageLoader
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.oaid.AdjustOaid
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.braze.ui.BrazeDeeplinkHandler
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.initialize
import com.huawei.hms.push.HmsMessaging
import com.pribelix.android.sdk.Options
import com.pribelix.android.sdk.PribeLix
import com.belmenix.app.ui.activities.SplashActivity
import com.belmenix.app.entities.domain.AppAction
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.extensions.launchRepeatedlyOnLifecycle
import app.util.AnalyticsTracker
import app.util.LocaleStore
import app.util.isGoogleServicesAvailable
import app.util.isHuaweiOnlyAvailable
import app.util.isHuaweiServicesAvailable
import coroutines.applicationCoroutineContext
import deeplink.BrazeDeeplinkHandlerImpl
import app.debug2.EnvironmentType
import app.debug2.isDebugBuild
import biometric.BiometricTracking
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.analytics.KoinStartup
import app.contract.ClearableStatusSource
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.SettingsStore
import app.contract.TrackingModel
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin
import fo.RateThisApp
import app.analytics.ActivityLifecycleManager
import app.analytics.AdjustAdIdListener
import app.analytics.DataSourceProvider
import app.analytics.HttpClientFactory
import app.analytics.ImageLoaderFactory
import app.analytics.TrackingListener
import timber.log.Timber
import app.tracking2.EventTracker

open class BelmenixApp : Application(), DataSourceProvider {

    /**
     * Each of these lateinit fields is assigned from Koin in onCreate, so any read before onCreate
     * finishes, such as in an early configuration callback, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resourceModel: ResourceProvider

    lateinit var sessionModel: SessionModel

    lateinit var sharedPrefsModel: SettingsStore

    lateinit var featureModel: TrackingModel

    lateinit var initialAppScreenModel: ClearableStatusSource

    lateinit var activityLifeCycleManager: ActivityLifecycleManager

    lateinit var appsFlyer: EventTracker

    /**
     * Created when the object is constructed, so the scope already exists before onCreate starts
     * Koin.
     */
    override val applicationScope: CoroutineScope = CoroutineScope(applicationCoroutineContext())

    /** The start gate a legacy screen (BaseActivity) leaves for: the forced update or location screen; null for none. */
    internal val appActionEvent = MutableStateFlow<Event<AppAction>?>(null)

    /**
     * Needs onCreate to have run, because resourceModel is lateinit.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-apply the app's selected locale on top of the new system configuration
        val configuration = Configuration(newConfig)
        val locale = LocaleStore.locale
        // With no stored app locale, the locales carried by newConfig are kept.
        if (locale != null) configuration.setLocales(LocaleList(locale))
        val resources = resources
        // The update is applied to this Application's own resources, and resourceModel receives
        // the context only after that update.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        resourceModel.attachContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        if (isDebugBuild()) {
            Timber.plant(Timber.DebugTree())
        }
        // Koin must be started before the get() calls below, each of which resolves one dependency
        // from the started container.
        startKoin(KoinStartup(this))

        resourceModel = get()
        sessionModel = get()
        sharedPrefsModel = get()
        featureModel = get()
        initialAppScreenModel = get()
        activityLifeCycleManager = get()
        appsFlyer = get()

        SingletonImageLoader.setSafe(ImageLoaderFactory(this, HttpClientFactory(this)))

        // Firebase is initialised before Crashlytics and Analytics are asked for their instances.
        Firebase.initialize(this)
        // Collection can be switched on or off from stored settings, so turning a feature off in
        // settings takes effect at the next launch.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(
                sharedPrefsModel.isFeatureEnabled(AnalyticsTracker.FIREBASE_CRASHLYTICS)
        )
        FirebaseAnalytics.getInstance(this)
            .setAnalyticsCollectionEnabled(
                sharedPrefsModel.isFeatureEnabled(AnalyticsTracker.FIREBASE_ANALYTICS)
            )

        // The when covers both EnvironmentType cases, so each build maps to exactly one Adjust
        // environment.
        val adjustConfig = AdjustConfig(
            this,
            "YOUR_ADJUST_APP_TOKEN",
            when (EnvironmentType.current()) {
                EnvironmentType.Debug -> AdjustConfig.ENVIRONMENT_SANDBOX
                EnvironmentType.Release -> AdjustConfig.ENVIRONMENT_PRODUCTION
            }
        )
        // Runs before Adjust.onCreate starts the SDK with this config.
        AdjustOaid.readOaid(applicationContext)
        Adjust.onCreate(adjustConfig)
        // Debug-only diagnostics: the adid is logged, and the Google ad id is requested
        // asynchronously through AdjustAdIdListener.
        if (isDebugBuild()) {
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            Timber.d("Adjust adid: " + Adjust.getAdid())
            Adjust.getGoogleAdId(this, AdjustAdIdListener())
        }
        // Disables Adjust SDK when evaluates false
        Adjust.setEnabled(
                sharedPrefsModel.isFeatureEnabled(AnalyticsTracker.ADJUST_ANALYTICS)
        )

        appsFlyer.initialize()
        // An invalid key (the placeholder) leaves PribeLix uninitialised; its callers expect that.
        try { PribeLix.init(this, Options().apply { appKey = "YOUR_PRIBELIX_APP_KEY"; notificationActivity = SplashActivity::class.java; notificationSmallIcon = android.R.drawable.stat_notify_chat }) } catch (e: IllegalArgumentException) { Timber.e(e, "PribeLix was not initialized.") }

        // Both arguments depend on the build type: 1 and 2 in debug builds, 5 and 7 in release
        // builds. The string resources are set on the same object before setConfig registers it.
        val config = RateThisApp.Config(
                if (isDebugBuild()) 1 else 5,
                if (isDebugBuild()) 2 else 7
        )
        with(config) {
            titleRes = R.string.feedback_alert_rating_label_title
            messageRes = R.string.feedback_alert_rating_label_message
            yesRes = R.string.feedback_alert_rating_button_yes
            noRes = R.string.feedback_alert_rating_button_no
            cancelRes = R.string.feedback_alert_rating_button_cancel
        }
        RateThisApp.setConfig(config)

        BiometricTracking.init(TrackingListener(this))

        ProcessLifecycleOwner.get().lifecycle.launchRepeatedlyOnLifecycle {
            Timber.d("On application comes to foreground")
            // The wallet fetch runs in a child coroutine, so refresh() below is called without
            // waiting for the fetch to finish.
            launch {
                // A session that is not Unauthenticated, which includes every state other than
                // signed-out, triggers the fetch; a signed-out session only gets the screen
                // refresh.
                if (sessionModel.session !is Session.Unauthenticated) {
                    sessionModel.fetchWallets(true)
                }
            }

            initialAppScreenModel.refresh()
        }

        // This is registered before the Braze early return, so it is active on devices without
        // Google or Huawei services.
        this.registerActivityLifecycleCallbacks(activityLifeCycleManager)
        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler; this handler logs and records them instead.
        RxJavaPlugins.setErrorHandler(RxErrorHandler)

        Timber.d("Is Braze disabled before initialisation? Disabled: " + Braze.isDisabled)
        // Without Google or Huawei services no push provider is available for Braze
        if (!isGoogleServicesAvailable(this) && !isHuaweiServicesAvailable(this)) {
            // Returning here skips the rest of onCreate, including the Braze lifecycle listener
            // registered at the end.
            Braze.disableSdk(this)
            return
        }
        // The SDK is re-enabled in case an earlier launch disabled it. The check fails fast with
        // IllegalStateException if the SDK is still disabled.
        Braze.enableSdk(this)
        check(!Braze.isDisabled) { "Braze must not be disabled before initialisation!" }
        // A device with only Huawei services gets the Huawei API key and keeps the builder
        // unchanged. Any other device gets the FCM key, FCM registration and a sender id. In both
        // branches run returns the builder, so build() applies to either.
        val brazeConfig = BrazeConfig.Builder()
                .setCustomEndpoint("sdk.fra-02.braze.eu")
                .setHandlePushDeepLinksAutomatically(true)
                .setPushDeepLinkBackStackActivityEnabled(false)
                .setApiKey(
                        when {
                            isHuaweiOnlyAvailable(this) -> "YOUR_BRAZE_HUAWEI_API_KEY"
                            else -> "YOUR_BRAZE_FCM_API_KEY"
                        }
                ).run {
                    when {
                        // Inside run, this is the builder, so the Application must be named
                        // explicitly.
                        isHuaweiOnlyAvailable(this@BelmenixApp) -> this
                        else -> setIsFirebaseCloudMessagingRegistrationEnabled(true)
                                .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
                    }
                }
                .build()
        Timber.d("Configuring Braze with config: %s", brazeConfig)
        Braze.configure(this, brazeConfig)
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(BrazeDeeplinkHandlerImpl())
        // HMS auto-init is true only on Huawei-only devices, so a device that also has Google
        // services keeps HMS push from initialising itself.
        HmsMessaging.getInstance(this).isAutoInitEnabled = isHuaweiOnlyAvailable(this)

        when (EnvironmentType.current()) {
            EnvironmentType.Debug -> {
                BrazeLogger.logLevel = Log.VERBOSE
            }
            EnvironmentType.Release -> {
                // Int.MAX_VALUE is above every android.util.Log priority, so release builds emit
                // no Braze log messages.
                BrazeLogger.logLevel = Int.MAX_VALUE
            }
        }

        registerActivityLifecycleCallbacks(
                BrazeActivityLifecycleCallbackListener(true, true)
        )
    }

    /**
     * Installed globally through RxJavaPlugins. It logs each error and then reports it to
     * Crashlytics as a non-fatal exception. A throwable without a message is logged with the text
     * "null".
     */
    object RxErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "Uncaught exception found in rx chain: " + throwable.message)

            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    companion object {
        @JvmField
        var initialized = false
    }
}
