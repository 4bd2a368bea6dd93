/*
 * Holds the state of one web view screen and turns events from the web view and its JavaScript
 * bridge into web view commands, navigation, dialogs and error screens. Five mutable flows
 * (loading, the pending command queue, the saved bundle, the nav-button state and the screen
 * param) are combined into the hot stateFlow the UI reads. The UI runs the head command and
 * answers with OnWebViewCommandTriggered, which removes it. Events from the web view client and
 * the bridge are merged in init and routed through onEvent to handleAction. A mutex-guarded store
 * records whether a web view exists and whether its first command has run, and that record gates
 * reloads on resume and on request.
 */
package app.webview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import at.a_2
import app.error.ui.UiError
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.DialogButtonConfig
import com.belmenix.app.entities.domain.base.DialogConfig
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import com.belmenix.app.nav.params.concrete.PostLoginDestination
import com.belmenix.app.nav.params.concrete.WebScreenParam
import com.belmenix.app.ui.activities.GameWebViewActivity
import app.timetracker.PlayTimeTracker
import app.web.entities.ExitGameResponseWebDto
import app.api.ServiceInteractor
import app.compose.widgets.SnackbarType
import app.models.LoadingStateHolder
import java.io.File
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference
import app.contract.ResourceProvider
import app.contract.SessionListener
import app.contract.SessionModel
import android.content.Intent
import app.events.NavigateBackEvent
import app.events.SideEffectTriggeredEvent
import app.events.WebEvent
import app.nav.routes.BetToggleSource.PageOriginType
import app.nav.routes.NavRoutes
import app.util.JsonSerialization
import app.util.resolveUrl
import app.util.asAndroidUri
import com.belmenix.app.nav.params.concrete.areSchemeAndHostEqual
import okhttp3.HttpUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import event.navigation.EventDetailNavigation
import app.mapping2.FailureReporter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.scrollstate.NavigationEvent
import app.session3.SessionConfig

/** Casino pages (the lobby, games) are opened with the casino origin. */
private val WebScreenParam.isGame: Boolean get() = screenNameSuffix == PageOriginType.CASINO

/**
 * All coroutines here are launched on scope. Navigation, snackbars and dialogs leave through
 * sideEffectTrigger. Error screens go through requestErrorDataUpdate, which is called with null to
 * clear them before each load.
 */
class WebStateHolder(
    private val scope: CoroutineScope,
    isActivity: Boolean,
    initialParam: WebScreenParam?,
    private val sideEffectTrigger: (NavigationEvent) -> Unit,
    private val requestErrorDataUpdate: (UiError?) -> Unit
) : KoinComponent {

    // KOIN ➜ lazy service resolvers
    private val resourceProvider: ResourceProvider by inject()
    private val sessionListener: SessionListener by inject()
    private val serviceInteractor: ServiceInteractor by inject()
    private val loadingStateHolder: LoadingStateHolder by inject()
    private val sessionConfig: SessionConfig by inject()
    private val sessionModel: SessionModel by inject()
    private val failureReporter: FailureReporter by inject()
    private val playTimeTracker: PlayTimeTracker by inject()

    // STATE MODELS
    private data class WebViewState(
        val webViewCreated: Boolean = false,
        val webViewId: Int? = null,
        val initialLoadCompleted: Boolean = false
    )

    /**
     * Only update takes the mutex. The reads of state in onEvent and handleAction are plain and
     * unlocked. Because updates are launched as coroutines, a read made right after an event can
     * still see the earlier value.
     */
    private class ViewStateStore {
        val mutex = Mutex()
        var state = WebViewState()

        // Replaces the state with the transformed one while holding the mutex
        suspend fun update(transform: (WebViewState) -> WebViewState) {
            mutex.withLock {
                state = transform(state)
            }
        }
    }

    /**
     * This store is reset to defaults when the matching web view is disposed, so the next web view
     * goes through the initial-load path again.
     */
    private val viewStateStore = ViewStateStore()

    /**
     * A null param means there is no URL to open, and each initial or direct load logs and does
     * nothing.
     */
    private val paramState = MutableStateFlow<WebScreenParam?>(initialParam)
    /**
     * Loading starts as true only when a param exists, because only then will OnWebViewCreated
     * queue the first load.
     */
    private val loadingState = MutableStateFlow(initialParam != null)
    /**
     * Only the head of this queue is exposed in stateFlow. emitEffect appends to it and
     * OnWebViewCommandTriggered drops its head.
     */
    private val listState = MutableStateFlow<List<WebViewCommand>>(emptyList())
    /**
     * Holds the bundle from the latest SaveInstanceState and passes it into every emitted state.
     */
    private val savedBundleState = MutableStateFlow<Bundle?>(null)
    /**
     * paramState is declared above this line, so it is already set here. With a null argument,
     * navButtonStateFor returns NavButtonState() in every case.
     */
    private val effectState = MutableStateFlow(navButtonStateFor(null))
    /**
     * Set to the URL that failed with a login-required response.
     */
    private val pendingUrlState = AtomicReference<HttpUrl?>(null)

    // PUBLIC FACING STATE
    val stateFlow: StateFlow<app.webview.WebViewState>

    // INTERNAL BRIDGES
    private val stateHolderBridge: JsBridgeEventHandler =
        JsBridgeEventHandler(scope, paramState.value?.isGame ?: false, playTimeTracker, isActivity)
    /**
     * The bridge handler above reads isGame once, from the initial param, so later setParam calls
     * do not change it. This wrapper is placed in every emitted state.
     */
    private val stateFlowBridge = WebEventBridge(stateHolderBridge, failureReporter)
    /**
     * Handed to the UI through a lambda in each state. Its eventFlow is merged with the bridge
     * events in init.
     */
    private val inputFlow = AppWebViewClient(isActivity)

    // INITIALISATION
    init {
        // 1) VIEW-MODEL FLOW (HOT)
        stateFlow = combine(
            loadingState,
            listState,
            savedBundleState,
            effectState,
            paramState
        ) { loading, commands, bundle, navState, param ->
            app.webview.WebViewState(
                commands.firstOrNull(),
                bundle,
                param?.isGame ?: false,
                loading,
                navState,
                stateFlowBridge,
                ::onEvent,
                { inputFlow }
            )
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            app.webview.WebViewState(
                null,
                null,
                false,
                false,
                NavButtonState(buttonRowVisible = false),
                stateFlowBridge,
                ::onEvent,
                { inputFlow }
            )
        )

        // 2) PARALLEL COLLECTION OF TRANSIENT EVENTS FROM CHILD FLOW
        scope.launch {
            // Collection runs for as long as scope lives. Each raw action is wrapped as
            // OnWebAction, so it passes through onEvent before it reaches handleAction.
            merge(inputFlow.eventFlow, stateHolderBridge.events).collect {
                onEvent(WebEvent.OnWebAction(it))
            }
        }
    }

    /**
     * With no param, this is always the default state. With a param and an existing state, only
     * visible changes, taken from bottomButtonBarVisible. With a param but a null state, the result
     * is the default NavButtonState().
     */
    private fun navButtonStateFor(state: NavButtonState?): NavButtonState =
        paramState.value?.let { param ->
            state?.copy(buttonRowVisible = param.bottomButtonBarVisible) ?: NavButtonState()
        } ?: NavButtonState()

    // ROUTING / NAVIGATION HELPERS
    private fun getBaseUrlParams(): ServiceInteractor.BaseUrlParams = serviceInteractor.getBaseUrlParams()

    /**
     * Clears any error, disables back until the web view reports its history again through
     * UpdateNavButtonsState, and turns loading on. Nothing here turns loading off;
     * UpdateLoadingIndicatorVisibility or a later handler does that.
     */
    fun navigateToUri(uri: Uri) {
        requestErrorDataUpdate(null)
        effectState.update { it.copy(backwardEnabled = false) }
        loadingState.update { true }
        emitEffect(WebViewCommand.Load(uri))
    }

    /**
     * The param is written first so that navButtonStateFor reads the new one. For example, a param
     * with bottomButtonBarVisible false keeps the current enabled flags and sets buttonRowVisible
     * to false.
     */
    fun setParam(param: WebScreenParam) {
        paramState.value = param
        requestErrorDataUpdate(null)
        effectState.update { navButtonStateFor(it) }
    }

    /**
     * This is the public entry point, and it is also passed as the event callback in every state.
     * ReloadInitialUrl and UpdateSecondUrl do nothing when there is no param.
     * AuthenticationChanged becomes a Reload that is not a direct load, so it is dropped until the
     * initial load has completed.
     */
    fun onEvent(event: WebEvent) {
        when (event) {
            is WebEvent.OnNewWebArguments -> setParam(event.args)
            is WebEvent.CallJS -> emitEffect(WebViewCommand.EvalJavascript(event.js))
            is WebEvent.OnScreenResume -> {
                val lastState = viewStateStore.state
                // Resume reloads only once a web view exists and has consumed its first command.
                // Before that, OnWebViewCreated handles the first load itself.
                if (lastState.webViewCreated && lastState.initialLoadCompleted) {
                    a_2.a.a("Try Reloading on Resume")
                    val p = paramState.value
                    if (p != null && p.reloadOnResume) {
                        a_2.a.a("Indeed Reload on Resume")
                        // The path list travels inside the Reload command together with the param
                        // URL.
                        loadUrlSkippingPaths(p.url, listOf("/payin", "/mailbox", "/upload", "/identitycheck", "/register"))
                    }
                }
            }

            is WebEvent.OnWebAction -> handleAction(event.action)

            is WebEvent.OpenLogin -> sideEffectTrigger(NavigationEvent.RouteNavigationEvent(NavRoutes.LoginRoute))
            is WebEvent.ReloadInitialUrl -> paramState.value?.url?.let { navigateToUri(asAndroidUri(it)) }
            is WebEvent.AuthenticationChanged -> handleAction(WebViewEvent.Reload(false))
            is WebEvent.Load -> navigateToUri(asAndroidUri(event.url))
            is WebEvent.UpdateSecondUrl -> paramState.value?.let { setParam(it.copy(secondUrl = event.url)) }
        }
    }

    /**
     * Opens the URI on a new web route with the info origin and does not load it in this web view.
     * A relative URI is resolved against the base URL first.
     */
    fun openWebScreen(event: WebViewEvent.OpenWebScreen) {
        val baseUrl = getBaseUrlParams().baseUrl
        val url = resolveUrl(baseUrl, event.uri.toString())
        val param = EventDetailNavigation.createWebScreenParam(url = url, bottomButtonBarVisible = event.showButtonNavBar, screenNameSuffix = PageOriginType.INFO)

        sideEffectTrigger(NavigationEvent.RouteNavigationEvent(NavRoutes.WebRoute, param))
    }

    /**
     * Follows the same steps as navigateToUri but queues a Reload. The URL is null when no param
     * is set.
     */
    fun loadUrlSkippingPaths(url: HttpUrl?, list: List<String>) {
        requestErrorDataUpdate(null)
        effectState.update { it.copy(backwardEnabled = false) }
        loadingState.update { true }
        emitEffect(WebViewCommand.Reload(url, list))
    }

    // EFFECT BUS
    fun emitEffect(command: WebViewCommand) {
        // Appending keeps the order of commands sent in quick succession. Each one is exposed in
        // turn as the previous one is acknowledged.
        listState.update { it + command }
    }

    // WEB ACTION HANDLING
    private fun handleAction(action: WebViewEvent) {
        a_2.a.a("Handle WebAction: $action")
        when (action) {
            is WebViewEvent.OnWebViewCommandTriggered -> scope.launch {
                // The first acknowledged command marks the initial load as done, which unlocks
                // Reload and the reload on resume.
                viewStateStore.update { it.copy(initialLoadCompleted = true) }
                // Drops the head so the next command appears in stateFlow. For example, [Load,
                // EvalJavascript] becomes [EvalJavascript].
                listState.update { it.drop(1) }
            }

            is WebViewEvent.UpdateLoadingIndicatorVisibility -> loadingState.update { action.visible }

            is WebViewEvent.UpdateNavButtonsState -> effectState.update {
                it.copy(
                    backwardEnabled = action.backwardEnabled,
                    forwardEnabled = action.forwardEnabled,
                    reloadEnabled = action.reloadEnabled
                )
            }

            is WebViewEvent.UrlLoaded -> {
                // The second URL is cleared from the params and then loaded, if one was set
                val param = paramState.getAndUpdate { it?.copy(secondUrl = null) }
                // getAndUpdate returns the param as it was before secondUrl was cleared. The
                // second URL is therefore loaded once, not again on later UrlLoaded events.
                val secondUrl = param?.secondUrl
                if (secondUrl != null) {
                    a_2.a.a("Schedule second URL: %s", secondUrl)
                    // This goes through emitEffect directly, so the loading and error state are
                    // left as they are.
                    emitEffect(WebViewCommand.Load(asAndroidUri(secondUrl)))
                }
            }

            is WebViewEvent.Load -> navigateToUri(action.url)

            is WebViewEvent.Reload -> {
                // A Reload before the first command has been acknowledged is only logged.
                if (viewStateStore.state.initialLoadCompleted) {
                    // A direct base load queues a fresh Load of the param URL. Otherwise a Reload
                    // of the param URL is queued with no paths.
                    if (action.directBaseLoad) {
                        val param = paramState.value
                        if (param == null) {
                            a_2.a.a("No arguments set for Initial Load Command")
                        } else {
                            navigateToUri(asAndroidUri(param.url))
                        }
                    } else {
                        loadUrlSkippingPaths(paramState.value?.url, emptyList())
                    }
                } else {
                    a_2.a.a("Skipping Reload because Initial Load not completed")
                }
            }

            WebViewEvent.Close -> sideEffectTrigger(NavigationEvent.BackNavigationEvent(SideEffectTriggeredEvent))

            is WebViewEvent.HandleDeeplink -> sideEffectTrigger(NavigationEvent.UriNavigationEvent(action.uri.toAndroidUri()))

            is WebViewEvent.NavigateMyBets -> sideEffectTrigger(NavigationEvent.RouteNavigationEvent(NavRoutes.MyBetsRoute))

            is WebViewEvent.OpenLogin -> {
                // The resolved URL is kept only when areSchemeAndHostEqual accepts it. Otherwise
                // the login param carries no post-login destination.
                val gameUrl = resolveUrl(getBaseUrlParams().baseUrl, action.loginResultRelativeUrl)
                    .takeIf { HttpUrl.areSchemeAndHostEqual(it) }
                val param = LoginScreenResultParam(gameUrl?.let { PostLoginDestination.Game(it) })
                sideEffectTrigger(NavigationEvent.RouteNavigationEvent(NavRoutes.LoginRoute, param))
            }

            is WebViewEvent.OpenWebScreen -> {
                a_2.a.a("WebAction OpenWeb Screen")
                openWebScreen(action)
            }

            is WebViewEvent.OpenWebViewActivity -> {
                a_2.a.a("WebAction OpenWeb Activity")
                val baseUrl = getBaseUrlParams().baseUrl
                // The casino flag picks the page origin and the route.
                val isGame = action.casino
                val url = resolveUrl(baseUrl, action.uri.toString())
                // Closing the current page is the event the screen sends back once the new one is
                // open.
                val finishEvent = if (action.closeCurrent) NavigateBackEvent else SideEffectTriggeredEvent
                val webActivity = NavigationEvent.WebScreenFactory.webScreen(
                    url = url,
                    fullscreen = action.fullscreen,
                    webScreenNameSuffix = if (isGame) PageOriginType.CASINO else PageOriginType.INFO,
                    finishEvent = finishEvent
                )
                sideEffectTrigger(
                    if (isGame) {
                        // Game pages reuse the built screen's value and finish event but go to the
                        // game activity route.
                        NavigationEvent.ValueNavigationEvent(GameWebViewActivity.route, webActivity.value, webActivity.finishEvent)
                    } else {
                        webActivity
                    }
                )
            }

            is WebViewEvent.ShowLoginRequiredScreen -> {
                // The error screen's button carries WebEvent.OpenLogin, which onEvent turns into
                // navigation to the login route.
                pendingUrlState.set(action.failedUrl)
                requestErrorDataUpdate(
                    UiError.UiErrorMessage(
                        resourceProvider.getString(R.string.login_empty_data_set_label_title),
                        resourceProvider.getString(R.string.login_empty_data_set_label_desc),
                        true,
                        resourceProvider.getString(R.string.login_empty_data_set_button_login),
                        WebEvent.OpenLogin
                    )
                )
            }

            WebViewEvent.ShowMaintenanceScreen -> requestErrorDataUpdate(UiError.UiErrorMaintenance)

            is WebViewEvent.ShowLoggedOutMessage -> sideEffectTrigger(
                NavigationEvent.DialogNavigationEvent.ShowConfigDialogEvent(
                    DialogConfig(
                        RuntimeString.create(R.string.general_error_label_title),
                        RuntimeString.create(action.message),
                        DialogButtonConfig(RuntimeString.create(R.string.general_label_ok))
                    )
                )
            )

            is WebViewEvent.OpenBrowser -> sideEffectTrigger(NavigationEvent.OpenUrlNavigationEvent(action.uri, SideEffectTriggeredEvent))

            // Back and forward are queued like any other command and wait their turn behind
            // earlier ones.
            WebViewEvent.NavigateBack -> emitEffect(WebViewCommand.Back())

            WebViewEvent.NavigateForward -> emitEffect(WebViewCommand.Forward())

            WebViewEvent.ShowProductChangedDialog -> sideEffectTrigger(NavigationEvent.RouteNavigationEvent(NavRoutes.HomeRoute))

            is WebViewEvent.OnEvalJsResult -> {
                a_2.a.a("OnEvalJsResult")
                // Results that do not decode as ExitGameResponseWebDto are ignored. A null
                // exitGameDefined counts as false.
                val callback = JsonSerialization.decodeOrNull(action.result, ExitGameResponseWebDto.serializer())
                // decodeOrNull returns null for a result that cannot be decoded, and nothing
                // happens in that case.
                if (callback != null) {
                    a_2.a.a("Game Exit JSCallback $callback")
                    // When the page reports an exit-game handler, the session listener is told
                    // that a reality check was shown and the screen navigates back.
                    if (callback.exitGameDefined ?: false) {
                        sessionListener.onRealityCheckShown()
                        sideEffectTrigger(NavigationEvent.BackNavigationEvent(SideEffectTriggeredEvent))
                    }
                }
            }

            is WebViewEvent.SaveInstanceState -> {
                a_2.a.a("Save InstanceState in WebStateHolder")
                // Each save replaces the previous bundle, and the new state carries it to the UI.
                savedBundleState.update { action.state }
            }

            is WebViewEvent.OnWebViewCreated -> scope.launch {
                // The view id is stored so that a dispose event from a different view can be
                // ignored.
                viewStateStore.update { it.copy(webViewCreated = true, webViewId = action.viewId) }
                // A web view restored from saved state keeps its restored page, so the initial
                // load runs only for a fresh one.
                if (!action.stateRestored) {
                    val param = paramState.value
                    if (param == null) {
                        a_2.a.a("No arguments set for Initial Load Command")
                    } else {
                        navigateToUri(asAndroidUri(param.url))
                    }
                }
            }

            is WebViewEvent.OnWebViewDisposed -> {
                // Only a dispose for the view currently recorded resets the store. Without this
                // check, a late dispose of an old view would wipe the state of its replacement.
                if (viewStateStore.state.webViewId == action.viewId) {
                    scope.launch {
                        viewStateStore.update { WebViewState() }
                    }
                }
            }

            is WebViewEvent.ResolveGoDeeplink -> scope.launch {
                loadingState.update { true }
                // The current value passed into the API lambda goes to getGoDeeplink along with
                // the deeplink id.
                val resource = serviceInteractor.apiCall { getGoDeeplink(it.value, action.deeplinkId) }
                if (resource is Resource.Success) {
                    val data = resource.data
                    // When the session handler takes the deeplink, loading is cleared here.
                    // Otherwise it is cleared as well, and a load in this web view sets it again
                    // for the web view to update once the page loads.
                    if (sessionConfig.handle(data, sideEffectTrigger)) {
                        loadingState.update { false }
                    } else {
                        loadingState.update { false }
                        // Not handled natively: show the target URL in the web view instead
                        val url = data.url
                        if (url != null) {
                            if (action.openInNewWindow) {
                                // The raw URL is passed here because openWebScreen resolves it
                                // against the base URL itself.
                                openWebScreen(WebViewEvent.OpenWebScreen(Uri.parse(url)))
                            } else {
                                // If the data has no URL, nothing is loaded and loading stays off.
                                navigateToUri(asAndroidUri(resolveUrl(getBaseUrlParams().baseUrl, url)))
                            }
                        }
                    }
                }
                if (resource is Resource.Error) {
                    loadingState.update { false }
                    a_2.a.b("Failed to get go deeplink: $resource, just load as usual in webview.")
                    // When the lookup fails, the original URL is loaded in this web view.
                    navigateToUri(action.originalUrl)
                }
            }

            is WebViewEvent.OnCreateSelfTestPdf -> {
                // While loading is shown, including during a page load, the request is ignored, so
                // a second tap cannot start a second download.
                if (!loadingState.value) {
                    loadingState.update { true }
                    // The context and the error text are taken before launching, so the coroutine
                    // only uses these captured values.
                    val context = resourceProvider.getContext()
                    val errorMessage = resourceProvider.getString(R.string.general_error_label_desc)
                    scope.launch {
                        val resource = serviceInteractor.apiCall {
                            generateAccountPdf(it.value, action.selfTestDto)
                        }
                        if (resource is Resource.Success) {
                            try {
                                // Any failure while writing or opening the PDF becomes an error
                                // snackbar and does not leave the coroutine.
                                openPdfStream(context, resource.data.byteStream())
                            } catch (e: Exception) {
                                a_2.a.c(e, "Failed to open pdf: " + e.message)
                                sideEffectTrigger(NavigationEvent.ShowSnackBarEvent(errorMessage, SnackbarType.Error))
                            }
                            // Loading is cleared after a successful download whether or not
                            // opening the file worked.
                            loadingState.update { false }
                        }
                        if (resource is Resource.Error) {
                            a_2.a.c(resource.cause, "Failed to download pdf: " + resource.errorMessage)
                            loadingState.update { false }
                            sideEffectTrigger(NavigationEvent.ShowSnackBarEvent(errorMessage, SnackbarType.Error))
                        }
                    }
                }
            }

            WebViewEvent.Logout -> scope.launch {
                loadingState.update { true }
                // Loading is shown while the wallets are fetched again with automatic login turned
                // off.
                sessionModel.fetchWallets(autoLogin = false)
                loadingState.update { false }
            }
        }
    }

    /**
     * Writes to a fixed file under cache/pdfs, so each download overwrites the last one. The
     * folder is created if it is missing. The copy runs on the IO dispatcher, and both streams are
     * closed by use.
     */
    private suspend fun openPdfStream(context: Context, stream: InputStream) {
        val cacheDir = context.cacheDir
        val file = File(cacheDir.resolve("pdfs"), "selfTest.pdf").apply { parentFile?.mkdirs() }
        withContext(Dispatchers.IO) {
            stream.use { input -> file.outputStream().use { output -> input.copyTo(output) } }
        }
        // getUriForFile throws unless a FileProvider with this authority is declared and covers
        // the cache pdfs path. The exception is caught by the caller.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )

        // The read-permission flag lets the chosen PDF viewer open the content URI.
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
