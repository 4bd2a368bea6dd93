/*
 * Renders the personal settings form and turns every user edit into a PersonalSettingsEvent sent
 * through one callback. PersonalSettingsScreen asks for a reload on each resume and passes the
 * loaded content to SettingsContent. SettingsContent stacks titled sections for odds format, an
 * optional reality check interval, the default stake, notification flags, optional club unregister
 * and optional auto payout, and ends with a save button. Shown values come from the settings
 * passed in, except for the raw stake text and the save-enabled flag, which live in local state.
 * StakeField reports whether its text parses, and that result enables or disables saving.
 */
@file:JvmName("PersonalSettingsScreen")
package app.personalsettings

import app.ui.ActionButton
import app.ui.ContentForLoadState
import app.ui.DropdownField
import app.ui.DropdownSelector
import app.ui.LoadState
import app.ui.TextField
import app.compose.letters.host
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.insets.titleInsetSides
import com.belmenix.app.R
import com.belmenix.app.entities.domain.RealityCheckInterval
import com.belmenix.app.entities.domain.OddsFormatWithName
import com.belmenix.app.entities.domain.PersonalFlag
import com.belmenix.app.entities.domain.PersonalSettings
import app.analytics.AppColors
import app.util.getDefaultLocale
import app.ui.theme.AppTypography
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimens
import app.ui.theme.currentDimens
import app.events.PersonalSettingsEvent
import app.events.ViewEvent
import format.NumberStyle
import format.formatNumber
import format.parseNumber

@Composable
fun PersonalSettingsScreen(
    state: LoadState<PersonalSettingsScreenData>,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    // rememberUpdatedState lets the resume effect and the lambdas below always call the newest
    // onViewEvent, so the effect does not restart when the caller passes a new lambda instance.
    val currentOnViewEvent by rememberUpdatedState(onViewEvent)

    // This runs on every ON_RESUME, not only on first composition, so coming back to the screen
    // asks for the settings again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        currentOnViewEvent(PersonalSettingsEvent.LoadPersonalSettings)
    }

    // The trailing lambda gets only the loaded PersonalSettingsScreenData. What is shown for other
    // load states is decided by ContentForLoadState.
    ContentForLoadState(
        state,
        { event -> currentOnViewEvent(event) },
        windowInsets,
        modifier,
    ) { content ->
        SettingsContent(
            settings = content.personalSettings,
            showReality = content.isRealityCheckEnabled,
            showAutoPayout = content.isAutoPayoutEnabled,
            inputText = content.stakeErrorMessage,
            onInputChange = { intent -> currentOnViewEvent(intent) },
            windowInsets = windowInsets,
        )
    }
}

/**
 * Lays out the whole form. inputText is the stake error from the screen data, and it becomes the
 * stake field's label only when the field has no parse error of its own.
 */
@Composable
internal fun SettingsContent(
    settings: PersonalSettings,
    showReality: Boolean,
    showAutoPayout: Boolean,
    inputText: String?,
    onInputChange: (PersonalSettingsEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    // Disabled while the stake field reports an invalid value
    var saveEnabled by remember { mutableStateOf(true) }

    // The whole column scrolls as one. Insets are applied per child rather than to the column, so
    // section header backgrounds can still span the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        // The first title is padded on whichever sides titleInsetSides() returns. Every later
        // title gets only horizontal insets.
        TitledDivider(
            titleRes = R.string.personal_settings_title_settings,
            windowInsets = windowInsets.only(titleInsetSides()),
        )
        // Every row below reuses these horizontal insets to keep content clear of side cutouts.
        // The bottom inset is handled once, by the last spacer.
        val horizontalInsets = windowInsets.only(WindowInsetsSides.Horizontal)
        Text(
            text = stringResource(R.string.personal_settings_settings_label_quote_format),
            modifier = Modifier
                .windowInsetsPadding(horizontalInsets)
                .padding(horizontal = horizontalPadding())
                .padding(top = currentDimens().screenPadding, bottom = currentDimens().itemSpacing),
            style = AppTypography.overline.regular,
        )
        // The arguments are positional: selected value, options, selection callback, modifier,
        // label function, then false. Each callback gets an untyped item and casts it back to
        // OddsFormatWithName. A null selection sends no event, and the event carries only the
        // format, not its display name.
        DropdownSelector(
            settings.selectedOddsFormat,
            settings.oddsFormatsWithNames,
            { format -> (format as OddsFormatWithName?)?.let { onInputChange(PersonalSettingsEvent.OddsFormatChanged(it.format)) } },
            Modifier
                .windowInsetsPadding(horizontalInsets)
                .padding(horizontal = horizontalPadding())
                .padding(bottom = currentDimens().screenPadding),
            { format -> (format as OddsFormatWithName?)?.name.orEmpty() },
            false,
            currentComposer, 0,
        )
        Divider()

        // This block is shown only when the screen data enables the reality check. Its event
        // carries the whole RealityCheckInterval, while the odds format event carries only the
        // format.
        if (showReality) {
            Text(
                text = stringResource(R.string.personal_settings_settings_label_reality_check),
                modifier = Modifier
                    .windowInsetsPadding(horizontalInsets)
                    .padding(horizontal = horizontalPadding())
                    .padding(top = currentDimens().screenPadding, bottom = currentDimens().itemSpacing),
                style = AppTypography.overline.regular,
            )
            // The label function turns a null interval into an empty string through orEmpty, so
            // the field never shows the text "null".
            DropdownSelector(
                settings.selectedRealityCheck,
                settings.realityCheckIntervals,
                { interval -> (interval as RealityCheckInterval?)?.let { onInputChange(PersonalSettingsEvent.RealityCheckChanged(it)) } },
                Modifier
                    .windowInsetsPadding(horizontalInsets)
                    .padding(horizontal = horizontalPadding())
                    .padding(bottom = currentDimens().screenPadding),
                { interval -> (interval as RealityCheckInterval?)?.name.orEmpty() },
                false,
                currentComposer, 0,
            )
            Divider()
        }

        // Each stake that parses is sent as DefaultStakeChanged. Each switch between valid and
        // invalid text flips saveEnabled. For example, typing "abc" disables Save, and typing "5"
        // afterwards enables it again.
        StakeField(
            defaultStake = settings.selections.defaultStake,
            errorText = inputText,
            onStakeChanged = { stake -> onInputChange(PersonalSettingsEvent.DefaultStakeChanged(stake)) },
            onErrorChanged = { hasError -> saveEnabled = !hasError },
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(horizontalInsets)
                .padding(horizontal = horizontalPadding(), vertical = currentDimens().itemSpacing),
        )

        TitledDivider(
            titleRes = R.string.personal_settings_title_personalisation,
            windowInsets = horizontalInsets,
        )

        // A toggle sends the flag and its requested state. The checkbox itself only changes once
        // settings come back with that flag added to or removed from enabledFlags.
        NotificationSettings(
            settings = settings,
            onToggle = { flag, checked -> onInputChange(PersonalSettingsEvent.FlagChanged(flag, checked)) },
            windowInsets = horizontalInsets,
        )

        // The club unregister section and its header appear only when the settings say so. Its
        // checkbox reflects selections.clubUnregister.
        if (settings.showClubUnregister) {
            TitledDivider(
                titleRes = R.string.personal_settings_title_unregister,
                windowInsets = horizontalInsets,
            )

            CheckboxRow(
                labelRes = R.string.personal_settings_label_unregister,
                checked = settings.selections.clubUnregister,
                onChange = { checked -> onInputChange(PersonalSettingsEvent.ClubUnregisterChanged(checked)) },
                windowInsets = horizontalInsets,
            )
        }

        // AutoPayoutClicked has no payload, so what happens on a tap is decided wholly by whoever
        // handles the event.
        if (showAutoPayout) {
            TitledDivider(
                titleRes = R.string.personal_settings_auto_payout_title_setup_auto_payout,
                windowInsets = horizontalInsets,
            )
            AutoPayoutSection(
                onClick = { onInputChange(PersonalSettingsEvent.AutoPayoutClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(horizontalInsets)
                    .padding(horizontal = horizontalPadding(), vertical = currentDimens().itemSpacing),
            )
        }

        Spacer(Modifier.height(currentDimens().screenPadding))
        // Save sends only SaveSettings, with no values, so the values to save must already be
        // known from the earlier change events. The button is disabled while the stake text does
        // not parse.
        ActionButton(
            text = stringResource(R.string.personal_settings_button_save),
            onClick = { onInputChange(PersonalSettingsEvent.SaveSettings) },
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(horizontalInsets)
                .padding(horizontal = horizontalPadding()),
            enabled = saveEnabled,
        )
        Spacer(Modifier.height(currentDimens().itemSpacing))
        // Adds the bottom system inset as empty space, so the save button can scroll clear of the
        // navigation area.
        Spacer(Modifier.windowInsetsBottomHeight(windowInsets))
    }
}

/**
 * Builds one checkbox row per PersonalFlag entry, in declaration order. Vertical insets pad the
 * whole column, while each row gets only horizontal insets.
 */
@Composable
internal fun NotificationSettings(
    settings: PersonalSettings,
    onToggle: (PersonalFlag, Boolean) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.windowInsetsPadding(windowInsets.only(WindowInsetsSides.Vertical)),
    ) {
        // The when is exhaustive over the enum and has no else branch. A new PersonalFlag entry
        // therefore will not compile until it is given a label here.
        PersonalFlag.entries.forEachIndexed { index, flag ->
            val labelRes = when (flag) {
                PersonalFlag.Newsletter -> R.string.personal_settings_notification_label_newsletter
                PersonalFlag.BonusMail -> R.string.personal_settings_notification_label_bonus_mail
                PersonalFlag.Inbox -> R.string.personal_settings_notification_label_inbox
                PersonalFlag.BonusSms -> R.string.personal_settings_notification_label_bonus_sms
                PersonalFlag.Postage -> R.string.personal_settings_notification_label_postage
                PersonalFlag.PayoutSms -> R.string.personal_settings_label_payout_sms
            }
            // A row is checked only if its flag is in enabledFlags. For example, with enabledFlags
            // = {Inbox}, only the Inbox row is checked.
            val checked = flag in settings.selections.enabledFlags
            CheckboxRow(
                labelRes = labelRes,
                checked = checked,
                onChange = { isChecked -> onToggle(flag, isChecked) },
                windowInsets = windowInsets.only(WindowInsetsSides.Horizontal),
            )
            // The when proves there are six entries, so lastIndex is 5. Dividers follow indices 0
            // to 4, and none follows the last row.
            if (index != PersonalFlag.entries.lastIndex) {
                Divider()
            }
        }
    }
}

/**
 * A single divider used across the screen, so every separator uses the app's divider colour.
 */
@Composable
internal fun Divider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        color = AppColors.divider,
    )
}

/**
 * The checkbox is controlled: it shows checked exactly as passed in and only reports the requested
 * change through onChange. Tapping the label text does nothing; only the checkbox responds.
 */
@Composable
internal fun CheckboxRow(
    labelRes: Int,
    checked: Boolean,
    onChange: (Boolean) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .windowInsetsPadding(windowInsets)
            .padding(horizontal = horizontalPadding()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Lets the checkbox keep its own size instead of the minimum touch target
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            Checkbox(
                checked = checked,
                onCheckedChange = onChange,
            )
        }
        // With the checkbox's minimum touch size removed, this vertical padding on the label is
        // what sets the row's height.
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.padding(vertical = LocalDimens.current.rowSpacing),
            style = AppTypography.body.regular,
        )
    }
}

/**
 * Draws a section header as a tinted text band between two dividers. The background is applied
 * before the insets padding, so the band fills the inset area edge to edge while the text stays
 * inside it.
 */
@Composable
internal fun TitledDivider(
    titleRes: Int,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Divider()
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.sectionBackground)
                .windowInsetsPadding(windowInsets)
                .padding(horizontal = horizontalPadding(), vertical = LocalDimens.current.itemSpacing),
            style = AppTypography.overline.heading,
        )
        Divider()
    }
}

/**
 * Keeps the raw text locally, so half-typed input that does not parse stays editable. Both
 * stakeText and showError are keyed on defaultStake. When the settings bring back a different
 * default stake, the error clears and the text is rebuilt from that number with formatNumber. That
 * can replace what the user just typed with its formatted form.
 */
@Composable
internal fun StakeField(
    defaultStake: Double,
    errorText: String?,
    onStakeChanged: (Double) -> Unit,
    onErrorChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val currentOnErrorChanged by rememberUpdatedState(onErrorChanged)
    // Formatting and parsing use the same style and locale, so the formatted default stake can be
    // parsed back by parseNumber.
    val numberStyle = NumberStyle.Money(null, false)
    val locale = getDefaultLocale()
    var showError by remember(defaultStake) { mutableStateOf(false) }

    // Runs only when showError changes, plus once with false on first composition and after each
    // reset. The parent therefore hears each switch between valid and invalid once, after the
    // composition that caused it.
    LaunchedEffect(showError) {
        currentOnErrorChanged(showError)
    }
    var stakeText by remember(defaultStake) { mutableStateOf(formatNumber(defaultStake, locale, numberStyle)) }

    Column(
        modifier = modifier.padding(bottom = LocalDimens.current.itemSpacing),
    ) {
        Text(
            text = stringResource(R.string.personal_settings_settings_label_default_stake),
            modifier = Modifier.padding(
                top = LocalDimens.current.itemSpacing,
                bottom = LocalDimens.current.itemSpacing,
            ),
            style = AppTypography.overline.regular,
        )

        // Text that parseNumber rejects sets showError and sends nothing, so the caller keeps the
        // last valid stake. The label prefers the local parse error over errorText, and it is null
        // when neither is present.
        TextField(
            value = stakeText,
            onValueChange = { text ->
                stakeText = text
                val stake = text.parseNumber(locale, numberStyle)?.toDouble()
                showError = stake == null
                if (stake != null) onStakeChanged(stake)
            },
            modifier = Modifier.fillMaxWidth(),
            label = if (showError) stringResource(R.string.personal_settings_error_invalid_stake_value) else errorText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}

/**
 * Shows explanatory text followed by a link-styled text that sends onClick. The padding is applied
 * after clickable, so the padded area around the link also responds to taps.
 */
@Composable
internal fun AutoPayoutSection(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.personal_settings_auto_payout_label_payout),
            style = AppTypography.body.regular,
        )
        Text(
            text = stringResource(id = R.string.personal_settings_auto_payout_link_setup_auto_payout),
            modifier = Modifier
                .clickable { onClick() }
                .padding(end = LocalDimens.current.itemSpacing)
                .padding(vertical = LocalDimens.current.screenPadding),
            style = AppTypography.body.link,
        )
    }
}

/**
 * Reads a composition local, so it can only be called from composable code. Every row and header
 * uses it, which keeps their text aligned with screenPadding.
 */
@Composable
internal fun horizontalPadding(): Dp = LocalDimens.current.screenPadding

// The composables above in the compiled form their restart lambdas (the *Wrapper classes) call; a null modifier
// takes the default.

/** PersonalSettingsScreen (SettingsSectionWrapper). */
fun settingsScreen(state: LoadState<PersonalSettingsScreenData>, onViewEvent: (ViewEvent) -> Unit, modifier: Modifier?, windowInsets: WindowInsets, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { PersonalSettingsScreen(state, onViewEvent, modifier ?: Modifier, windowInsets) }

/** SettingsContent (PersonalSettingsWrapper). */
fun settingsContent(settings: PersonalSettings, showReality: Boolean, showAutoPayout: Boolean, inputText: String?, onInputChange: (PersonalSettingsEvent) -> Unit, windowInsets: WindowInsets, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { SettingsContent(settings, showReality, showAutoPayout, inputText, onInputChange, windowInsets, modifier ?: Modifier) }

/** NotificationSettings (PersonalSettingsDialogWrapper). */
fun notificationSettings(settings: PersonalSettings, onToggle: (PersonalFlag, Boolean) -> Unit, windowInsets: WindowInsets, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { NotificationSettings(settings, onToggle, windowInsets, modifier ?: Modifier) }

/** Divider (HeaderWrapper). */
fun settingsDivider(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { Divider(modifier ?: Modifier) }

/** CheckboxRow (RealityCheckWrapper). */
fun checkboxRow(labelRes: Int, checked: Boolean, onChange: (Boolean) -> Unit, windowInsets: WindowInsets, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { CheckboxRow(labelRes, checked, onChange, windowInsets, modifier ?: Modifier) }

/** TitledDivider (SettingsFooterWrapper). */
fun sectionTitle(titleRes: Int, windowInsets: WindowInsets, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { TitledDivider(titleRes, windowInsets, modifier ?: Modifier) }

/** StakeField (SliderWrapper). */
fun valueSlider(defaultStake: Double, errorText: String?, onStakeChanged: (Double) -> Unit, onErrorChanged: (Boolean) -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { StakeField(defaultStake, errorText, onStakeChanged, onErrorChanged, modifier ?: Modifier) }

/** AutoPayoutSection (ButtonRowWrapper). */
fun autoPayoutSection(onClick: () -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { AutoPayoutSection(onClick, modifier ?: Modifier) }
