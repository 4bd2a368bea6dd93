/*
 * Base for the app's screens: it sets the app locale, keeps phones in portrait, and implements the
 * navigation interactor, so view models can open screens, web pages, dialogs, pickers, snackbars
 * and error screens through it. In onPostCreate it starts collectors. Commands from the screen's
 * view model are run with this activity as their receiver. Reality-check and popover-ticket states
 * become dialog fragments. App-wide actions from the application object send the user to a
 * blocking screen. Order matters: setViewModel must come before onPostCreate or the view model's
 * collectors never start, and createBinding must run before any error screen is shown.
 * navigateForResult and onActivityResult share resultCallbacks, keyed by request code.
 */
package com.belmenix.app.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import org.joda.time.DateTime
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
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import com.belmenix.app.entities.domain.base.DatePickerConfiguration
import com.belmenix.app.entities.domain.base.DialogConfiguration
import com.belmenix.app.entities.domain.base.DialogFragmentConfiguration
import com.belmenix.app.entities.domain.base.FrameworkConfiguration
import com.belmenix.app.entities.domain.base.RoutingConfiguration
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.entities.domain.base.SnackbarWithActionConfiguration
import com.belmenix.app.entities.domain.base.TimePickerConfiguration
import com.belmenix.app.entities.domain.base.setNavParam
import com.belmenix.app.interfaces.FrameworkInteractor as AppNavigation
import com.belmenix.app.ui.fragments.RealityCheckDialogFragment
import com.belmenix.app.ui.fragments.LugasRealityCheckDialogFragment
import com.belmenix.app.ui.fragments.SessionStatisticsDialogFragment
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.addRoutConfigurationExtras
import com.belmenix.app.utils.biometric.GmsBiometricHandler
import com.belmenix.app.utils.copyToClipboard
import com.belmenix.app.viewmodels.BaseViewModel as FrameworkViewModel
import app.contract.SessionRepository
import okhttp3.HttpUrl
import app.events.PopupCommand
import app.events.PopupEvent
import app.events.SideEffectTriggeredEvent
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowMessageDialogEvent
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowResultDialogEvent
import app.util.LocaleStore
import app.util.resolveUrl
import app.viewmodels.RealityCheckViewModel
import app.viewmodels.PopoverTicketViewModel as PopoverViewModel
import databinding.ErrorLayoutBinding
import dialogs.PopoverTicketDialogFragment
import event.navigation.EventDetailNavigation
import app.nav.routes.BetToggleSource.PageOriginType
import util.showDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.StringQualifier
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * The screen's view model, as the list adapters hand it to their items (an extension, so that a screen may keep a
 * view model of its own under this name).
 */
val BaseActivity.viewModel get() = frameworkViewModel

/**
 * Portrait is forced in code for phones in onCreate, which is why the source-locked orientation
 * lint is suppressed here. The CoroutineScope this class implements runs on the main dispatcher.
 * The collectors below use lifecycleScope instead.
 */
@SuppressLint("SourceLockedOrientationActivity")
abstract class BaseActivity : AppCompatActivity(), AppNavigation, CoroutineScope {

    /**
     * While this is null, onPostCreate starts neither the command collector nor the error-state
     * collector. The screen's own code must call setViewModel before then, typically in onCreate.
     */
    var frameworkViewModel: FrameworkViewModel? = null

    /** The screen's view model: its framework interactions and error screen reach this activity (onPostCreate). */
    fun setViewModel(viewModel: FrameworkViewModel) {
        frameworkViewModel = viewModel
    }

    /**
     * Assigned only in createBinding. showError, showBlockingErrorScreen and the error-state
     * collector read it, so they throw UninitializedPropertyAccessException if they run before
     * createBinding.
     */
    lateinit var errorBinding: ErrorLayoutBinding

    // ============ ViewModels ============

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Koin's inject is lazy, so the view model is first resolved when onCreate sends it
     * Initialize.
     */
    internal val popoverViewModel by inject<PopoverViewModel>()

    private val realityCheckViewModel by inject<RealityCheckViewModel>()

    /**
     * Base URL resolved under the "baseUrl" qualifier. startWebViewActivity and openBrowser use it
     * to turn app-relative paths into full URLs.
     */
    private val baseUrlProvider by inject<HttpUrl>(StringQualifier("baseUrl"))

    /**
     * An override configuration is only accepted before the context's resources are first used, so
     * this runs in the constructor rather than in onCreate. LocaleStore.locale is read once per
     * instance: a locale change reaches only activities created afterwards.
     */
    init { // Force the app locale
        applyOverrideConfiguration(Configuration().apply {
            setLocale(LocaleStore.locale)
        })
    }

    // ============ Global onCreate ============

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent on every creation, including recreation after a configuration change, before the
        // popover collector is started in onPostCreate.
        popoverViewModel.accept(PopupEvent.Initialize)

        // isTablet is a resource boolean, so its value depends on the device's resource
        // qualifiers. Tablets keep whatever orientation is otherwise configured.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    // ============ Global onPostCreate ============

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Both collectors below exist only for a view model set by this point.
        frameworkViewModel?.let { vm ->
            lifecycleScope.launchWhenCreated {
                // A null from getContentIfNotHandled skips the event. Otherwise the command is a
                // function taking the interactor, and it is called with this activity, so
                // view-model code reaches the navigation methods further down.
                vm.frameWorkInteractions.collect { event ->
                    val command = event.getContentIfNotHandled() ?: return@collect
                    Timber.d("consume frameworkInteractions $command")
                    command(this@BaseActivity)
                }
            }
            // launchWhenResumed suspends collection while the activity is not resumed, so error
            // states only reach the overlay while the screen is in the foreground. The callback
            // asks the view model to hide its error screen.
            lifecycleScope.launchWhenResumed {
                // This collector uses errorBinding, so createBinding must have run before the
                // activity resumes, or the lateinit access throws.
                vm.errorScreenState.collect { state -> handleErrorScreenState(errorBinding, state) { vm.hideErrorScreen() } }
            }
        }
        // Common logic for messages received
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so a dialog is never
            // committed while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The reality check's view model hands on each check of the session once (its state is
                // cleared when taken); a Lugas check comes only when one is needed.
                realityCheckViewModel.state.collect { content ->
                    when (content) {
                        is ShowResultDialogEvent -> {
                            // Both kinds of reality check share one fragment tag.
                            showDialogFragment(
                                this@BaseActivity,
                                RealityCheckDialogFragment.newInstance(content.lost, content.won, content.message, getString(R.string.reality_check_label_nav_bar_title), false),
                                REALITY_CHECK_DIALOG_TAG
                            )
                        }
                        is ShowMessageDialogEvent -> {
                            showDialogFragment(
                                this@BaseActivity,
                                LugasRealityCheckDialogFragment.newInstance(content.message, getString(R.string.reality_check_label_nav_bar_title)),
                                REALITY_CHECK_DIALOG_TAG
                            )
                        }
                        else -> return@collect
                    }
                    // Reached only after one of the two dialogs was shown; other states return
                    // above without acknowledging. The view model is told that its side effect was
                    // consumed and that the popup is on screen, in that order.
                    realityCheckViewModel.accept(SideEffectTriggeredEvent)
                    realityCheckViewModel.accept(PopupCommand.PopupDisplayed)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null event, or one without a ticket, is skipped.
                popoverViewModel.sideEffectState.collect { event ->
                    val popoverTicket = event?.ticket ?: return@collect
                    // The side effect is acknowledged before the dialog is shown.
                    popoverViewModel.accept(SideEffectTriggeredEvent)
                    // Each ticket gets its own tag, e.g. id 42 gives
                    // "POPOVER_TICKET_DIALOG_TAG_42", so tickets with different ids do not share a
                    // tag.
                    showDialogFragment(
                        this@BaseActivity,
                        PopoverTicketDialogFragment.newInstance(popoverTicket = popoverTicket),
                        "$POPOVER_TICKET_DIALOG_TAG_${popoverTicket.id}"
                    )
                }
            }
        }
        // Only while resumed. The event is read with peekContent. Both redirects start a blocking
        // screen and then finish this activity, so the user cannot return to it with back.
        lifecycleScope.launchWhenResumed {
            (applicationContext as BelmenixApp).appActionEvent.collect { event ->
                when (val action = event?.peekContent()) {
                    is AppAction.ShowLocationDisallowedScreen -> {
                        val locationDisallowedIntent =
                            Intent(applicationContext, LocationDisallowedActivity::class.java)
                        // With CLEAR_TOP, if the target activity is already in the task, the
                        // activities above it are closed instead of a second copy being stacked.
                        locationDisallowedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        locationDisallowedIntent.putExtra("extra_reason_text", action.disallowedReason)
                        startActivity(locationDisallowedIntent)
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

                    // Other action types are ignored by this collector.
                    null -> Timber.i("Received appActionEvent null")

                    else -> {}
                }
            }
        }
        // The link in the launching intent is forwarded once the collectors are in place. Intents
        // delivered to a running instance come through onNewIntent instead.
        intent?.let { handleIntent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks for a popover load; a resulting ticket arrives through the
        // sideEffectState collector above.
        popoverViewModel.accept(PopupEvent.TriggerLoad)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    /**
     * Of the flags, only title, fullScreen, buttonNavbarVisible and reloadOnResume are passed on.
     */
    override fun openWebViewActivity(
        url: String,
        title: String?,
        fullScreen: Boolean,
        buttonNavbarVisible: Boolean,
        lockOrientation: Boolean,
        userActionsVisible: Boolean,
        myBetsButtonVisible: Boolean,
        reloadOnResume: Boolean
    ) = startWebViewActivity(WebViewActivity::class.java, url, title, fullScreen, buttonNavbarVisible, reloadOnResume)

    /** The page in [activity]: the web view activity, or the casino game's (GameWebViewActivity). */
    private fun startWebViewActivity(
        activity: Class<out WebViewActivity>,
        url: String,
        title: String?,
        fullScreen: Boolean,
        buttonNavbarVisible: Boolean,
        reloadOnResume: Boolean
    ) {
        // Relative paths are resolved against the injected base URL before the intent is built.
        val formattedUrl = resolveUrl(baseUrlProvider, url)

        val intent = Intent(applicationContext, activity)
        // WebViewActivity reads its page from the "param" extra (WebViewActivity.paramKey).
        intent.putExtra(
            "param",
            WebViewActivity.WebActivityParam(
                EventDetailNavigation.createWebScreenParam(
                    url = formattedUrl,
                    title = title,
                    reloadOnResume = reloadOnResume,
                    bottomButtonBarVisible = buttonNavbarVisible,
                    screenNameSuffix = if (activity == GameWebViewActivity::class.java) PageOriginType.CASINO else PageOriginType.FROM_DEEPLINK,
                ),
                activityTitle = title.orEmpty(),
                fullscreen = fullScreen,
            )
        )
        startActivity(intent)
    }

    /** A page of the link lists (the last-transactions notice): in the web view activity, or an external one in the browser. */
    fun openWebViewActivity(url: String, title: String?, isExternal: Boolean) =
        if (isExternal) openActionViewIntent(Uri.parse(url)) else openWebViewActivity(url, title)

    override fun openCasinoWebViewActivity(
        url: String,
        title: String?,
        fullScreen: Boolean,
        buttonNavbarVisible: Boolean,
        lockOrientation: Boolean,
        userActionsVisible: Boolean,
        reloadOnResume: Boolean
    ) = startWebViewActivity(GameWebViewActivity::class.java, url, title, fullScreen, buttonNavbarVisible, reloadOnResume)

    /**
     * Both the String and the resource-id overloads wrap their value in a RuntimeString and use
     * the red snackbar below.
     */
    override fun showErrorSnackbar(message: String) = showErrorSnackbar(RuntimeString.create(message))

    override fun showErrorSnackbar(resId: Int) = showErrorSnackbar(RuntimeString.create(resId))

    /** The error screen with [message] as its description and no button, e.g. when a screen can't be made. */
    fun showError(message: String) =
        showErrorScreen(errorBinding, ErrorScreenState(true, null, RuntimeString.create(message), false, null)) {}

    /**
     * Bypasses the view model's error state. For the button text, a string wins over a resource
     * id; with both null, showErrorScreen uses the default reload text. A click hides the overlay
     * first, then retries.
     */
    override fun showBlockingErrorScreen(
        errorTitle: String,
        errorDescription: String,
        hasButton: Boolean,
        buttonTextResId: Int?,
        buttonTextString: String?,
        retryFunction: () -> Unit
    ) = showErrorScreen(
        errorBinding,
        ErrorScreenState(
            true,
            RuntimeString.create(errorTitle),
            RuntimeString.create(errorDescription),
            hasButton,
            buttonTextString?.let { RuntimeString.create(it) } ?: buttonTextResId?.let { RuntimeString.create(it) },
        )
    ) { errorBinding.errorRootLayout.isVisible = false; retryFunction() }

    /**
     * Shows a view model's error screen state: its button hides the screen ([onButtonClick]) and runs the
     * state's retry. A null state (none yet) changes nothing.
     */
    fun handleErrorScreenState(binding: ErrorLayoutBinding, errorScreenState: ErrorScreenState?, onButtonClick: () -> Unit) {
        val state = errorScreenState ?: return
        // The hiding callback runs before the state's retry, so a retry that fails again can show
        // the screen anew.
        showErrorScreen(binding, state) { onButtonClick(); state.retryFunction?.invoke() }
    }

    override fun navigateBackWithResult(resultCode: Int, params: Map<String, String>) {
        // The caller's code comes back to the screen that opened this one, e.g. RESULT_FIRST_USER (1), which
        // is neither RESULT_OK (-1) nor RESULT_CANCELED (0); the params come as the result's extras.
        setResult(resultCode, Intent().apply { params.forEach { (key, value) -> putExtra(key, value) } })
        // setResult must come before finish for the result to reach the opening screen.
        finish()
    }

    override fun hideSoftInput() {
        // Without a focused view nothing is hidden, since the keyboard is dismissed through that
        // view's window token.
        currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Builds the intent for a screen configuration. Assigning flags replaces any flags the intent
     * had, so a config's flags are the complete set. Data, the navigation parameter and the
     * configuration's extras are added only when present.
     */
    private fun intentOf(navConfig: FrameworkConfiguration): Intent {
        val intent = Intent(this, navConfig.clazz)
        navConfig.flags?.let { intent.flags = it }
        navConfig.data?.let { intent.data = it }
        navConfig.navParam?.let { intent.setNavParam(it) }
        intent.addRoutConfigurationExtras(navConfig)
        return intent
    }

    /**
     * Only these two kinds of configuration are handled; any other RoutingConfiguration does
     * nothing.
     */
    override fun navigate(config: RoutingConfiguration) {
        when (val navConfig = config) {
            is FrameworkConfiguration -> {
                startActivity(intentOf(navConfig))
            }
            is DialogFragmentConfiguration -> {
                // The fragment is created reflectively, so its class needs a public no-argument
                // constructor. The tag is "dialogFragment" plus the class's simple name, so two
                // open dialogs of one class share a tag.
                navConfig.clazz.newInstance().apply {
                    arguments = navConfig.createNavBundle().apply { addRoutConfigurationExtras(navConfig) }
                    isCancelable = true
                    show(supportFragmentManager, "dialogFragment${navConfig.clazz.simpleName}")
                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentTheme)
                }
            }
        }
    }

    override fun navigateAndCloseCurrentActivity(config: RoutingConfiguration) {
        // The next screen is started before this one finishes, so the task never loses its visible
        // activity in between.
        navigate(config)
        finish()
    }

    override fun navigateForResult(config: RoutingConfiguration, requestCode: Int, resultHandler: (Int, Bundle?) -> Unit) {
        // A second call with the same request code replaces the earlier handler.
        resultCallbacks[requestCode] = resultHandler
        // Only framework configurations work here; a dialog configuration throws
        // ClassCastException at this cast.
        startActivityForResult(intentOf(config as FrameworkConfiguration), requestCode)
    }

    /**
     * Going through the dispatcher lets registered back callbacks, such as those of fragments,
     * handle the press before the activity does.
     */
    override fun navigateBack() = onBackPressedDispatcher.onBackPressed()

    override fun closeActivity() = finish()

    /**
     * finishAffinity also closes the activities below this one in the task that share its
     * affinity.
     */
    override fun closeApp() = finishAffinity()

    override fun setToolbarTitle(title: String) = setTitle(title)

    override fun openPayin() = navigate(FrameworkConfiguration(PayinActivity::class.java))

    override fun openPayout() = navigate(FrameworkConfiguration(PayoutActivity::class.java))

    override fun openActionViewIntent(actionUri: Uri) = startActivity(Intent(Intent.ACTION_VIEW, actionUri))

    /**
     * ACTION_SENDTO with a mailto URI is answered only by email apps.
     */
    override fun openMail(mail: String) = startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))

    /**
     * Relative paths are joined to the base URL; absolute ones are opened as given.
     */
    override fun openBrowser(url: String, isBelmenixRelativeUrl: Boolean) =
        openActionViewIntent(Uri.parse(if (isBelmenixRelativeUrl) Utils.createNewUrlWithBase(baseUrlProvider, url) else url))

    /**
     * The cast selects the Context extension. Without it, the call would resolve to this member
     * and recurse.
     */
    override fun copyToClipboard(text: String) = (this as Context).copyToClipboard(text)

    override fun showToast(stringResId: Int) = Toast.makeText(this, stringResId, Toast.LENGTH_LONG).show()

    /**
     * Each button is added only when its text is set. AlertDialog dismisses itself after a button
     * click, so dismissAction also runs after any button action, not just on cancel.
     */
    override fun showDialog(dialogConfiguration: DialogConfiguration) {
        with(dialogConfiguration) {
            AlertDialog.Builder(this@BaseActivity)
                .setTitle(title?.unwrap(this@BaseActivity))
                .setMessage(message?.unwrap(this@BaseActivity))
                .apply { posBtnText?.let { setPositiveButton(it.unwrap(this@BaseActivity)) { _, _ -> posBtnAction() } } }
                .apply { negBtnText?.let { setNegativeButton(it.unwrap(this@BaseActivity)) { _, _ -> negBtnAction() } } }
                .apply { neutralBtnText?.let { setNeutralButton(it.unwrap(this@BaseActivity)) { _, _ -> neutralBtnAction() } } }
                .setCancelable(dismissable)
                .setOnDismissListener { dismissAction() }
                .show()
        }
    }

    override fun openDatePicker(config: DatePickerConfiguration) {
        // Joda months run 1 to 12 and the picker's run 0 to 11, hence the -1 and +1. For example,
        // March is 3 in Joda, 2 in the picker, and the callback's 2 becomes month 3 again at
        // midnight.
        val date = config.selectedDate ?: DateTime.now()
        DatePickerDialog(this, { _, year, month, day -> config.dateSelectedAction(DateTime(year, month + 1, day, 0, 0)) },
            date.year, date.monthOfYear - 1, date.dayOfMonth).apply {
            // Limits are given to the picker as epoch milliseconds.
            config.minDate?.let { datePicker.minDate = it.millis }
            config.maxDate?.let { datePicker.maxDate = it.millis }
        }.show()
    }

    override fun openTimePicker(config: TimePickerConfiguration) {
        // Uses a 24-hour clock; missing presets default to 00:00.
        TimePickerDialog(this, { _, hourOfDay, minute -> config.timeSelectedAction(hourOfDay, minute) },
            config.preSelectedHourOfDay ?: 0, config.preSelectedMinute ?: 0, true).apply {
            config.title?.let { setTitle(it.unwrap(this@BaseActivity)) }
        }.show()
    }

    override fun showBiometricPrompt(promptResultHandler: (Boolean) -> Unit) =
        GmsBiometricHandler(this).showBiometricPrompt(promptResultHandler)

    /** The reality check's timer is the app's (its model fetches the time of the next check itself). */
    override fun setRealityCheckTimer(delay: Long) = realityCheckViewModel.realityCheckModel.startRunning()

    /**
     * Stopping goes through the model's session-expired handling.
     */
    override fun stopRealityCheckTimer() = realityCheckViewModel.realityCheckModel.onSessionExpired()

    /** The reality check was seen: the model marks it shown and sets the timer for the next one. */
    override fun resetRealityCheckTimer() = realityCheckViewModel.accept(PopupCommand.PopupConfirmed)

    /**
     * SessionRepository is resolved from Koin on each call rather than held in a field.
     */
    override suspend fun logout() = get<SessionRepository>().logout()

    override fun showSessionStatistics(statistics: SessionStatisticsNetherlands) =
        showDialogFragment(this, SessionStatisticsDialogFragment.newInstance(statistics), SESSION_STATISTICS_DIALOG_TAG)

    /** Opens a belmenix:// link through the app's deep-link entry, which takes it to its screen. */
    fun navigateDeeplinks(uri: Uri) = startActivity(Intent(Intent.ACTION_VIEW, uri, this, DeeplinkEntryActivity::class.java))

    fun handleIntent(intent: Intent) {
        // Only intents that carry data are forwarded, and the link is handled by the deep-link
        // entry activity, not by this screen.
        intent.data?.let { data -> navigateDeeplinks(data) }
        // Clear the handled deep link
        intent.data = null
        intent.putExtras(Bundle())
    }

    /**
     * Used both for view-model error states and for direct calls. The listener is replaced on
     * every call, so only the latest onButtonClick is active.
     */
    fun showErrorScreen(binding: ErrorLayoutBinding, errorScreenState: ErrorScreenState, onButtonClick: () -> Unit) {
        // With show false the overlay is hidden, but its texts are still updated below.
        binding.errorRootLayout.isVisible = errorScreenState.show
        binding.labelError.text =
            when (val title = errorScreenState.errorTitleString) {
                is RuntimeString.TextString -> title.text
                is RuntimeString.ResourceString -> resources.getString(title.resId)
                // A null title falls back to the general error title; a null description or button
                // text likewise gets its general string.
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
        button.setOnClickListener { onButtonClick() }
    }

    /**
     * Colors are given as resource ids, which showSnackbar turns into colors.
     */
    override fun showErrorSnackbar(message: RuntimeString) {
        val config = SnackbarConfiguration().apply {
            backgroundColorResId = android.R.color.holo_red_dark
            textColorResId = R.color.white
            this.message = message
        }
        showSnackbar(config)
    }

    override fun showErrorWithActionSnackbar(message: RuntimeString, actionText: RuntimeString, action: () -> Unit) {
        showSnackbar(SnackbarWithActionConfiguration().apply {
            backgroundColorResId = android.R.color.holo_red_dark
            textColorResId = R.color.white
            this.message = message
            this.actionText = actionText
            this.action = action
        })
    }

    /**
     * For each color, an explicit color value wins over a resource id, with white background and
     * black text as defaults. A null message shows empty text.
     */
    override fun showSnackbar(config: SnackbarConfiguration) {
        val snackbarMessage: String = config.message?.unwrap(this) ?: ""
        val backgroundColor = config.backgroundColor
            ?: config.backgroundColorResId?.let { resources.getColor(it, null) } ?: Color.WHITE
        val textColor = config.textColor
            ?: config.textColorResId?.let { resources.getColor(it, null) } ?: Color.BLACK

        // Create the Snackbar
        Timber.d("showSnackbar: $snackbarMessage")
        // The anchor is the first child of the content frame. After createBinding, that child is
        // the FrameLayout wrapper. The cast throws if that child is not a ViewGroup.
        val snackbar = Snackbar.make(
            (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup,
            snackbarMessage,
            Snackbar.LENGTH_LONG
        ).apply {
            (view.findViewById<View>(R.id.snackbar_text) as? TextView)?.apply {
                // Allows long messages to wrap rather than being cut to one line.
                isSingleLine = false
            }
            // The action is attached only for the action variant of the configuration.
            view.setBackgroundColor(backgroundColor)
            (view.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(textColor)
            (config as? SnackbarWithActionConfiguration)?.let { setAction(it.actionText?.unwrap(context)) { _ -> it.action() } }
        }

        // Show the Snackbar
        snackbar.show()
    }

    // ============ View builders ============

    fun <T : ViewDataBinding> createBinding(@LayoutRes layoutResID: Int): T {
        // The binding's root is placed in the android.R.id.content frame. Setting the lifecycle
        // owner lets LiveData-backed bindings update while the activity is active.
        val binding = DataBindingUtil.setContentView<T>(this, layoutResID)
        binding.lifecycleOwner = this
        val root = binding.root
        val parent = root.parent as ViewGroup
        // Inflating against root supplies layout params without attaching the view. If root is not
        // a ViewGroup, null is passed as the parent.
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
        // Re-parenting puts the content and the error view in one frame. The error view is added
        // last, so it draws on top. The container becomes the content frame's first child, which
        // showSnackbar uses as its anchor.
        parent.removeView(root)
        parent.addView(container)
        container.addView(root)
        container.addView(errorRoot)
        return binding
    }

    // ============ Navigation with Results ============
    val resultCallbacks = HashMap<Int, (Int, Bundle?) -> Unit>()

    /**
     * A matching handler runs once, with the result's extras (null when there is no data), and is
     * then removed. Unknown request codes only reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCallbacks.containsKey(requestCode)) {
            resultCallbacks[requestCode]?.invoke(resultCode, data?.extras)
            resultCallbacks.remove(requestCode)
        }
    }

    companion object {
        private const val REALITY_CHECK_DIALOG_TAG = "REALITY_CHECK_DIALOG_TAG"

        private const val POPOVER_TICKET_DIALOG_TAG_ = "POPOVER_TICKET_DIALOG_TAG_"

        private const val SESSION_STATISTICS_DIALOG_TAG = "SESSION_STATISTICS_DIALOG_TAG"

        const val DEFAULT_VALUE = 0
    }
}
