/*
 * An abstract fragment base that wraps each screen's layout inside a shared error-screen layout
 * and relays a view model's requests to the hosting BaseActivity. createBinding inflates both
 * layouts and nests the screen's root inside the error layout's container. onResume starts three
 * lifecycleScope collectors on the view model given through setViewModel and registers a
 * navigation listener that tracks tab selections; onPause cancels the collectors and removes the
 * listener, so each resume and pause pair starts and stops them once. Most FrameworkInteractor
 * methods forward to the same-named BaseActivity method and do nothing when the host is another
 * activity, while openBrowser and copyToClipboard act on their own.
 */
package com.belmenix.app.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.belmenix.app.R
import com.belmenix.app.databinding.FragmentRootErrorBinding
import com.belmenix.app.entities.domain.SessionStatisticsNetherlands
import com.belmenix.app.entities.domain.TrackingEvent
import com.belmenix.app.entities.domain.base.DatePickerConfiguration
import com.belmenix.app.entities.domain.base.DialogConfiguration
import com.belmenix.app.entities.domain.base.RoutingConfiguration
import com.belmenix.app.entities.domain.base.RuntimeString
import com.belmenix.app.entities.domain.base.SnackbarConfiguration
import com.belmenix.app.entities.domain.base.TimePickerConfiguration
import com.belmenix.app.interfaces.FrameworkInteractor
import com.belmenix.app.models.interfaces.TrackingModel
import com.belmenix.app.ui.activities.BaseActivity
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.copyToClipboard
import com.belmenix.app.viewmodels.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import okhttp3.HttpUrl
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import app.compose.letters.*

/**
 * BaseFragment connects [BaseActivity] and Fragments. If any [FrameworkInteractor] in a ViewModel
 * needs to be resolved by a Fragment, its implementation is put into a Fragment derived from this BaseFragment.
 *
 * Interactions that are not handled by the Fragment itself are delegated to the equally named
 * method of the hosting [BaseActivity].
 * @see com.belmenix.app.ui.activities.BaseActivity
 */
abstract class BaseFragment : Fragment(), CoroutineScope, FrameworkInteractor {
    // Main dispatcher with no Job, so coroutines launched on this scope are bound to no lifecycle;
    // the collectors in onResume use lifecycleScope instead.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    // Handles for the collectors started in onResume; cancelJobs clears them so the next onResume
    // starts fresh ones.
    private var frameworkInteractionsJob: Job? = null
    // When true, onResume leaves the view model's error state as it is instead of calling
    // resetErrorState.
    protected var skipErrorScreenReset = false
    // Set by createBinding and read by the error-screen collector, so createBinding must run
    // before onResume or this lateinit throws UninitializedPropertyAccessException.
    protected lateinit var errorBinding: FragmentRootErrorBinding

    private var errorScreenStateJob: Job? = null
    private var autoLogoutInfoJob: Job? = null
    // Kept so onPause can remove the exact listener instance that onResume added.
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    // While this stays null, onResume starts no collectors, though the navigation listener is
    // still registered.
    protected var viewModel: BaseViewModel? = null

    /** Its screens hand their view model over so: its interactions and error screen come here (onResume). */
    @JvmName("assignViewModel")
    protected fun setViewModel(viewModel: BaseViewModel) {
        this.viewModel = viewModel
    }

    // Koin resolves this lazily under the "baseUrl" qualifier; openBrowser uses it to resolve
    // relative URLs.
    protected val baseUrl by inject<HttpUrl>(named("baseUrl"))
    protected val trackingModel by inject<TrackingModel>()

    // Returns the screen's binding together with the wrapper root that the subclass should return
    // from onCreateView; container is used only for layout params because both inflations pass
    // attachToRoot false.
    fun <T : ViewDataBinding> createBinding(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): BindingContainer<T> {
        // Each call inflates a new wrapper and replaces errorBinding, so the error collector draws
        // into the most recent view.
        errorBinding = DataBindingUtil.inflate<FragmentRootErrorBinding>(inflater, R.layout.fragment_root_error, container, false)
        // Binds layout observers to this fragment's view lifecycle so bound values update only
        // while it is active, and end with the view.
        val binding: T = DataBindingUtil.inflate<T>(inflater, layoutId, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Any children the wrapper declares in fragmentContainer are cleared, leaving the screen's
        // root as its only child.
        errorBinding.fragmentContainer.apply {
            removeAllViews()
            addView(binding.root)
        }
        return BindingContainer(binding, errorBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // Inside this block unqualified calls resolve to the view model first, so resetErrorState
        // and the flows below belong to it.
        viewModel?.apply {
            if (!skipErrorScreenReset) {
                resetErrorState()
            }
            // Collection pauses while the fragment is below STARTED; getContentIfNotHandled yields
            // each event once, and the event is a function run against the BaseActivity, so when
            // the host is another activity the event is consumed and dropped.
            frameworkInteractionsJob = lifecycleScope.launchWhenStarted {
                frameWorkInteractions.collect { event ->
                    event.getContentIfNotHandled()?.also {
                        Timber.d("consume frameworkInteractions $it")
                        (activity as? BaseActivity)?.run {
                            it.invoke(this)
                        }
                    }
                }
            }
            // Unlike the other forwards, this uses a hard cast, so a host that is not a
            // BaseActivity throws ClassCastException here; the state is drawn into the
            // includeRootError part of the wrapper.
            errorScreenStateJob = lifecycleScope.launchWhenCreated {
                errorScreenState.collect {
                    (activity as BaseActivity).handleErrorScreenState(errorBinding.includeRootError, it) {
                        hideErrorScreen()
                    }
                }
            }
            // The pair's first value decides the action: true shows its second value as an error
            // snackbar, with null becoming an empty string, then suspends in logout; false only
            // logs.
            autoLogoutInfoJob = lifecycleScope.launchWhenCreated {
                autoLogoutInfo.collect {
                    Timber.i("AutologoutInfo received: $it")
                    if (it.first) {
                        showErrorSnackbar(it.second.orEmpty())
                        logout()
                    }
                }
            }
        }

        // findNavController throws IllegalStateException when this fragment has no NavController,
        // which the catch below absorbs.
        try {
            findNavController().addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                    Timber.d("onDestinationChanged: $destination")

                    // Only these five tab destinations produce a tracking event; every other
                    // destination is only logged.
                    when (destination.id) {
                        R.id.menu_casino -> trackingModel.track(TrackingEvent.OnCasinoTabselected)
                        R.id.menu_bets -> trackingModel.track(TrackingEvent.OnBettingTabSelected)
                        R.id.menu_home -> trackingModel.track(TrackingEvent.OnHomeTabSelected)
                        R.id.menu_live -> trackingModel.track(TrackingEvent.OnLiveTabSelected)
                        R.id.menu_my_bets -> trackingModel.track(TrackingEvent.OnMyBetsTabSelected)
                    }
                }
            }.also { destinationChangedListener = it })
        } catch (e: IllegalStateException) {
            // findNavController only works for Fragments attached to a NavHostFragment; others are ignored.
        }
    }

    // Cancelling stops each collector; nulling the fields lets onResume assign new jobs without
    // holding cancelled ones.
    private fun cancelJobs() {
        frameworkInteractionsJob?.cancel()
        errorScreenStateJob?.cancel()
        autoLogoutInfoJob?.cancel()
        frameworkInteractionsJob = null
        errorScreenStateJob = null
        autoLogoutInfoJob = null
    }

    // Collectors are cancelled on every pause, so view model events emitted while paused are not
    // collected until the next onResume.
    override fun onPause() {
        super.onPause()
        cancelJobs()
        destinationChangedListener?.let {
            try {
                // Removing the listener here keeps onResume from stacking a second one on the same
                // NavController.
                findNavController().removeOnDestinationChangedListener(it)
            } catch (e: IllegalStateException) {
                // Not attached to a NavHostFragment; nothing was registered there.
            }
        }
        destinationChangedListener = null
    }

    // String and resource overloads wrap their argument with RuntimeString.create and reuse the
    // RuntimeString version below.
    override fun showErrorSnackbar(message: String) = showErrorSnackbar(RuntimeString.create(message))
    override fun showErrorSnackbar(resId: Int) = showErrorSnackbar(RuntimeString.create(resId))
    override fun showErrorSnackbar(message: RuntimeString) {
        (activity as? BaseActivity)?.showErrorSnackbar(message)
    }

    override fun showErrorWithActionSnackbar(
        message: RuntimeString,
        actionText: RuntimeString,
        action: () -> Unit
    ) {
        (activity as? BaseActivity)?.showErrorWithActionSnackbar(message, actionText, action)
    }

    override fun showToast(stringResId: Int) {
        (activity as? BaseActivity)?.showToast(stringResId)
    }

    override fun showSnackbar(config: SnackbarConfiguration) {
        (activity as? BaseActivity)?.showSnackbar(config)
    }

    // All button and retry arguments pass through unchanged, and the activity decides how
    // hasButton and the two text sources combine.
    override fun showBlockingErrorScreen(
        errorTitle: String,
        errorDescription: String,
        hasButton: Boolean,
        buttonTextResId: Int?,
        buttonTextString: String?,
        retryFunction: () -> Unit
    ) {
        (activity as? BaseActivity)?.showBlockingErrorScreen(errorTitle, errorDescription, hasButton, buttonTextResId, buttonTextString, retryFunction)
    }

    override fun showDialog(dialogConfiguration: DialogConfiguration) {
        (activity as? BaseActivity)?.showDialog(dialogConfiguration)
    }

    override fun openDatePicker(config: DatePickerConfiguration) {
        (activity as? BaseActivity)?.openDatePicker(config)
    }

    override fun openTimePicker(config: TimePickerConfiguration) {
        (activity as? BaseActivity)?.openTimePicker(config)
    }

    override fun navigate(config: RoutingConfiguration) {
        (activity as? BaseActivity)?.navigate(config)
    }

    override fun navigateBack() {
        (activity as? BaseActivity)?.navigateBack()
    }

    override fun navigateAndCloseCurrentActivity(config: RoutingConfiguration) {
        (activity as? BaseActivity)?.navigateAndCloseCurrentActivity(config)
    }

    override fun closeActivity() {
        (activity as? BaseActivity)?.closeActivity()
    }

    override fun navigateBackWithResult(resultCode: Int, params: Map<String, String>) {
        (activity as? BaseActivity)?.navigateBackWithResult(resultCode, params)
    }

    override fun navigateForResult(
        config: RoutingConfiguration,
        requestCode: Int,
        resultHandler: (Int, Bundle?) -> Unit
    ) {
        (activity as? BaseActivity)?.navigateForResult(config, requestCode, resultHandler)
    }

    override fun openActionViewIntent(actionUri: Uri) {
        (activity as? BaseActivity)?.openActionViewIntent(actionUri)
    }

    override fun openMail(mail: String) {
        (activity as? BaseActivity)?.openMail(mail)
    }

    override fun hideSoftInput() {
        (activity as? BaseActivity)?.hideSoftInput()
    }

    override fun closeApp() {
        (activity as? BaseActivity)?.closeApp()
    }

    override fun setToolbarTitle(title: String) {
        (activity as? BaseActivity)?.setToolbarTitle(title)
    }

    override fun openWebViewActivity(
        url: String,
        title: String?,
        fullScreen: Boolean,
        buttonNavbarVisible: Boolean,
        lockOrientation: Boolean,
        userActionsVisible: Boolean,
        myBetsButtonVisible: Boolean,
        reloadOnResume: Boolean
    ) {
        (activity as? BaseActivity)?.openWebViewActivity(
            url,
            title,
            fullScreen,
            buttonNavbarVisible,
            lockOrientation,
            userActionsVisible,
            myBetsButtonVisible,
            reloadOnResume
        )
    }

    override fun openCasinoWebViewActivity(
        url: String,
        title: String?,
        fullScreen: Boolean,
        buttonNavbarVisible: Boolean,
        lockOrientation: Boolean,
        userActionsVisible: Boolean,
        reloadOnResume: Boolean
    ) {
        (activity as? BaseActivity)?.openCasinoWebViewActivity(
            url,
            title,
            fullScreen,
            buttonNavbarVisible,
            lockOrientation,
            userActionsVisible,
            reloadOnResume
        )
    }

    // Builds an ACTION_VIEW intent; for example, with isBelmenixRelativeUrl true the path is
    // merged with baseUrl by Utils.createNewUrlWithBase before parsing, otherwise url is parsed as
    // given.
    override fun openBrowser(url: String, isBelmenixRelativeUrl: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = if (isBelmenixRelativeUrl) {
            Uri.parse(Utils.createNewUrlWithBase(baseUrl, url))
        } else {
            Uri.parse(url)
        }
        // Starts from the fragment, so it needs an attached host; with no app able to handle the
        // URI, Android throws ActivityNotFoundException.
        startActivity(intent)
    }

    override fun showBiometricPrompt(promptResultHandler: (Boolean) -> Unit) {
        (activity as? BaseActivity)?.showBiometricPrompt(promptResultHandler)
    }

    override fun setRealityCheckTimer(delay: Long) {
        (activity as? BaseActivity)?.setRealityCheckTimer(delay)
    }

    override fun stopRealityCheckTimer() {
        (activity as? BaseActivity)?.stopRealityCheckTimer()
    }

    override fun resetRealityCheckTimer() {
        (activity as? BaseActivity)?.resetRealityCheckTimer()
    }

    // Suspends until the activity's logout returns, and returns at once when the host is not a
    // BaseActivity.
    override suspend fun logout() {
        (activity as? BaseActivity)?.logout()
    }

    override fun showSessionStatistics(statistics: SessionStatisticsNetherlands) {
        (activity as? BaseActivity)?.showSessionStatistics(statistics)
    }

    // Works with any host activity, not only a BaseActivity, and logs the copied text at debug
    // level.
    override fun copyToClipboard(text: String) {
        Timber.d("copyToClipboard: $text")
        // A detached fragment has a null activity, so the elvis branch logs a warning and nothing
        // is copied.
        activity?.copyToClipboard(text) ?: Timber.w("Failed copyToClipboard - context is null")
    }

    override fun openPayin() {
        (activity as? BaseActivity)?.openPayin()
    }

    override fun openPayout() {
        (activity as? BaseActivity)?.openPayout()
    }

    // Pairs the screen's typed binding with the wrapper root built by createBinding; root, not
    // binding.root, is the view to hand back from onCreateView.
    class BindingContainer<T : ViewDataBinding> constructor(val binding: T, val root: View)
}
