package com.belmenix.app.ui.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.belmenix.app.BelmenixApp
import com.belmenix.app.R
import com.belmenix.app.entities.domain.AppAction
import com.belmenix.app.entities.domain.ErrorScreenState
import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.AlraDor
import com.belmenix.app.entities.domain.base.DialogFragmentConfiguration
import com.belmenix.app.entities.domain.base.FrameworkConfiguration
import com.belmenix.app.entities.domain.base.NavigationConfiguration
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.entities.domain.base.setNavParam
import com.belmenix.app.ui.fragments.ComposeWebFragment
import com.belmenix.app.ui.fragments.AlraDorUIModel
import com.belmenix.app.ui.activities.BaseUrlProvider
import config.buildWebUrl
import databinding.ErrorLayoutBinding
import deeplink.DeepLinkHandler
import dialogs.LugasRealityCheckDialogFragment
import dialogs.PopoverTicketDialogFragment
import dialogs.RealityCheckDialogFragment
import framework.FrameworkViewModel
import navigation.AppNavigation
import presentation.MainViewModel
import presentation.PopoverViewModel
import alrador.AlraDorViewModel
import util.appLocale
import util.showDialogFragment
import viewmodel.MainScreenStateViewModel
import viewmodel.NavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.StringQualifier
import kotlin.coroutines.CoroutineContext

@SuppressLint("SourceLockedOrientationActivity")
abstract class BaseActivity : AppCompatActivity(), AppNavigation, CoroutineScope {

    var frameworkViewModel: FrameworkViewModel? = null

    lateinit var errorBinding: ErrorLayoutBinding

    // ============ ViewModels ============

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private val mainViewModel by inject<MainViewModel>()

    private val mainScreenStateViewModel by inject<MainScreenStateViewModel>()

    private val navigationViewModel by inject<NavigationViewModel>()

    private val popoverViewModel by inject<PopoverViewModel>()

    private val alraDorViewModel by inject<AlraDorViewModel>()

    private val baseUrlProvider by inject<BaseUrlProvider>(StringQualifier("baseUrl"))

    /**
     * The locale override has to be applied in the initializer because applyOverrideConfiguration
     * throws once the activity's resources or assets have been read, and onCreate is already too
     * late for that.
     */
    init { // Force the app locale
        applyOverrideConfiguration(Configuration().apply {
            setLocale(appLocale)
        })
    }

    // ============ Global onCreate ============

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        popoverViewModel.init()

        // Phones are locked to portrait and tablets keep their default rotation. The lint
        // suppression on the class covers this lock.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // ============ Global onPostCreate ============

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // frameworkViewModel is read only once, here. A subclass must assign it before calling
        // super.onPostCreate, or no framework or error collectors start.
        frameworkViewModel?.let { vm ->
            lifecycleScope.launchWhenCreated {
                vm.frameworkInteractions.collect { event ->
                    val command = event.getContentIfNotHandled() ?: return@collect
                    im.a.a("consume frameworkInteractions $command")
                    command(this@BaseActivity)
                }
            }
            lifecycleScope.launchWhenResumed {
                // This collector uses errorBinding, so inflateBinding must have run before the
                // activity resumes, or the lateinit access throws.
                vm.errorFlow.collect { state -> showErrorScreen(errorBinding, state) { vm.retry() } }
            }
        }
        // Common logic for messages received
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on
            // start, so dialogs are never shown while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationViewModel.alraDorEvents.collect { event ->
                    when (val content = event.getContentIfNotHandled()) {
                        is AlraDor -> {
                            if (!content.isNoAlraDorIn) {
                                val alraDorUiModel = AlraDorUIModel(content.loss, content.win, content.message)

                                showDialogFragment(
                                    this@BaseActivity,
                                    RealityCheckDialogFragment.newInstance(alraDorUiModel),
                                    REALITY_CHECK_DIALOG_TAG
                                )
                            }
                        }
                        is LugasAlraDor -> {
                            if (content.needAlraDor) {
                                showDialogFragment(
                                    this@BaseActivity,
                                    LugasRealityCheckDialogFragment.newInstance(content.message),
                                    REALITY_CHECK_DIALOG_TAG
                                )
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                popoverViewModel.ticket.collect { tickets ->
                    val popoverTicket = tickets.firstOrNull() ?: return@collect
                    showDialogFragment(
                        this@BaseActivity,
                        PopoverTicketDialogFragment.newInstance(popoverTicket = popoverTicket),
                        "$POPOVER_TICKET_DIALOG_TAG_${popoverTicket.id}"
                    )
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            (applicationContext as BelmenixApp).appActionEvent.collect { event ->
                when (val action = event?.peekContent()) {
                    is AppAction.ShowLocationDisallowedScreen -> {
                        val locationDisallowedIntent =
                            Intent(applicationContext, LocationDisallowedActivity::class.java)
                        locationDisallowedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // The receiving activity must read the same extra key.
                        locationDisallowedIntent.putExtra("extra_reason_text", action.disallowedReason)
                        startActivity(locationDisallowedIntent)
                        // Finishing takes this screen off the back stack, so Back does not return
                        // to it.
                        this@BaseActivity.finish()
                    }
                    is AppAction.ShowForcedUpdateScreen -> {
                        val forcedUpdateIntent =
                            Intent(applicationContext, ForcedUpdateActivity::class.java)
                        forcedUpdateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        forcedUpdateIntent.putExtra("EXTRA_VERSION", action.appVersion)
                        startActivity(forcedUpdateIntent)
                        this@BaseActivity.finish()
                    }

                    null -> im.a.f("Received appActionEvent null")

                    else -> {}
                }
            }
        }
        // This handles the launch intent, and onNewIntent handles intents that arrive later.
        intent?.let { handleIntent(it) }
    }

    override fun onResume() {
        super.onResume()
        popoverViewModel.resume()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    override fun showWeb(url: String, title: String?, hasNavigation: Boolean, hasTitle: Boolean, isFullscreen: Boolean, isRefreshable: Boolean) {
        val formattedUrl = buildWebUrl(baseUrlProvider, url)

        val intent = Intent(applicationContext, WebViewActivity::class.java)
        intent.setNavParam(
            WebViewActivity.Params(
                arguments = ComposeWebFragment.WebViewArguments(
                    url = formattedUrl,
                    hasTitle = hasTitle,
                ),
                isFullscreen = isFullscreen,
                title = title,
                isRefreshable = isRefreshable,
                hasTitle = hasTitle,
                hasNavigation = hasNavigation,
            )
        )
        startActivity(intent)
    }

    override fun showMessage(message: String) = showSnackbar(RuntimeString.create(message))

    override fun finishWithResult() {
        // RESULT_FIRST_USER is 1, which is neither RESULT_OK (-1) nor RESULT_CANCELED (0). Callers
        // must check for this exact code.
        setResult(Activity.RESULT_FIRST_USER, null)
        finish()
    }

    override fun hideKeyboard() {
        currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A flags value of 0 requests no special hide behaviour. Nothing happens when no view
            // has focus.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    open fun navigate(navConfig: NavigationConfiguration) {
        when (navConfig) {
            is FrameworkConfiguration -> {
                val intent = Intent(this, navConfig.clazz)
                navConfig.flags?.let { intent.flags = it }
                navConfig.data?.let { intent.data = it }
                navConfig.navParam?.let { intent.setNavParam(it) }

                startActivity(intent)
            }
            is DialogFragmentConfiguration -> {
                // Class.newInstance needs a public no-argument constructor and throws otherwise.
                // The tag is built only from the class's simple name, so two dialogs of the same
                // class share one tag.
                navConfig.clazz.newInstance().apply {
                    arguments = navConfig.createNavBundle()
                    isCancelable = true
                    show(supportFragmentManager, "dialogFragment${navConfig.clazz.simpleName}")
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentTheme)
                }
            }
        }
    }

    /**
     * The deep link data is cleared after handling. This stops a later pass over the same intent,
     * such as onPostCreate after recreation, from navigating again.
     */
    fun handleIntent(intent: Intent) {
        intent.data?.let { data ->
            DeepLinkHandler.handle(data, this) { id, bundle ->
                navigate(
                    NavigationConfiguration(
                        id,
                        if (Build.VERSION.SDK_INT >= 33) {
                            // API 33 added the typed overload and deprecated the untyped one. Both
                            // return null when "NAV_PARAM" is absent, so the configuration may get
                            // a null param.
                            bundle.getParcelable("NAV_PARAM", Parcelable::class.java)
                        } else {
                            bundle.getParcelable("NAV_PARAM")
                        }
                    )
                )
            }
        }
        // Clear the handled deep link
        intent.data = null
        intent.putExtras(Bundle())
    }

    fun showErrorScreen(binding: ErrorLayoutBinding, errorScreenState: ErrorScreenState, onButtonClick: () -> Unit) {
        binding.errorRootLayout.isVisible = errorScreenState.show
        binding.labelError.text =
            when (val title = errorScreenState.errorTitleString) {
                is RuntimeString.TextString -> title.text
                is RuntimeString.ResourceString -> resources.getString(title.resId)
                // This when is an expression with no else, so it must cover every RuntimeString
                // type. A new type has to be handled here. A null title falls back to the generic
                // label.
                null -> resources.getString(R.string.general_error_label_title)
            }
        binding.descriptionError.text =
            errorScreenState.errorDescriptionString?.unwrap(this)
                ?: resources.getString(R.string.general_error_label_desc)
        val button = binding.buttonGlobalError
        button.isVisible = errorScreenState.hasButton
        button.text =
            errorScreenState.buttonText?.unwrap(button.context)
                ?: button.resources.getString(R.string.general_error_button_reload)
        // Each call replaces the listener, so only the latest onButtonClick fires.
        button.setOnClickListener { onButtonClick() }
    }

    override fun showSnackbar(message: RuntimeString) {
        val config = SnackbarConfiguration().apply {
            backgroundColorResId = android.R.color.holo_red_dark
            textColorResId = R.color.white
            this.message = message
        }
        // A null message shows a snackbar with empty text.
        val snackbarMessage: String = config.message?.unwrap(this) ?: ""
        val backgroundColor = config.backgroundColor
            ?: config.backgroundColorResId?.let { resources.getColor(it, null) } ?: Color.WHITE
        val textColor = config.textColor
            ?: config.textColorResId?.let { resources.getColor(it, null) } ?: Color.BLACK

        // Create the Snackbar
        im.a.e("showSnackbar: $snackbarMessage")
        // The anchor is the first child of the content frame. After inflateBinding, that child is
        // the FrameLayout wrapper. The cast throws if that child is not a ViewGroup.
        val snackbar = Snackbar.make(
            (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup,
            snackbarMessage,
            Snackbar.LENGTH_LONG
        ).apply {
            (view.findViewById<View>(R.id.snackbar_text) as? TextView)?.apply {
                // Multi-line text keeps long messages from being cut to one line.
                isSingleLine = false
            }
            view.setBackgroundColor(backgroundColor)
            (view.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(textColor)
        }

        // Show the Snackbar
        snackbar.show()
    }

    // ============ View builders ============

    fun <T : ViewDataBinding> inflateBinding(@LayoutRes layoutResID: Int): T {
        val binding = DataBindingUtil.setContentView<T>(this, layoutResID)
        binding.lifecycleOwner = this
        val root = binding.root
        // DataBindingUtil.setContentView places root under android.R.id.content, so this parent is
        // that content frame.
        val parent = root.parent as ViewGroup
        errorBinding = ErrorLayoutBinding.bind(
            layoutInflater.inflate(R.layout.view_root_error, root as? ViewGroup, false)
        )
        // Wrap the content in a frame so the error view can overlay it
        val container = FrameLayout(this)
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val errorRoot: View = errorBinding.root
        errorRoot.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // A view can have only one parent, so root must be detached before it goes into the
        // container. errorRoot is added last so it draws above the content and can cover it.
        parent.removeView(root)
        parent.addView(container)
        container.addView(root)
        container.addView(errorRoot)
        return binding
    }

    // ============ Navigation with Results ============
    val resultCallbacks = HashMap<Int, (Int, Bundle?) -> Unit>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each callback runs at most once and is removed afterwards. Request codes with no
        // registered callback are ignored.
        if (resultCallbacks.containsKey(requestCode)) {
            resultCallbacks[requestCode]?.invoke(resultCode, data?.extras)
            resultCallbacks.remove(requestCode)
        }
    }

    companion object {
        private const val REALITY_CHECK_DIALOG_TAG = "REALITY_CHECK_DIALOG_TAG"

        private const val POPOVER_TICKET_DIALOG_TAG_ = "POPOVER_TICKET_DIALOG_TAG_"

        const val DEFAULT_VALUE = 0
    }
}
