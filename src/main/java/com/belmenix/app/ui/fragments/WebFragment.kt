/*
 * Hosts a WebView that shows site pages inside the app and connects those pages to native
 * features. Arguments are read in onCreate, either from one JSON string or from separate bundle
 * keys; the view is built in onCreateView, and the WebView is configured and its first page loaded
 * in onViewCreated. onResume then decides whether to reload. Page navigations go through
 * shouldOverrideUrlLoading, which keeps base-URL pages inside with extra headers and sends other
 * schemes and sites out through openActionViewIntent, while shouldInterceptRequest passes base-URL
 * requests to the view model. The page talks back through the appInterface bridge, whose
 * postMessage routes known message names to session, tracking and navigation calls, and WebView
 * state is kept in webviewstate across pause and view recreation.
 */
package com.belmenix.app.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.util.JsonSerialization
import com.adjust.sdk.webbridge.AdjustBridge
import com.belmenix.app.databinding.FragmentWebBinding
import com.belmenix.app.entities.domain.AutoStartToken
import com.belmenix.app.entities.domain.EventInfo
import com.belmenix.app.entities.domain.FirebaseProperty
import com.belmenix.app.entities.domain.HuaweiEvent
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.PribeLixRegisterEventData
import com.belmenix.app.entities.domain.PresentUrl
import com.belmenix.app.entities.domain.QuitCasinoGame
import com.belmenix.app.entities.domain.base.DialogFragmentConfiguration
import com.belmenix.app.entities.domain.base.IwHttpHeaderConfiguration
import com.belmenix.app.entities.domain.base.NavigationConfiguration
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BalancesDto
import com.belmenix.app.entities.dto.SessionDto
import com.belmenix.app.entities.dto.toDomain
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.LugasRealityCheckModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.ui.activities.BaseActivity
import com.belmenix.app.ui.activities.FragmentContainerActivity
import com.belmenix.app.ui.activities.GameWebViewActivity
import com.belmenix.app.ui.activities.MainActivity
import com.belmenix.app.ui.activities.MyBetsTabActivity
import com.belmenix.app.utils.IWUrlUtil
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.showDebugInfoOrMenu
import com.belmenix.app.viewmodels.WebviewViewModel
import com.pribelix.android.sdk.PribeLix
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

open class WebFragment : BaseFragment() {

    companion object {
        /**
         * Request code passed with the file chooser intent; onActivityResult uses it to recognise
         * that result and hand it to resultCallback.
         */
        const val FILE_CHOOSER_REQUEST_CODE: Int = 1234
        const val ARGUMENT_DATA = "data"
        const val ARGUMENT_URL = "url"
        const val ARGUMENT_BUTTON_BAR_VISIBLE = "buttonBarVisible"
        const val ARGUMENT_MYBETS_BUTTON_BAR_VISIBLE = "myBetsButtonVisible"
        const val ARGUMENT_TITLE = "title"
        const val ARGUMENT_RELOAD_ON_RESUME = "reloadOnResume"
        const val EMPTY_STRING = ""
        const val IMAGE_BANNER_TITLE = "image_banner"

        /**
         * Matched as a substring anywhere in the URL, so any link containing it, including one
         * under baseUrl, is opened through openActionViewIntent instead of inside the WebView.
         */
        const val PDF = "/pdf?"

        /**
         * Builds the bundle that onCreate reads back through ARGUMENT_URL and ARGUMENT_TITLE. A
         * url that does not start with the text of baseUrl, for example a relative path such as
         * "/promo", is first passed through Utils.createNewUrlWithBase; a url that already starts
         * with it is stored as given. No button or reload flags are set, so onCreate reads them as
         * false.
         */
        fun createBelmenixWebViewArgumentsBundle(
            baseUrl: HttpUrl,
            url: String,
            title: String
        ) =
            bundleOf(
                ARGUMENT_URL to if (!url.startsWith(baseUrl.toString())) {
                    Utils.createNewUrlWithBase(baseUrl, url)
                } else {
                    url
                },
                ARGUMENT_TITLE to title
            )
    }

    /**
     * Assigned in onCreateView; the WebView setup, button handlers and page callbacks all read it,
     * so none of them may run before onCreateView.
     */
    lateinit var binding: FragmentWebBinding

    /**
     * Filled in onCreate only when still null, so a subclass or caller that sets it first takes
     * precedence over the fragment arguments. When it stays null, no view model is attached and
     * onViewCreated loads nothing.
     */
    protected var webViewArguments: WebViewArguments? = null
    /**
     * Set to true when onViewCreated starts the first load and cleared at the end of onResume, so
     * the onResume that follows view creation neither reloads the page a second time nor resets
     * the error screen.
     */
    private var initialLoading: Boolean = false
    /**
     * Holds the WebView state that onPause saved, so that onCreateView can restore it when the
     * view is recreated for the same fragment instance.
     */
    private var webviewstate: Bundle? = null
    /**
     * Path fragments matched as substrings by isBlackListedForReload; pages whose URL contains one
     * of them are not reloaded on resume.
     */
    private val reloadUrlBlacklist = listOf("/payin", "/mailbox")

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigationButtons()
        setupWebViewConfiguration()

        AdjustBridge.registerAndGetInstance(
            requireActivity().application,
            binding.webView
        )
        if (webViewArguments != null) {
            initialLoading = true
            // If the WebView already has a URL, for example after its state was restored in
            // onCreateView, that URL is loaded again; otherwise the argument URL is loaded.
            loadCurrentUrlOrBase()
        }
    }

    /**
     * - enable devtools for debug builds
     * - set webView defaults
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewConfiguration() {
        // Remote debugging is switched on only when showDebugInfoOrMenu() returns true.
        if (showDebugInfoOrMenu()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        binding.webView.apply {
            // The cache is cleared each time the view is set up, so the first page load after view
            // creation fetches its resources again.
            clearCache(true)
            settings.apply {
                this.javaScriptEnabled = true
                this.javaScriptCanOpenWindowsAutomatically = true
                this.loadsImagesAutomatically = true
                this.domStorageEnabled = true
            }
            // Together with javaScriptCanOpenWindowsAutomatically, this makes window.open and
            // target=_blank links call onCreateWindow below instead of navigating in place.
            settings.setSupportMultipleWindows(true)
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    Timber.d("show file chooser $fileChooserParams")
                    // The callback is stored in resultCallback, and the chooser intent from the
                    // params is started; onActivityResult later answers the page. If safeLet gives
                    // null, the default chooser handling of the superclass is used.
                    return Utils.safeLet(
                        filePathCallback,
                        fileChooserParams
                    ) { callback, params ->
                        resultCallback = callback
                        startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST_CODE)
                        true
                    } ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                }

                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    //opens URL directly, if user clicks on a link
                    //prevents creation of an additional webView if hitresult extra is not null
                    Timber.d("onCreateWindow")
                    // When the hit test has a link URL, no new window is created: a link outside
                    // baseUrl goes to an ACTION_VIEW intent, and one inside is loaded in this
                    // WebView. Returning false then tells the WebView that no window was opened.
                    view.hitTestResult.extra?.let {
                        //Check if URL starts with base URL
                        if (!it.startsWith(baseUrl.toString())) {
                            view.context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    it.toUri()
                                )
                            )
                        } else {
                            loadContent(it)
                        }
                        return false
                    }
                    // With no link URL, for example a script-opened window, a child WebView is
                    // created and handed to the page through the WebViewTransport message. Its
                    // client sends every URL it is asked to load to openActionViewIntent, so the
                    // popup's content leaves the app instead of being shown in the child view.
                    val newView = WebView(view.context).apply {
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                    }

                    view.addView(newView)
                    (resultMsg?.obj as? WebView.WebViewTransport)?.webView = newView
                    resultMsg?.sendToTarget()
                    newView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            openActionViewIntent(request.url)
                            return true
                        }
                    }
                    return true
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    Timber.v("onPageStarted: $url")
                    binding.apply {
                        // The reload button stays disabled and the progress bar visible until
                        // onPageFinished reverses both.
                        reloadButton.isEnabled = false
                        progressBar.isVisible = true
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    binding.apply {
                        // The back and forward buttons are enabled from the WebView history only
                        // once a page finishes, not when it starts.
                        backButton1.isEnabled = view.canGoBack()
                        forwardButton1.isEnabled = view.canGoForward()
                        reloadButton.isEnabled = true
                        progressBar.isGone = true
                        reloadHide.isGone = true

                        // For the image banner title, the top bar of a FragmentContainerActivity
                        // shows the loaded page's title, or an empty string when the page has
                        // none.
                        if (isImageBanner()) {
                            (activity as? FragmentContainerActivity)?.binding?.topAppBar?.showTextTitle(
                                view.title
                                    ?: EMPTY_STRING
                            )
                        }
                    }
                }

                override fun onLoadResource(view: WebView, url: String) {
                    Timber.v("onLoadResource: $url")
                    super.onLoadResource(view, url)
                }

                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    // The customBaseUrlEnabled setting selects the rule set. The
                    // overridden-base-URL variant intercepts static files as well, while the prod
                    // variant leaves listed file types to the WebView.
                    return if (sharedPrefsModel.customBaseUrlEnabled) {
                        shouldInterceptRequestOverridenBaseUrl(request)
                    } else {
                        shouldInterceptRequestProd(request)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    Timber.v("shouldOverrideUrlLoading: ${request.url}")
                    // These schemes are never loaded inside the WebView; they are handed to
                    // openActionViewIntent.
                    val restrictedUris = listOf("tel", "telprompt", "sms", "mailto")

                    if (request.url == null) {
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    return when {
                        (request.url.scheme in restrictedUris || request.url.toString()
                            .contains(
                                PDF
                            )) -> {
                            openActionViewIntent(request.url)
                            true
                        }

                        //Pages under the base url are loaded with the additional headers
                        request.url.toString().startsWith(baseUrl.toString()) -> {
                            // The URL is loaded again with the header map from
                            // headerConfiguration, and returning true cancels the WebView's own
                            // header-less navigation.
                            val additionalHeaders =
                                headerConfiguration.headers
                            view.loadUrl(request.url.toString(), additionalHeaders)
                            true
                        }

                        // Deeplinks of the app's own scheme
                        (request.url.scheme == "belmenix") -> {
                            (activity as? BaseActivity)?.navigateDeeplinks(request.url)
                            true
                        }

                        // Pages of other sites open outside the app, so they never reach its bridge; frames stay in the page
                        request.isForMainFrame && (request.url.scheme == "http" || request.url.scheme == "https") -> {
                            openActionViewIntent(request.url)
                            true
                        }

                        else -> super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }
            // Exposes this fragment's @JavascriptInterface methods to page scripts as
            // window.appInterface, so the page calls appInterface.postMessage(name, data). The
            // WebView calls these methods on its own background thread, not the main thread.
            addJavascriptInterface(this@WebFragment, "appInterface")

            // A download switches the WebView to wide-viewport overview mode, shows the button
            // bar, and hands the download URL to openActionViewIntent; nothing is downloaded
            // inside the WebView.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                Timber.d("onDownload: $url, $userAgent, $contentDisposition, $mimetype, $contentLength")
                with(binding.webView) {
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                    binding.buttonGroup.visibility = View.VISIBLE
                }
                openActionViewIntent(url.toUri())
            }
        }
    }

    /**
     * True only when the title argument is exactly "image_banner"; onPageFinished uses this to
     * replace the bar title with the page's title.
     */
    private fun isImageBanner() = (webViewArguments?.title == IMAGE_BANNER_TITLE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bindingContainer = createBinding<FragmentWebBinding>(
            inflater,
            com.belmenix.app.R.layout.fragment_web,
            container
        )
        binding = bindingContainer.binding
        // The view model is created and bound only when arguments exist; without them an error
        // snackbar is shown and viewModel is left as it was.
        webViewArguments?.let {
            // the registration page is not reloaded on resume
            if (it.url.contains("/register")) it.reloadOnResume = false
            Timber.d("WebviewArguments: $it")
            val myWebviewViewModel: WebviewViewModel by viewModel()
            binding.vm = myWebviewViewModel
            viewModel = myWebviewViewModel
        } ?: run {
            showErrorSnackbar("no webView argument data passed")
        }
        // This restores the state saved by the last onPause; on a fresh fragment webviewstate is
        // null and nothing is restored.
        webviewstate?.let {
            Timber.d("onCreateView >> Restoring state from Bundle")
            binding.webView.restoreState(it)
        }
        return bindingContainer.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty ARGUMENT_DATA string takes precedence and is parsed as JSON into
        // WebViewArguments. Otherwise the separate keys are read. Bundle.getBoolean returns false
        // for a missing key, so a bundle made by createBelmenixWebViewArgumentsBundle gets a
        // hidden button bar and no reload on resume, unlike the data class defaults.
        if (webViewArguments == null) {
            arguments?.let {
                val data = it.getString(ARGUMENT_DATA)
                webViewArguments = if (data.isNullOrEmpty()) {
                    val url = it.getString(ARGUMENT_URL) ?: EMPTY_STRING
                    val title = it.getString(ARGUMENT_TITLE) ?: ""
                    val buttonBarVisible = it.getBoolean(ARGUMENT_BUTTON_BAR_VISIBLE)
                    val myBetsButtonVisible = it.getBoolean(ARGUMENT_MYBETS_BUTTON_BAR_VISIBLE)
                    val reloadOnResume = it.getBoolean(ARGUMENT_RELOAD_ON_RESUME)

                    WebViewArguments(
                        url = url,
                        buttonBarVisible = buttonBarVisible,
                        myBetsButtonVisible = myBetsButtonVisible,
                        reloadOnResume = reloadOnResume,
                        title = title
                    )
                } else {
                    Utils.getObjFromJson(WebViewArguments::class.java, data)
                }
            }
        }
    }

    private fun setupNavigationButtons() {
        binding.backButton1.setOnClickListener {
            Timber.d("this is back button")
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        binding.forwardButton1.setOnClickListener {
            Timber.d("this is forward button")
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }
        binding.reloadButton.setOnClickListener {
            binding.reloadButton.isEnabled = false
            binding.progressBar.isVisible = true
            // The reload reloads whatever URL the WebView shows right now, not the argument URL.
            binding.webView.loadUrl("${binding.webView.url}")
        }
        binding.mybetsButton.setOnClickListener {
            webViewArguments?.let {
                Timber.d("${it.myBetsButtonVisible}")
            }
            navigate(MyBetsTabActivity.getFrameworkConfiguration())
        }
        // Button visibility comes from the arguments; when the My Bets button is hidden, its badge
        // is hidden too, so handleMyBetsButtonBadge cannot show it.
        webViewArguments?.let {
            binding.buttonGroup.isVisible = it.buttonBarVisible
            binding.mybetsButton.isVisible = it.myBetsButtonVisible
            if (!it.myBetsButtonVisible) {
                binding.myBetsNotificationBadge.isVisible = false
            }
        }
        // Collection only runs while the view lifecycle is at least started, and each session
        // emission redraws the badge.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sessionModel.session_2.collect { handleMyBetsButtonBadge(it) }
        }
    }

    /**
     * The bet slip count takes priority over open bets for both the number and the colour. For
     * example, betSlipBetCount 0 and openBets 3 gives a black badge showing 3, and betSlipBetCount
     * 2 gives a green badge showing 2. With both counts at 0 the badge is hidden. It is also
     * hidden when myBetsButtonVisible is false, but shown when there are no arguments at all.
     */
    internal fun handleMyBetsButtonBadge(iwSession: IwSession) {

        val badgeNumber = if (iwSession.betSlipBetCount == 0) {
            if (iwSession.openBets != 0) iwSession.openBets
            else 0
        } else {
            iwSession.betSlipBetCount
        }

        val badgeColor = if (iwSession.betSlipBetCount > 0) {
            resources.getColor(com.belmenix.app.R.color.buttonGreen, null)
        } else {
            resources.getColor(com.belmenix.app.R.color.black, null)
        }

        val badgeTextColor = resources.getColor(com.belmenix.app.R.color.white, null)
        val isMyBetsButtonVisible = webViewArguments?.myBetsButtonVisible
        val isBadgeVisible =
            (isMyBetsButtonVisible != false) && ((iwSession.betSlipBetCount != 0) || (iwSession.openBets != 0))

        with(binding.myBetsNotificationBadge) {
            this.isVisible = isBadgeVisible
            this.textColor = badgeTextColor
            // A new wrapped drawable is tinted on each call, so the badge colour follows the
            // latest session.
            val drawable = DrawableCompat.wrap(
                AppCompatResources.getDrawable(requireContext(), com.belmenix.app.R.drawable.badge_file)!!
            )
            DrawableCompat.setTint(drawable, badgeColor)
            badgeBackgroundDrawable = drawable
            setText(badgeNumber.toString())

        }
    }

    /**
     * skipErrorScreenReset is true when reloadOnResume is false, when the current URL is
     * blacklisted, or during the first resume after view creation. It is set before
     * super.onResume() runs and cleared afterwards. Missing arguments count as reloadOnResume true
     * here, but they do not trigger a reload below, because that check needs an explicit true.
     */
    override fun onResume() {
        //Skip the error screen reset when the webview is not reloaded on resume
        skipErrorScreenReset = !(webViewArguments?.reloadOnResume != false && !isBlackListedForReload(
            binding.webView.url
        ) && !initialLoading)
        super.onResume()
        binding.webView.onResume()
        // this is to prevent a second reload if the fragment is inflated for the first time
        if (webViewArguments?.reloadOnResume == true && !isBlackListedForReload(binding.webView.url)) {
            // On the first resume, onViewCreated has already started loading, so reloading here
            // would load the page twice.
            if (!initialLoading) {
                Timber.d("onResume - reload (reloadOnResume: ${webViewArguments?.reloadOnResume})")
                loadCurrentUrlOrBase()
            } else {
                Timber.d("onResume - skip reload because initial load")
            }
        } else {
            Timber.d("onResume - no reload - (reloadOnResume: ${webViewArguments?.reloadOnResume} - blackListedUrl: ${isBlackListedForReload(binding.webView.url)})")
        }
        //Error screen reset is enabled again (irrespective of the reloadOnResume value)
        skipErrorScreenReset = false
        initialLoading = false
    }

    private fun isBlackListedForReload(url: String?): Boolean {
        if (url == null) return false
        reloadUrlBlacklist.forEach { blacklisted ->
            if (url.contains(blacklisted)) {
                return true
            }
        }
        return false
    }

    internal fun loadCurrentUrlOrBase() {
        // When the WebView has no URL yet, this falls back to the argument URL; when arguments are
        // also null, nothing is loaded.
        binding.webView.url?.let { loadContent(it) } ?: loadBaseUrl()
    }

    private fun loadBaseUrl() {
        webViewArguments?.url?.let { loadContent(it) }
    }

    /**
     * Sets the loading UI and hides the view model's error screen before loading. The URL is
     * loaded without the extra headers, but shouldOverrideUrlLoading can add them to later in-page
     * navigations under baseUrl.
     */
    fun loadContent(url: String) {
        binding.reloadButton.isEnabled = false
        binding.progressBar.isVisible = true
        binding.reloadHide.isVisible = true
        viewModel?.hideErrorScreen()
        binding.webView.loadUrl(url)
    }

    @JavascriptInterface
    @Suppress("NestedBlockDepth")
    fun postMessage(message: String, data: String) {
        Timber.d("postMessage $message")
        when (message) {
            "showProductChanged" -> navigate(DialogFragmentConfiguration(ProductChangeDialogFragment::class.java))
            "quitCasinoGame" -> {
                val activity = requireActivity()
                // Only the game activity reacts. If the data asks for the follow-up page and gives
                // its URL, that page opens first, and then the activity finishes either way.
                if (activity is GameWebViewActivity) {
                    Utils.getObjFromJson(QuitCasinoGame::class.java, data)?.let {
                        if (it.shouldShowMiviVexPage == true && it.miviVexUrl != null) {
                            openWebViewActivity(url = it.miviVexUrl)
                        }
                    }
                    // The game activity's finish() refreshes the session as the game closes.
                    activity.finish()
                }
            }

            //Close the activity unless it is the MainActivity
            "closePopover" -> if (activity !is MainActivity) {
                closeActivity()
            }
            "accountBalanceChanged" -> {
                // Only a payload with a non-null balances object updates the local session; the
                // account balance string is passed along as received.
                Utils.getObjFromJson(BalanceChangedData::class.java, data)?.let {
                    if (it.balances != null) {
                        sessionModel.updateBalanceInLocalSession(
                            balances = it.balances.toDomain(),
                            accountBalance = it.accountBalance
                        )
                    }
                }
            }
            "openInBrowser" -> {
                Utils.getObjFromJson(OpenInBrowserData::class.java, data)?.url?.let {
                    val uri = it.toUri()
                    openActionViewIntent(uri)
                }
            }
            "huaweiAnalyticsEvent" -> {
                Timber.d("On WebView Callback with Huawei Analytics Event: $data")
                Utils.getObjFromJson(HuaweiEvent::class.java, data)?.let {
                    val bundle = it.params
                    // Params are converted by bundleFromEventParams; an empty or missing map
                    // becomes an empty Bundle.
                    trackingModel.trackHuaweiAnalyticsEvent(
                        eventId = it.eventId,
                        params = this@WebFragment.bundleFromEventParams(it.params) ?: Bundle()
                    )
                }
            }
            "jalvedorSubmitted", "requestJalveDorOpen" -> {
                //nothing to do
            }
            "reloadTabBaseUrl" -> launch(Dispatchers.Main) { loadBaseUrl() }

            "olRegisterEvent" -> {
                Utils.getObjFromJson(PribeLixRegisterEventData::class.java, data)?.let {
                    // A failure from the IllegalStateException catch is only logged, so the page
                    // gets no feedback.
                    try {
                        //registerEvent can throw an IllegalStateException
                        PribeLix.getInstance().registerEvent(it.eventType, it.json)
                    } catch (exception: IllegalStateException) {
                        Timber.e(exception.message)
                    }
                }
            }
            "betCountChanged" -> {
                Utils.getObjFromJson(BetCountChangedData::class.java, data)?.let {
                    sessionModel.updateBetCountInLocalSession(it.count)
                }
            }

            "accountData" -> {
                Timber.d("accountData session data received")
                launch(Dispatchers.Main) {
                    binding.progressBar.isGone = true
                }
                // An authenticated session is stored locally at once. For an unauthenticated one,
                // the server session is refreshed first, and the page's session is stored only
                // when that refresh returns Resource.Error.
                JsonSerialization.decodeIfNotNull(data, SessionDto.serializer())?.toDomain()?.let { session ->
                    // session is authenticated
                    if (session.isAuthenticated) {
                        Timber.d("accountData update session")
                        sessionModel.updateLocalSession(session)
                    }
                    // session is not authenticated
                    else {
                        lifecycleScope.launch {
                            if (sessionModel.updateSession() is Resource.Error) {
                                sessionModel.updateLocalSession(session)
                            }
                        }
                    }
                }
            }
            "registrationSuccessfull" -> {
                // Registration success is tracked with an empty parameter bundle and then closes
                // the whole activity, not just this fragment.
                trackingModel.trackHuaweiAnalyticsEvent(eventId = "register_finished", Bundle())
                requireActivity().finish()
            }

            "startCasinoGame" -> {
                // The launcher runs in a coroutine. The reality check timer and polling are
                // stopped right away, without waiting for it.
                lifecycleScope.launch { CasinoGameLauncher(data, this@WebFragment)() }
                stopRealityCheckTimer()
                lugasRealityCheckModel.stopPolling()
            }

            "firebaseSetProperty" -> {
                Utils.getObjFromJson(FirebaseProperty::class.java, data)?.let {
                    Timber.d("webView uses firebaseSetProperty.")
                    trackingModel.setFirebaseProperty(it)
                }
            }

            "requestLogin" -> {
                // Log in again and refresh the session, else show the login screen
                lifecycleScope.launch {
                    // A failed login, or a successful login followed by a failed session update,
                    // navigates to the login screen; otherwise nothing is shown.
                    val session = sessionModel.login()
                    if (session is Resource.Success) {
                        val updatedSession = sessionModel.updateSession()
                        if (updatedSession is Resource.Error) {
                            navigate(NavigationConfiguration(com.belmenix.app.R.id.loginFragment))
                        }
                    } else {
                        navigate(NavigationConfiguration(com.belmenix.app.R.id.loginFragment))
                    }
                }
            }

            // Opens the given URL in a web view activity
            "presentURL" -> {
                val presentUrl = Utils.getObjFromJson(PresentUrl::class.java, data)
                presentUrl?.let {
                    val url = presentUrl.url
                    // A missing or empty URL is ignored.
                    if (!url.isNullOrEmpty()) {
                        openWebViewActivity(url = url)
                    }
                }
            }

            "firebaseEvent" -> {

                print(data)
                // Params go through bundleFromEventParams; an empty result is replaced by an empty
                // Bundle.
                Utils.getObjFromJson(EventInfo::class.java, data)?.let {
                    Timber.d("A wild firebaseEvent appeared.")
                    trackingModel.trackFirebaseEventWeb(it.name, bundleFromEventParams(it.params) ?: Bundle())
                }
            }

            "startBankId" -> {
                Utils.getObjFromJson(AutoStartToken::class.java, data)?.let {
                    // Without a token nothing happens; with one, the URL from
                    // IWUrlUtil.getAuthTokenUrl is handed to openActionViewIntent.
                    it.autoStartToken?.let { token ->
                        val uri = IWUrlUtil.getAuthTokenUrl(token).toUri()
                        openActionViewIntent(uri)
                    }
                }
            }
        }
    }

    /**
     * Payload shapes for the "openInBrowser", "betCountChanged" and "accountBalanceChanged"
     * messages, parsed from the bridge's data string by Utils.getObjFromJson.
     */
    data class OpenInBrowserData(val url: String)
    data class BetCountChangedData(val count: Int)
    data class BalanceChangedData(
        val balances: BalancesDto?,
        val accountBalance: String,
        val walletType: String?
    )

    /* ***************************************************************************************** *
     *                            LIFECYCLE CALLBACKS
     * ***************************************************************************************** */

    override fun onPause() {
        /**
         * The state is saved after super.onPause() and before the WebView is paused, and
         * onCreateView restores it if the view is recreated.
         */
        super.onPause()
        Bundle().apply {
            binding.webView.saveState(this)
        }.also {
            webviewstate = it
        }
        binding.webView.onPause()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the view hierarchy is released; the Adjust bridge
        // registered on it is unregistered later, in onDestroy.
        binding.webView.destroy()
        super.onDestroyView()
    }

    //Webview Config helpers
    //creates bundle that can be passed as analytics properties
    private fun bundleFromEventParams(params: Map<String, String>?): Bundle? {
        // Each value is typed by the first parse that succeeds: a strict boolean, then an Int,
        // then a Double, else a String. For example, {"a":"true","b":"1","c":"2.5","d":"x"} gives
        // Boolean a, Int b (because "1" is not a strict boolean), Double c and String d. A null or
        // empty map returns null.
        val eventBundle = Bundle()
        params?.forEach { (key, value) ->
            value.let {
                when {
                    it.toBooleanStrictOrNull() != null -> eventBundle.putBoolean(key, it.toBooleanStrict())
                    it.toIntOrNull() != null -> eventBundle.putInt(key, it.toInt())
                    it.toDoubleOrNull() != null -> eventBundle.putDouble(key, it.toDouble())
                    else -> eventBundle.putString(key, it)
                }
            }
        }
        return if (eventBundle.isEmpty) null else eventBundle
    }

    /**
     * Suspends until evaluateJavascript reports back, then returns true only if the page defines
     * App.exitGames as a function. A value that does not parse, or an error in the script, gives
     * false. The callback runs once, so the continuation is resumed once.
     */
    suspend fun callJSExitGame(): Boolean {
        data class ExitGameResponse(val exitGameDefined: Boolean)

        return suspendCoroutine { continuation ->
            binding.webView.evaluateJavascript(
                "(function(){let result = typeof App.exitGames === \"function\"; return {exitGameDefined: result}})()"
            ) { value ->
                val response = Utils.getObjFromJson(ExitGameResponse::class.java, value)
                continuation.resume(response?.exitGameDefined == true)
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the AdjustBridge registration in onViewCreated.
        AdjustBridge.unregister()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chooser result is delivered to the page once, and the callback is then cleared so
        // that a later result cannot reach it. Other request codes are left to the superclass.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            resultCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            resultCallback = null
        }
    }

    /**
     * Set by onShowFileChooser and consumed by onActivityResult; between the two it holds the
     * page's pending file request.
     */
    internal var resultCallback: ValueCallback<Array<Uri>>? = null

    internal val sessionModel: SessionModel by inject()
    protected val configModel: ConfigModel by inject()
    /**
     * Supplies the extra headers added when shouldOverrideUrlLoading reloads a base-URL page.
     */
    protected val headerConfiguration: IwHttpHeaderConfiguration by inject()
    /**
     * Its customBaseUrlEnabled flag selects the interception rules in shouldInterceptRequest.
     */
    protected val sharedPrefsModel: SharedPrefsModel by inject()
    protected val lugasRealityCheckModel: LugasRealityCheckModel by inject()

    /* ***************************************************************************************** *
     *                            HELPER CLASSES
     * ***************************************************************************************** */

    data class WebViewArguments(
        val url: String,
        val buttonBarVisible: Boolean = true,
        val myBetsButtonVisible: Boolean = false,
        var reloadOnResume: Boolean = true,
        val title: String = ""
    )

    /**
     * Unlike the prod variant, this applies no file-type exclusions, so every non-XHR GET under
     * baseUrl is intercepted. XHRs to other hosts pass through, and the header is checked in both
     * letter cases.
     */
    private fun shouldInterceptRequestOverridenBaseUrl(request: WebResourceRequest): WebResourceResponse? {
        /*
        * Process XHR Requests only if the URL is belmenix specific,
        * else allow for third party XHRs to be fetched by webView
        */
        if ((request).requestHeaders["X-Requested-With"] == "XMLHttpRequest" || (request).requestHeaders["x-requested-with"] == "XMLHttpRequest") {
            if (!(request).url.toString().startsWith(baseUrl.toString())) {
                return null
            }
        }
        /* Use Android managed connections, for
       *  1. POST,
       *  2. PUT and
       *  3. belmenix deeplinks
       * HTTP methodes.
       */
        if (request.method == "POST" || request.method == "PUT" || request.url.scheme == "belmenix") {
            return null
        }

        //Else intercept the request
        if (request.url.toString().startsWith(baseUrl.toString())) {
            Timber.d("WebFragment shouldInterceptRequest is intercepting: ${request.url} - ${request.method}")

            // When no view model is bound, vm is null and the request is left to the WebView.
            return binding.vm?.interceptRequest(request)
        }
        return null
    }

    /**
     * The listed extensions are matched anywhere in the URL, including the query, except .js,
     * which is matched only at the end of the path. So "/app.js?v=2" is left to the WebView, while
     * "/data.json" continues to the checks below.
     */
    private fun shouldInterceptRequestProd(request: WebResourceRequest): WebResourceResponse? {
        // Requests for these file types are left to the webView
        if (request.url.toString().contains(".jpg", true) ||
            request.url.toString().contains(".svg", true) ||
            request.url.toString().contains(".gif", true) ||
            request.url.toString().contains(".png", true) ||
            request.url.toString().contains(".ico", true) ||
            request.url.toString().contains(".woff2", true) ||
            request.url.toString().contains(".css", true) ||
            request.url.path?.endsWith(".js", true) == true ||
            request.url.toString().contains(".mp4", true)
        ) {
            return null
        } else {

            /*
             * Process XHR Requests only if the URL is belmenix specific,
             * else allow for third party XHRs to be fetched by webView
             */
            if ((request).requestHeaders["X-Requested-With"] == "XMLHttpRequest" || (request).requestHeaders["x-requested-with"] == "XMLHttpRequest") {
                // XHRs to hosts outside baseUrl are never intercepted.
                if (!(request).url.toString().startsWith(baseUrl.toString())) {
                    return null
                }
            }
            /* Use Android managed connections, for
             *  1. POST,
             *  2. PUT and
             *  3. belmenix deeplinks
             * HTTP methodes.
             */
            if (request.method == "POST" || request.method == "PUT" || request.url.scheme == "belmenix") {
                return null
            }

            //Else intercept the request
            if (request.url.toString().startsWith(baseUrl.toString())) {
                Timber.d("WebFragment shouldInterceptRequest is intercepting: ${request.url} - ${request.method}")

                // Only a non-POST, non-PUT request under baseUrl reaches the view model; for
                // example a GET of "<base>/account" is intercepted, while the same URL sent as a
                // POST is not.
                return binding.vm?.interceptRequest(request)
            }
        }
        // Allow Webview to handle third party URL Requests
        return null
    }
}
