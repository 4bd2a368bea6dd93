package com.belmenix.app.ui.activities

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main2.BiometricAvailability
import app.main2.biometricAuth
import app.ui.biometric.BiometricScreen
import app.viewmodels.BiometricAuthSettingsViewModel
import biometric.ActionSource
import biometric.BiometricAvailabilityChecker
import kotlinx.coroutines.launch
import app.compose.screens.PasswordChangeScreen
import app.events.createEventHandler
import app.events.toEventHandler
import app.scrollstate.NavigationEvent
import app.ui.LoadState
import app.ui.accountstatement.AccountStatementScreen
import app.ui.accountstatement.AccountStatementScreenData
import app.ui.callbacks.UserDataScreen
import app.ui.callbacks.UserDataScreenState
import app.ui.inbox.InboxScreenContent
import app.viewmodels.AccountStatementViewModel
import app.viewmodels.InboxViewModel
import app.viewmodels.PasswordChangeViewModel
import app.viewmodels.ProfileViewModel
import com.belmenix.app.ui.HostCommandRouter
import org.koin.androidx.compose.koinViewModel

// The older layer's activities show the built screens as the main graph's routes do; each content takes the
// activity's own view model (the same store and key as the activity's `by viewModel()`), and its navigation goes
// to the activity through HostCommandRouter.

/** The inbox's tickets (InboxScreenContent), as the inbox route shows them. */
@Composable
fun InboxContent(state: InboxViewModel.InboxScreenState, activity: ComponentActivity) {
    val viewModel = koinViewModel<InboxViewModel>()
    val router = remember(activity) { HostCommandRouter(activity) }
    InboxScreenContent(
        state = state,
        modifier = Modifier.fillMaxSize(),
        onRetry = remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
        onNavigate = remember(viewModel, router) { { command: NavigationEvent -> router.dispatch(command, viewModel) } },
    )
}

/** The password change form (PasswordChangeScreen), as the change password route shows it. */
@Composable
fun PasswordChangeContent(state: State<PasswordChangeViewModel.PasswordChangeScreenState>, activity: ComponentActivity) {
    val viewModel = koinViewModel<PasswordChangeViewModel>()
    val router = remember(activity) { HostCommandRouter(activity) }
    PasswordChangeScreen(
        state = state.value,
        modifier = Modifier.fillMaxSize(),
        onViewEvent = remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
        onNavigationEvent = remember(viewModel, router) { { command: NavigationEvent -> router.dispatch(command, viewModel) } },
    )
}

/** The personal data form (UserDataScreen), as the user data route shows it. */
@Composable
fun UserDataContent(state: State<UserDataScreenState>, activity: ComponentActivity) {
    val viewModel = koinViewModel<ProfileViewModel>()
    val router = remember(activity) { HostCommandRouter(activity) }
    UserDataScreen(
        state = state.value,
        modifier = Modifier.fillMaxSize(),
        onEvent = remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
        onNavigate = remember(viewModel, router) { { command: NavigationEvent -> router.dispatch(command, viewModel) } },
    )
}

/** The account statement (AccountStatementScreen), as the account statement route shows it. */
@Composable
fun TransactionSummaryContent(
    state: State<LoadState<AccountStatementScreenData>>,
    activity: ComponentActivity,
) {
    val viewModel = koinViewModel<AccountStatementViewModel>()
    val router = remember(activity) { HostCommandRouter(activity) }
    AccountStatementScreen(
        state = state.value,
        eventHandler = remember(viewModel, router) { createEventHandler(viewModel::accept, router) },
        onSideEffect = remember(viewModel, router) { { command: NavigationEvent -> router.dispatch(command, viewModel) } },
        modifier = Modifier.fillMaxSize(),
        null,
    )
}

/**
 * The biometric login setting (BiometricScreen), as the biometric settings route shows it: the device's biometrics
 * are checked as the main activity checks them, and switching the login on asks for them in this activity.
 */
@Composable
fun BiometricAuthContent(activity: FragmentActivity) {
    val viewModel = koinViewModel<BiometricAuthSettingsViewModel>()
    val router = remember(activity) { HostCommandRouter(activity) }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val source = remember(activity) { BiometricAvailabilityChecker.checkAvailability(activity) }
    val scope = rememberCoroutineScope()
    BiometricScreen(
        state,
        { onResult -> if (source is ActionSource.Authenticate) scope.launch { biometricAuth(source.handler, activity, onResult) } else onResult(false) },
        Modifier.fillMaxSize(),
        BiometricAvailability(source is ActionSource.Authenticate, (source as? ActionSource.Unavailable)?.reason),
        remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
        { command -> router.dispatch(command, viewModel) },
        null,
        currentComposer,
        0,
    )
}
