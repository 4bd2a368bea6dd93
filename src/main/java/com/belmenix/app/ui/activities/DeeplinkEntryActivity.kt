/*
 * Routes an incoming deep link. onCreate launches a coroutine that runs routeIntent and then
 * finishes this activity. routeIntent starts at most one screen: WebViewActivity for web view
 * links that ask for reuse, the splash screen for bankId links, or the splash or main activity for
 * other intents. Which of the last two it picks depends on whether the main activity is active and
 * whether auto-login is enabled.
 */
package com.belmenix.app.ui.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.ActivityLifecycleManager
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.input.DeeplinkInput
import app.input.DeeplinkInputAdapter
import app.navigation.ActivityDescriptor
import app.navigation.startActivity
import app.navigation.startActivityNoInput
import okhttp3.HttpUrl
import app.util.IntentFlag
import app.util.LocaleStore
import app.util.lockPortraitOnPhones
import app.util.resolveUrl
import app.util.union
import app.nav.routes.BetToggleSource.PageOriginType
import com.belmenix.app.BelmenixApp
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUriOrNull
import com.belmenix.app.entities.domain.isAutoLoginEnabled
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class DeeplinkEntryActivity : ComponentActivity() {
    private val configService: HttpUrl by inject(named("baseUrl"))
    private val authService: SessionModel by inject()
    private val bankIdStatus: ActivityLifecycleManager by inject()

    private val sessionObserver: ResourceProvider by inject()

    init {
        // Apply the app locale to this activity's configuration
        val configuration = Configuration()
        configuration.setLocale(LocaleStore.locale)
        applyOverrideConfiguration(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortraitOnPhones()

        // A coroutine is needed because routeIntent may suspend while it fetches the credentials
        // config. finish() follows, so this entry activity does not remain after routing.
        lifecycleScope.launch {
            routeIntent(this@DeeplinkEntryActivity, intent)
            finish()
        }
    }

    override fun onResume() {
        sessionObserver.attachContext(this)
        super.onResume()
    }

    /**
     * Forwards the incoming intent to the activity that should handle it.
     */
    private suspend fun routeIntent(activity: DeeplinkEntryActivity, intent: Intent) {
        val uri = intent.data?.toDeeplinkUriOrNull()

        // Only this branch requires BelmenixApp.initialized. A webview link that arrives before
        // initialization falls through to the generic forwarding below.
        if (BelmenixApp.initialized && uri != null && uri.host == "webview") {
            // A missing parameter gives false, and only a case-insensitive "true" turns reuse on.
            // For example, "TRUE" lowercases to "true" and passes, while "yes" gives false and the
            // link falls through.
            val reuseWebView = uri.getQueryParameter("reuseWebView")?.lowercase().toBoolean()
            if (reuseWebView) {
                // If pathAndQuery is missing, nothing is started and the activity just finishes.
                val pathAndQuery = uri.getQueryParameter("pathAndQuery") ?: return
                val params = WebViewActivity.WebActivityParamFactory.createParam(
                    url = resolveUrl(configService, pathAndQuery),
                    isFullscreen = false,
                    activityTitle = "",
                    webScreenNameSuffix = PageOriginType.FROM_DEEPLINK
                )
                activity.startActivity(
                    WebViewActivity.paramKey,
                    params,
                    IntentFlag.ActivitySingleTop.union(IntentFlag.ActivityClearTop)
                )
                return
            }
        }

        // A bankId link starts nothing while the main activity is active. Otherwise the splash
        // screen opens without input, so the link's data is not passed on.
        if (uri != null && uri.host == "bankId") {
            if (bankIdStatus.mainActivityActive) return
            activity.startActivityNoInput(SplashActivity.splashInputKey)
            return
        }

        // When the intent has no data, or toDeeplinkUriOrNull yields null, only the target class
        // changes. The intent keeps its data and extras and goes to the splash screen.
        if (uri == null) {
            intent.setClass(activity, SplashActivity::class.java)
            activity.startActivity(intent)
            return
        }

        val mainActivityIsRunning = bankIdStatus.mainActivityActive
        if (mainActivityIsRunning) {
            intent.setClass(activity, MainActivity::class.java)
            activity.startActivity(intent)
            return
        }

        // Suspends to read the credentials config. With auto-login enabled the link goes through
        // the splash screen; otherwise it goes straight to the main activity.
        val credentialsConfig = authService.fetchUserCredentialsConfig()
        val isAutoLoginEnable = credentialsConfig.isAutoLoginEnabled
        if (isAutoLoginEnable) {
            intent.setClass(activity, SplashActivity::class.java)
        } else {
            intent.setClass(activity, MainActivity::class.java)
        }

        activity.startActivity(intent)
    }

    companion object {
        val route: ActivityDescriptor<DeeplinkInput> =
            ActivityDescriptor(DeeplinkEntryActivity::class.java, DeeplinkInputAdapter)
    }
}
