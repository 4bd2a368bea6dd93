/*
 * Renders a debug settings screen for a DebugSettingsViewModel state and sends every user action
 * back as a DebugEvent through a single onViewEvent callback. DebugMenuScreen owns the scaffold,
 * the snackbar host and two effects: one shows locally raised messages and one runs the view
 * model's side effects. DebugMenuContent lays out the sections in a scrolling column.
 * HostSettingsSection keeps its edits in local state until "Save and restart" is pressed. The
 * other sections keep no local state and report each change at once. The non-composable overloads
 * at the end wrap the sections in composer.host, passing the default Modifier when the modifier is
 * null.
 */
@file:JvmName("DebugMenuScreenKt")
package app.debug

import app.compose.letters.host
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.color.CardBackground
import app.compose.widgets.DismissEffect
import app.compose.widgets.SnackbarType as SnackbarDuration
import app.compose.widgets.SnackbarMessage
import app.compose.widgets.showSnackbar
import com.belmenix.app.entities.domain.BasicAuthHeader
import app.models.DebugInfoProvider
import app.sdk.DistributionChannel
import app.sdk.DistributionHolder
import app.sdk.DistributionStore
import app.ui.DropdownField
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimens
import app.ui.forms.TextInputState
import app.ui.forms.UrlInputState
import app.util.AnalyticsTracker
import app.viewmodels.DebugSettingsViewModel
import androidx.compose.runtime.currentComposer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows the three advertising IDs under headings, each inside a SelectionContainer so it can be
 * selected and copied; a null ID shows as empty text and its heading still appears.
 */
@Composable
fun AdIdsSection(
    adIdsHolder: DebugInfoProvider.AdIds,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = "GAID",
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        SelectionContainer {
            Text(text = adIdsHolder.gaid.orEmpty())
        }
        Text(
            text = "OAID",
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        SelectionContainer {
            Text(text = adIdsHolder.oaid.orEmpty())
        }
        Text(
            text = "FireID",
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        SelectionContainer {
            Text(text = adIdsHolder.amazonAdId.orEmpty())
        }
    }
}

/**
 * Text field with a suggestion dropdown that narrows as the user types. The caller owns the text:
 * this composable only reports changes through onValueChange and keeps just the dropdown's open or
 * closed state itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuggestionTextField(
    suggestions: ImmutableList<String>,
    textFieldValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    showSuggestions: Boolean,
    label: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    maxLines: Int
) {
    // Not keyed, so the open or closed state survives recomposition and new suggestion lists; only
    // user actions and the dismiss callbacks change it.
    val expanded = remember { mutableStateOf(false) }
    // Holding both parameters in rememberUpdatedState lets the remembered derived state and the
    // menu callbacks read the latest values without being recreated on every recomposition.
    val showSuggestionsState = rememberUpdatedState(showSuggestions)
    val textFieldValueState = rememberUpdatedState(textFieldValue)
    // The filter is recreated only when the suggestions list changes; within one list it
    // recomputes whenever the text read through textFieldValueState changes.
    val filteredSuggestions = remember(suggestions) {
        derivedStateOf {
            val query = textFieldValueState.value.text
            // Case-insensitive substring match. An empty query matches every suggestion, because
            // every string contains "". Example: suggestions ["dev", "Staging"] and query "ST"
            // leave only ["Staging"].
            suggestions.filter { it.contains(query, ignoreCase = true) }
        }
    }
    // Closes the dropdown whenever DismissEffect invokes its onDismiss callback.
    DismissEffect(onDismiss = { expanded.value = false })
    // An open request is granted only while showSuggestions is currently true, so the menu cannot
    // open while suggestions are switched off.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it && showSuggestionsState.value },
        modifier = modifier
    ) {
        // menuAnchor ties this field to the dropdown box so the menu is placed against it and taps
        // on it toggle expansion.
        OutlinedTextField(
            value = textFieldValueState.value,
            onValueChange = onValueChange,
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
            enabled = enabled,
            label = label,
            trailingIcon = trailingIcon,
            keyboardOptions = keyboardOptions,
            maxLines = maxLines
        )
        // The menu is left out entirely when suggestions are off or nothing matches, so an
        // expanded state with no matches draws nothing rather than an empty popup.
        if (showSuggestionsState.value && filteredSuggestions.value.isNotEmpty()) {
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // Choosing an item replaces the whole text and places the cursor at its end
                // through TextRange(suggestion.length). It then closes the menu, so the user
                // continues typing after the chosen value.
                filteredSuggestions.value.forEach { suggestion ->
                    DropdownMenuItem(
                        text = { Text(text = suggestion) },
                        onClick = {
                            onValueChange(TextFieldValue(suggestion, TextRange(suggestion.length)))
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Edits the custom host, SignalR URL and basic auth settings in local state and hands back a
 * complete new HostSettings only when "Save and restart" is pressed. Until then, nothing the user
 * types leaves this composable.
 */
@Composable
fun HostSettingsSection(
    hostSettings: DebugSettingsViewModel.HostSettings,
    saveAndRestartApp: (DebugSettingsViewModel.HostSettings) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every local state is keyed on hostSettings, or on its auth header. When the caller passes a
    // different settings value, unsaved edits are dropped and the fields reload from it.
    val baseUrl = remember(hostSettings) { UrlInputState(hostSettings.customUrl) }
    val hostEnabled =
        remember(hostSettings) { mutableStateOf(hostSettings.useCustomUrl) }
    // The "Use for WebView" switch is loaded from timeOutAPIRequests, and the save button writes
    // it back to the same field.
    val useForWebView =
        remember(hostSettings) { mutableStateOf(hostSettings.timeOutAPIRequests) }
    val signalRUrl = remember(hostSettings) { UrlInputState(hostSettings.customSignalrUrl) }
    val signalRUrlToggleState =
        remember(hostSettings) { mutableStateOf(hostSettings.useCustomSignalrUrl) }
    val auth = hostSettings.basicAuthHeader
    // Login, password and the auth switch are keyed on the auth header alone. A new auth header
    // resets only these three fields, while a settings change that keeps an equal header leaves
    // them as they are.
    val login = remember(auth) { TextInputState(auth.user) }
    val password = remember(auth) { TextInputState(auth.pw) }
    val hostAuthToggleState = remember(auth) { mutableStateOf(auth.active) }

    Column(modifier = modifier) {
        Text(
            text = "Host Settings",
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        Card(
            modifier = Modifier
                .padding(top = LocalDimens.current.sectionSpacing)
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = CardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "Enabled", modifier = Modifier.padding(end = 8.dp))
                    // Turning the custom host off also turns auth off. The reverse does not hold:
                    // turning the host on leaves auth off until it is switched on separately.
                    Switch(
                        checked = hostEnabled.value,
                        onCheckedChange = {
                            hostEnabled.value = it
                            if (!it) hostAuthToggleState.value = false
                        }
                    )
                }
                // Disabling the field does not clear it. The text is kept and still saved, and
                // isError still reflects its validity while the field is greyed out.
                OutlinedTextField(
                    value = baseUrl.text,
                    onValueChange = { baseUrl.text = it },
                    enabled = hostEnabled.value,
                    isError = !baseUrl.isValid(),
                    label = { Text(text = "Base URL") }
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "Use for WebView", modifier = Modifier.padding(end = 8.dp))
                    Switch(
                        checked = useForWebView.value,
                        onCheckedChange = { useForWebView.value = it },
                        enabled = hostEnabled.value
                    )
                }
            }
        }
        Card(
            modifier = Modifier
                .padding(top = LocalDimens.current.itemSpacing)
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = CardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "SignalR", modifier = Modifier.padding(end = 8.dp))
                    Switch(
                        checked = signalRUrlToggleState.value,
                        onCheckedChange = {
                            signalRUrlToggleState.value = it
                        }
                    )
                }
                OutlinedTextField(
                    value = signalRUrl.text,
                    onValueChange = { signalRUrl.text = it },
                    enabled = signalRUrlToggleState.value,
                    isError = !signalRUrl.isValid(),
                    label = { Text(text = "SignalR URL") }
                )
            }
        }
        Card(
            modifier = Modifier
                .padding(top = LocalDimens.current.itemSpacing)
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = CardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "Auth", modifier = Modifier.padding(end = 8.dp))
                    Switch(
                        checked = hostAuthToggleState.value,
                        onCheckedChange = { hostAuthToggleState.value = it }
                    )
                }
                OutlinedTextField(
                    value = login.text,
                    onValueChange = { login.text = it },
                    enabled = hostAuthToggleState.value,
                    isError = !login.isValid(),
                    label = { Text(text = "User") }
                )
                OutlinedTextField(
                    value = password.text,
                    onValueChange = { password.text = it },
                    enabled = hostAuthToggleState.value,
                    isError = !password.isValid(),
                    label = { Text(text = "Password") },
                    visualTransformation = PasswordVisualTransformation()
                )
            }
        }
        // A field is checked only when its switch is on. Example: host on with an invalid base URL
        // disables the button, but host off with the same URL enables it, because that URL is then
        // ignored.
        val isSaveAndRestartEnabled =
            (!hostEnabled.value || baseUrl.isValid()) &&
                    (!signalRUrlToggleState.value || signalRUrl.isValid()) &&
                    (!hostAuthToggleState.value || (login.isValid() && password.isValid()))
        // Builds the full settings from local state, including the text of disabled fields. The
        // switches decide which values take effect.
        Button(
            onClick = {
                saveAndRestartApp(
                    DebugSettingsViewModel.HostSettings(
                        useCustomUrl = hostEnabled.value,
                        customUrl = baseUrl.text,
                        useCustomSignalrUrl = signalRUrlToggleState.value,
                        customSignalrUrl = signalRUrl.text,
                        basicAuthHeader = BasicAuthHeader(
                            user = login.text,
                            pw = password.text,
                            active = hostAuthToggleState.value
                        ),
                        timeOutAPIRequests = useForWebView.value
                    )
                )
            },
            modifier = Modifier.padding(top = 8.dp),
            enabled = isSaveAndRestartEnabled
        ) {
            Text(text = "Save and restart")
        }
    }
}

/**
 * Hosts the debug menu in a Scaffold, with a back arrow that calls onNavigateBack and a snackbar
 * host shared by local messages and view model messages.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DebugMenuScreen(
    state: DebugSettingsViewModel.DebugSettingsViewState,
    onViewEvent: (DebugSettingsViewModel.DebugEvent) -> Unit,
    onNavigateBack: () -> Unit,
    restartApp: () -> Unit,
    modifier: Modifier = Modifier,
    contentWindowInsets: WindowInsets = WindowInsets.safeDrawing
) {
    // Wrapped so the side-effect coroutine, keyed only on the side effect, always calls the latest
    // restartApp without being restarted when the callback changes.
    val onRestartApp = rememberUpdatedState(restartApp)
    val snackbarHostState = remember { SnackbarHostState() }
    // Local message state that children set through onShowMessage. It is separate from
    // state.sideEffect, so messages raised in the UI never go through the view model.
    val (snackbarMessage, setSnackbarMessage) = remember { mutableStateOf(SnackbarMessage()) }

    // Show snackbar messages
    LaunchedEffect(snackbarHostState, snackbarMessage) {
        // A message that is not visible is skipped, so no snackbar is shown for it.
        if (!snackbarMessage.visible) return@LaunchedEffect
        showSnackbar(snackbarHostState, snackbarMessage.text, SnackbarDuration.Neutral)
        // Resets the message to a new SnackbarMessage() after showing it. Setting the same text
        // twice in a row then still changes the key and relaunches this effect.
        setSnackbarMessage(SnackbarMessage())
    }

    // Handle view state changes
    val events = state.sideEffect
    // Keyed on the side effect value itself, so the same side effect is handled only once per
    // composition; any new value cancels the running block and starts a new one.
    LaunchedEffect(events) {
        // A null side effect returns early without sending Done.
        if (events == null) return@LaunchedEffect
        when (events) {
            is DebugSettingsViewModel.SideEffect.ShowMessage -> {
                showSnackbar(snackbarHostState, events.message, SnackbarDuration.Neutral)
            }

            is DebugSettingsViewModel.SideEffect.RestartApp -> {
                onRestartApp.value()
            }

            DebugSettingsViewModel.SideEffect.EmptySideEffect -> Unit
        }
        // Done is sent only after the branch completes, which lets the view model clear the side
        // effect it has just seen. If the key changes while the branch is still running, the
        // coroutine is cancelled and Done is not sent for the old value.
        onViewEvent(DebugSettingsViewModel.DebugEvent.Done)
    }

    // The content is first padded by the scaffold's bar insets, then by the window insets, and
    // only then made scrollable. The scrolling area therefore stays clear of the app bar and the
    // system bars.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = "Debug Menu") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        DebugMenuContent(
            state = state,
            onViewEvent = onViewEvent,
            onShowMessage = setSnackbarMessage,
            modifier = Modifier
                .padding(paddingValues)
                .windowInsetsPadding(contentWindowInsets)
                .verticalScroll(rememberScrollState())
        )
    }
}

/**
 * Stacks all sections in one column and converts each section's callback into the matching
 * DebugEvent. The only work done here is the local "Token copied" message.
 */
@Composable
private fun DebugMenuContent(
    state: DebugSettingsViewModel.DebugSettingsViewState,
    onViewEvent: (DebugSettingsViewModel.DebugEvent) -> Unit,
    onShowMessage: (SnackbarMessage) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        SelectionContainer {
            // Shows the debug info as its toString() text, selectable for copying.
            Text(text = state.debugInfo.toString())
        }
        // The view model receives the new host settings through HostSettingsChanged. Restarting is
        // left to a RestartApp side effect, if the view model sends one.
        HostSettingsSection(
            hostSettings = state.customUrlHolder,
            saveAndRestartApp = {
                onViewEvent(DebugSettingsViewModel.DebugEvent.HostSettingsChanged(it))
            }
        )
        Button(
            onClick = { onViewEvent(DebugSettingsViewModel.DebugEvent.ResetHostSettings) },
            modifier = Modifier.padding(top = LocalDimens.current.sectionSpacing)
        ) {
            Text(text = "Reset Host Settings")
        }
        MiscSettingsSection(
            miscSettings = state.miscSettings,
            onMiscMenuChange = {
                onViewEvent(DebugSettingsViewModel.DebugEvent.MiscSettingsChanged(it))
            }
        )
        TrackingSettingsSection(
            trackingsEnabled = state.trackingsEnabled,
            onCheckChange = { type, enabled ->
                onViewEvent(DebugSettingsViewModel.DebugEvent.TrackerToggled(type, enabled))
            }
        )
        // Both push sections send CopyToken and then show "Token copied" straight away. The
        // message does not wait for any result of the copy.
        FirebasePushSection(
            tokenState = state.firebasePushTokenState,
            onClickCopyToken = { token ->
                onViewEvent(DebugSettingsViewModel.DebugEvent.CopyToken(token))
                onShowMessage(SnackbarMessage(visible = true, text = "Token copied"))
            }
        )
        HuaweiPushSection(
            tokenState = state.huaweiPushTokenState,
            onClickCopyToken = { token ->
                onViewEvent(DebugSettingsViewModel.DebugEvent.CopyToken(token))
                onShowMessage(SnackbarMessage(visible = true, text = "Token copied"))
            }
        )
        AdIdsSection(
            adIdsHolder = state.adIdsHolder
        )
    }
}

/**
 * Shows the push token and a copy button on success; on failure it shows the error message, or
 * empty text if there is none.
 */
@Composable
fun FirebasePushSection(
    tokenState: DebugSettingsViewModel.TokenState,
    onClickCopyToken: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = "Firebase Push",
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.headlineMedium
        )
        // The success text interpolates token directly, so a successful state with a null token
        // shows "Push Token: null".
        Text(
            text = if (tokenState.success) {
                "Push Token: ${tokenState.token}"
            } else {
                tokenState.errorMessage.orEmpty()
            },
            style = MaterialTheme.typography.bodyLarge
        )
        if (tokenState.success) {
            // The copy button passes the token, or an empty string if it is null.
            Button(onClick = { onClickCopyToken(tokenState.token.orEmpty()) }) {
                Text(text = "Copy Token")
            }
        }
    }
}

/**
 * Same layout and rules as FirebasePushSection, fed with the other push provider's TokenState.
 */
@Composable
fun HuaweiPushSection(
    tokenState: DebugSettingsViewModel.TokenState,
    onClickCopyToken: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = "Huawei Push",
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            text = if (tokenState.success) {
                "Push Token: ${tokenState.token}"
            } else {
                tokenState.errorMessage.orEmpty()
            },
            style = MaterialTheme.typography.bodyLarge
        )
        if (tokenState.success) {
            Button(onClick = { onClickCopyToken(tokenState.token.orEmpty()) }) {
                Text(text = "Copy Token")
            }
        }
    }
}

/**
 * Shows the misc settings. Each change is sent up at once as a copy of miscSettings with one field
 * replaced, so the shown values change only when the caller passes new settings.
 */
@Composable
fun MiscSettingsSection(
    miscSettings: DebugSettingsViewModel.MiscSettings,
    onMiscMenuChange: (DebugSettingsViewModel.MiscSettings) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = "Misc",
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        // Store builds get a dropdown for a faked store; channel builds show no dropdown, though
        // the switch below appears for both.
        when (val buildFlavor = DistributionHolder.current) {
            is DistributionStore -> {
                Spacer(modifier = Modifier.height(8.dp))
                // The options are every store except the current one, plus null for no faked
                // store. Example: with GooglePlay current, the list is [HuaweiAppGallery, null].
                val menuItems = (DistributionStore.entries - buildFlavor + null).toImmutableList()
                // Positional call: current value, label, options, selection callback and an item
                // label function that shows null as an empty string, followed by the remaining
                // arguments including currentComposer.
                DropdownField(
                    miscSettings.fakedDistributionStore,
                    "Faked Distribution Store",
                    menuItems,
                    { onMiscMenuChange(miscSettings.copy(fakedDistributionStore = it)) },
                    null, { it?.storeName().orEmpty() }, null, false, currentComposer, 0, 0xd0
                )
            }

            is DistributionChannel -> Unit
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Force Navigation Bar Tutorial on Startup",
                modifier = Modifier.padding(end = 8.dp)
            )
            // The switch reflects miscSettings only, so its position changes once the caller
            // passes back the updated settings.
            Switch(
                checked = miscSettings.forceNavigationBarTutorialOnStartup,
                onCheckedChange = {
                    onMiscMenuChange(miscSettings.copy(forceNavigationBarTutorialOnStartup = it))
                }
            )
        }
    }
}

/**
 * Shows one switch per tracker. Each switch reports its AnalyticsTracker constant and the
 * requested state, and its checked value comes only from trackingsEnabled.
 */
@Composable
fun TrackingSettingsSection(
    trackingsEnabled: DebugSettingsViewModel.TrackingsEnabled,
    onCheckChange: (AnalyticsTracker, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = "Enable Tracking",
            modifier = Modifier.padding(top = 12.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Firebase Crashlytics",
                modifier = Modifier.padding(end = 8.dp)
            )
            // Each switch reads its own TrackingsEnabled field and reports under the constant for
            // that same tracker.
            Switch(
                checked = trackingsEnabled.firebaseCrashlytics,
                onCheckedChange = { onCheckChange(AnalyticsTracker.FIREBASE_CRASHLYTICS, it) }
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Firebase Analytics",
                modifier = Modifier.padding(end = 8.dp)
            )
            Switch(
                checked = trackingsEnabled.firebaseAnalytics,
                onCheckedChange = { onCheckChange(AnalyticsTracker.FIREBASE_ANALYTICS, it) }
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Adjust",
                modifier = Modifier.padding(end = 8.dp)
            )
            Switch(
                checked = trackingsEnabled.adjustAnalytics,
                onCheckedChange = { onCheckChange(AnalyticsTracker.ADJUST_ANALYTICS, it) }
            )
        }
    }
}

/**
 * Label for each store in the faked store dropdown. The when has no else branch, so a new
 * DistributionStore entry needs a label here before the code compiles.
 */
fun DistributionStore.storeName(): String = when (this) {
    DistributionStore.GooglePlay -> "Google Play Store"
    DistributionStore.HuaweiAppGallery -> "Huawei AppGallery"
}

// The sections above in the compiled form their restart lambdas call; a null modifier takes the default.

/** FirebasePushSection (ProfileSectionContent). */
fun FirebasePushSection(tokenState: DebugSettingsViewModel.TokenState, onClickCopyToken: (String) -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { FirebasePushSection(tokenState, onClickCopyToken, modifier ?: Modifier) }

/** HuaweiPushSection (SettingsContent). */
fun HuaweiPushSection(tokenState: DebugSettingsViewModel.TokenState, onClickCopyToken: (String) -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { HuaweiPushSection(tokenState, onClickCopyToken, modifier ?: Modifier) }

/** MiscSettingsSection (InfoSectionContent). */
fun MiscSettingsSection(miscSettings: DebugSettingsViewModel.MiscSettings, onMiscMenuChange: (DebugSettingsViewModel.MiscSettings) -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { MiscSettingsSection(miscSettings, onMiscMenuChange, modifier ?: Modifier) }

/** TrackingSettingsSection (StatefulContent). */
fun TrackingSettingsSection(trackingsEnabled: DebugSettingsViewModel.TrackingsEnabled, onCheckChange: (AnalyticsTracker, Boolean) -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { TrackingSettingsSection(trackingsEnabled, onCheckChange, modifier ?: Modifier) }

/** SuggestionTextField as its restart lambda (DebugMenuScreen) calls it; the label and trailing icon come as compiled-form slots. */
@Suppress("UNCHECKED_CAST")
fun AutocompleteField(
    suggestions: ImmutableList<String>, textFieldValue: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, enabled: Boolean,
    showSuggestions: Boolean, label: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, keyboardOptions: KeyboardOptions, maxLines: Int,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composer.host {
    // Forwards to SuggestionTextField. Each non-null label or trailing icon is cast to a function
    // of Composer and Int and wrapped in a composable lambda that calls it with currentComposer
    // and 0; a null slot stays null.
    SuggestionTextField(
        suggestions, textFieldValue, onValueChange, modifier, enabled, showSuggestions,
        (label as Function2<androidx.compose.runtime.Composer, Int, Unit>?)?.let { slot -> @Composable { slot(currentComposer, 0) } },
        (trailingIcon as Function2<androidx.compose.runtime.Composer, Int, Unit>?)?.let { slot -> @Composable { slot(currentComposer, 0) } },
        keyboardOptions, maxLines,
    )
}
