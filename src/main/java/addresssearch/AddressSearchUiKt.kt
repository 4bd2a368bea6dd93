/*
 * Renders an address search text field with a dropdown of suggested matches. AddressSearchField
 * opens the menu only while the field has focus and there is at least one suggestion, and draws
 * one SearchMatchButton per suggestion. Each button shows its content through SearchMatchLabel,
 * which draws a two-part row for containers and a single ellipsized line for addresses. A tap
 * records the match, reports it to the caller and clears focus, which closes the menu. The
 * selection is reset whenever the list changes or the menu closes.
 */
@file:JvmName("AddressSearchUiKt")
package addresssearch

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.letters.host
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import ui.icon.AppIcon
import app.ui.callbacks.FormFieldData
import app.icons.SportIcons.iconForIconName as iconFor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import state.rememberDelayedState
import app.analytics.AppIcons
import app.analytics.ColorTokens
import app.ui.theme.AppTypography as AppTextStyles

/**
 * Used for both the caption text and the chevron tint, so the secondary parts of a container row
 * match.
 */
private val DistanceColor = ColorTokens.secondaryText

@Composable
private fun SearchMatchButton(
    match: AddressSearchMatch,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    var itemSize by remember { mutableStateOf(DpSize.Unspecified) }
    // Passed 150 ms while enabled and zero otherwise; the result decides whether the label is
    // pinned to the measured item size.
    val delayedEnabled by rememberDelayedState(
        enabled,
        enabled,
        if (enabled) 150.milliseconds else Duration.ZERO,
    )

    // Keeps the last measured size of the item in dp.
    val updateItemSize: (IntSize) -> Unit = remember(density) {
        { size ->
            itemSize = with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
        }
    }

    // onSizeChanged reports the whole item's size in pixels, which updateItemSize converts with
    // the current density: for example, 300x96 px at density 2 is stored as 150x48 dp.
    DropdownMenuItem(
        text = {
            SearchMatchLabel(
                match = match,
                modifier = if (delayedEnabled) Modifier.size(itemSize) else Modifier,
            )
        },
        onClick = onClick,
        modifier = modifier.onSizeChanged(updateItemSize),
    )
}

@Composable
internal fun SearchMatchLabel(
    match: AddressSearchMatch,
    modifier: Modifier,
) {
    // Sets the body style for every Text below; SearchResultRow also reads its font size to size
    // the chevron icon.
    CompositionLocalProvider(LocalTextStyle provides AppTextStyles.body.regular) {
        // A container shows its caption beside its text; an address shows its text alone.
        when (match) {
            is AddressSearchMatch.Container -> SearchResultRow(
                title = match.text,
                distanceText = match.caption,
                modifier = modifier,
            )
            is AddressSearchMatch.Address -> Text(
                text = match.text,
                modifier = modifier,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun SearchResultRow(
    title: String,
    distanceText: String,
    modifier: Modifier = Modifier,
) {
    // Outer row: a flexible text area, an 8 dp gap, then a chevron icon centered vertically
    // against the text.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Takes all the width left after the gap and the icon, so the icon stays at the row's
        // right edge.
        Row(Modifier.weight(1f)) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.width(3.dp))
            // This weighted spacer pushes the caption to the right end of the inner row; with a 3
            // dp spacer on each side, the title and caption stay at least 6 dp apart.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.width(3.dp))
            Text(
                text = distanceText,
                color = DistanceColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(Modifier.width(8.dp))
        // The icon's size follows the current text style's font size, so it scales with the
        // provided body style.
        AppIcon(
            LocalTextStyle.current.fontSize,
            iconFor(AppIcons.ChevronRight),
            tint = DistanceColor,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressSearchField(
    field: FormFieldData,
    onChange: (String) -> Unit,
    addressSuggestions: ImmutableList<AddressSearchMatch>,
    onSelectAddressSuggestion: (AddressSearchMatch) -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Set by focus changes and by the box's expand requests; the menu shows only when this is true
    // and the list is not empty.
    var hasAddressInput by remember { mutableStateOf(false) }
    val hasAddressSuggestions = hasAddressInput && !addressSuggestions.isEmpty()
    var selectedMatch by remember { mutableStateOf<AddressSearchMatch?>(null) }

    // A new suggestion list clears any earlier selection, so no stale item stays enabled.
    LaunchedEffect(addressSuggestions) {
        selectedMatch = null
    }
    // Runs on every change of the flag; when the menu collapses, the selection is dropped so it is
    // not carried into the next opening.
    LaunchedEffect(hasAddressSuggestions) {
        if (!hasAddressSuggestions) {
            selectedMatch = null
        }
    }

    // Expand requests from the box write the same flag as focus changes, so either one can open or
    // close the menu.
    ExposedDropdownMenuBox(
        expanded = hasAddressSuggestions,
        onExpandedChange = { hasAddressInput = it },
        modifier = modifier,
    ) {
        // The field keeps no text of its own: it shows field.value and passes each edit to
        // onChange.
        OutlinedTextField(
            value = field.value,
            onValueChange = onChange,
            modifier = Modifier
                .menuAnchor()
                .onFocusChanged { hasAddressInput = it.isFocused },
            singleLine = true,
        )
        // Dismissing clears focus rather than the flag; the focus listener then sets
        // hasAddressInput to false, which closes the menu.
        ExposedDropdownMenu(
            expanded = hasAddressSuggestions,
            onDismissRequest = { focusManager.clearFocus() },
        ) {
            // A button is enabled only for the tapped match, and only while expanded is true. On a
            // click the order is: record the selection, notify the caller, clear focus. Losing
            // focus collapses the menu, and the effect above then resets selectedMatch to null.
            addressSuggestions.forEach { match ->
                SearchMatchButton(
                    match = match,
                    enabled = expanded && match == selectedMatch,
                    onClick = {
                        selectedMatch = match
                        onSelectAddressSuggestion(match)
                        focusManager.clearFocus()
                    },
                )
            }
        }
    }
}

/** SearchResultRow in the compiled form its restart lambda (SearchMatchCaption) calls. */
fun SearchResultRow(title: String, distanceText: String, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { SearchResultRow(title, distanceText, modifier ?: Modifier) }
