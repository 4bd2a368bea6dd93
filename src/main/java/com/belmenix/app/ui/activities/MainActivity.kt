/*
 * Hosts the main Compose screen and links it to Koin-injected services, a view model and incoming
 * intents. Biometric availability is re-checked on every resume into a mutable state flow, which
 * is mapped lazily into BiometricAvailability and then HardwareAvailabilities flows. Navigation
 * requests are not carried out here; they become TrackScreen events sent to the view model. Each
 * intent is checked for an auto-logout message, shown as an error snackbar, and new intents are
 * also checked for deeplink data, which is routed through DeeplinkHandler and then cleared. The
 * locale override is applied at construction, before any resources are read.
 */
package com.belmenix.app.ui.activities

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.belmenix.app.BelmenixApp
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUriOrNull
import com.belmenix.app.R
import okhttp3.HttpUrl
import app.webcookie.AppLogger
import androidx.compose.material3.SnackbarHostState
import app.viewmodels.MainScreenViewModel
import app.compose.widgets.SnackbarType
import app.compose.widgets.showSnackbar
import app.contract.ResourceProvider
import app.contract.WebViewCache
import app.contract.SessionModel
import app.contract.Fetcher
import app.contract.TrackingModel
import app.contract.ItemHolder
import app.nav.routes.NavRoute
import app.util.LocaleStore
import app.util.lockPortraitOnPhones
import app.navigation.ActivityDescriptor
import mn.ActivityInput
import mn.InputAdapter
import biometric.BiometricAvailabilityChecker
import biometric.ActionSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import vh.DeeplinkHandler
import app.events.AppEvent
import app.auth.DeeplinkResolver
import app.main2.BiometricAvailability
import app.main2.biometricAuth
import app.main2.delayedInitialScreenDataObserver
import app.main2.HardwareAvailabilities
import app.main2.MainContent
import app.main2.ScreenNavigator
import app.overlaylock.OverlayLockImpl
import app.dialog2.DialogHostStateImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.coroutines.EmptyCoroutineContext

class MainActivity : FragmentActivity(), ScreenNavigator {

    /**
     * The named qualifier picks this HttpUrl binding out of any other HttpUrl bindings in the Koin
     * graph.
     */
    internal val baseUrl: HttpUrl by inject(named("baseUrl"))

    private val notificationService: DeeplinkResolver by inject()
    private val startupTracker: ResourceProvider by inject()
    internal val viewModel: MainScreenViewModel by viewModel()
    private val requestQueue: WebViewCache by inject()
    internal val tokenProvider: Fetcher<*> by inject()
    internal val settingsRepository: TrackingModel by inject()
    internal val navigationFactory: ItemHolder by inject()
    internal val userSession: SessionModel by inject()

    /**
     * Built on first use. The resolver is passed as a lambda, so the injected delegate is only
     * resolved when the handler calls the producer.
     */
    internal val deeplinkHandler: DeeplinkHandler by lazy {
        DeeplinkHandler(
            baseUrl = baseUrl,
            settingsRepositoryProducer = { notificationService },
        )
    }

    /**
     * Starts as Loading, so until the first onResume the derived flows report INITIALIZING.
     */
    private val uiStateFlow: MutableStateFlow<ActionSource> = MutableStateFlow(value = ActionSource.Loading)
    /**
     * Authenticate maps to available with no status, Loading to INITIALIZING, and Unavailable carries its
     * own status. Starts lazily, so it holds the default BiometricAvailability() until first
     * collected.
     */
    private val authFlow: StateFlow<BiometricAvailability> = uiStateFlow.map { state ->
        BiometricAvailability(
            state is ActionSource.Authenticate,
            when (state) {
                is ActionSource.Loading -> ActionSource.UnavailableReason.INITIALIZING
                is ActionSource.Unavailable -> state.reason
                else -> null
            }
        )
    }.stateIn(
        scope = lifecycleScope,
        started = SharingStarted.Lazily,
        initialValue = BiometricAvailability()
    )

    /**
     * The initial value reads authFlow.value at construction, when the lazy authFlow still holds
     * the default BiometricAvailability(), so collectors see that default first.
     */
    internal val inputFlow = authFlow.map { availability ->
        HardwareAvailabilities(biometric = availability)
    }.stateIn(
        scope = lifecycleScope,
        started = SharingStarted.Lazily,
        initialValue = HardwareAvailabilities(
            biometric = authFlow.value
        )
    )

    /**
     * The overlay lock is shared with the dialog host below, so dialogs and other overlay users
     * work through the same lock.
     */
    internal val eventHolder = OverlayLockImpl()
    internal val errorHandler = DialogHostStateImpl(overlayLock = eventHolder)
    /**
     * The snackbar host state that handleAutoLogout posts its message to.
     */
    internal val inputKey = SnackbarHostState()

    /**
     * ContextThemeWrapper rejects an override configuration once resources have been read, so it
     * is set in the constructor, before onCreate.
     */
    init {
        val updatedConfiguration = Configuration().apply {
            setLocale(LocaleStore.locale)
        }
        applyOverrideConfiguration(updatedConfiguration)
    }

    override fun navigate(route: NavRoute<*>, bundle: Bundle?) {
        // The route and optional bundle go to the view model as a tracking event; the activity
        // itself does not change screens here.
        viewModel.accept(AppEvent.TrackScreen(route = route, args = bundle))
    }

    override fun setBackHandler(callback: (Boolean) -> Unit) {
        // The callback only runs in the Authenticate state; otherwise it is dropped and never invoked.
        when (val state = uiStateFlow.value) {
            is ActionSource.Authenticate -> lifecycleScope.launch {
                biometricAuth(state.handler, this@MainActivity, callback)
            }
            else -> return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The provider is handed this activity before super.onCreate and again in onResume, so it
        // holds the current activity instance.
        startupTracker.attachContext(this)
        super.onCreate(savedInstanceState)
        lockPortraitOnPhones()
        viewModel.accept(AppEvent.RequestTimeoutActiveStateUpdate)
        // MainContent shows MainActivityContent, which also hands the nav controller to the
        // deeplink handler.
        setContent {
            MainContent(this).invoke(currentComposer, 0)
        }
        // Only auto-logout is handled for the launch intent here; deeplinks are routed from
        // onNewIntent.
        handleAutoLogout(intent)
    }

    override fun onDestroy() {
        // The WebView cache is cleared before the framework tears the activity down.
        requestQueue.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAutoLogout(intent)
        // Auto-logout runs first, then the deeplink; handleDeeplink nulls the intent data
        // afterwards.
        handleDeeplink(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        BelmenixApp.initialized = true
        // True when the activity is restored from saved state; it is passed as justStarted.
        val isRecreated = savedInstanceState != null
        lifecycle.coroutineScope.launch(EmptyCoroutineContext) {
            delayedInitialScreenDataObserver(
                lifecycle = lifecycle,
                activity = this@MainActivity,
                justStarted = isRecreated
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only delegates to the framework; no request code is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        startupTracker.attachContext(this)
        super.onResume()
        // Re-checking on each resume means a change to biometric setup made while the activity was
        // in the background shows up in the flows.
        uiStateFlow.update {
            BiometricAvailabilityChecker.checkAvailability(
                activity = this
            )
        }
    }

    private fun handleAutoLogout(intent: Intent) {
        AppLogger.log("Handle Auto Logout")

        // Example: an empty extra shows general_error_label_desc, "Session expired" is shown as
        // given, and "   " makes require throw IllegalArgumentException.
        intent.getStringExtra("autoLogoutMessage")
            ?.let { extra ->
                // An empty extra falls back to the generic message; a blank one is rejected
                val autoLogoutMessage = extra.takeIf { it.isNotEmpty() }
                    ?.also { require(it.isNotBlank()) }
                    ?: getString(R.string.general_error_label_desc)
                lifecycleScope.launch {
                    AppLogger.log("Set Auto Logout received: $autoLogoutMessage")
                    showSnackbar(inputKey, autoLogoutMessage, SnackbarType.Error)
                }
                // Removing the extra keeps a second pass over the same intent from showing the
                // snackbar again.
                intent.removeExtra("autoLogoutMessage")
            }
    }

    /**
     * If the intent has no data or the URI does not convert to a DeeplinkUri, nothing is handled,
     * but the data is still set to null.
     */
    internal fun handleDeeplink(intent: Intent) {
        intent.data
            ?.toDeeplinkUriOrNull()
            ?.let { deeplinkUri ->
                deeplinkHandler.handle(context = this, deeplinkUri = deeplinkUri)
            }

        intent.data = null
        intent.putExtras(Bundle())
    }

    /**
     * Wraps the URI and bundle that MainActivity is started with. The Adapter builds an Input from
     * them and unwraps it back to ActivityInput for ActivityDescriptor.
     */
    data class Input(val activityInput: ActivityInput) {
        data object Adapter : InputAdapter<Input> {
            override fun create(uri: Uri?, bundle: Bundle?): Input = Input(
                activityInput = ActivityInput(uri = uri, bundle = bundle)
            )

            override fun unwrap(value: Input): ActivityInput = value.activityInput

            override fun toString(): String = "MainActivity.Input.Adapter"
        }
    }

    companion object {
        /**
         * SplashActivity.refresh starts MainActivity through this descriptor, passing on the
         * splash intent's data and extras.
         */
        val mainInputKey = ActivityDescriptor(MainActivity::class.java, Input.Adapter)
    }
}
