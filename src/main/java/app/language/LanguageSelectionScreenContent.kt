/*
 * Renders the language selection screen: an info header above a scrolling list built from the
 * languages in the view state. Each row is drawn with a divider above it, and a tap on a row sends
 * a LanguageSelected event carrying that row's entry through the event handler. The row's inner
 * content is drawn by LanguageItemContent, which receives both the entry and the whole state.
 * Dividers and rows are padded by the horizontal window insets, and a trailing spacer takes up the
 * bottom inset.
 */
package app.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.events.EventHandler
import app.events.ErrorScreenAction as LanguageSelectionEvent
import app.analytics.ColorTokens.DividerColor
import app.ui.components.BaseScreen
import app.ui.components.InfoView
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.insets.infoViewInsetsSides
import app.viewmodels.LanguageSelectionViewModel
import com.belmenix.app.R

/**
 * Holds no state of its own: everything shown comes from uiState, and every tap goes out through
 * onEvent.
 */
@Composable
fun LanguageSelectionScreenContent(
    uiState: LanguageSelectionViewModel.LanguageSelectionViewState,
    windowInsets: WindowInsets,
    onEvent: EventHandler,
) {
    BaseScreen {
        Column(modifier = Modifier.fillMaxSize()) {
            val text = stringResource(id = R.string.language_selection_info_view_label_text)
            val title = stringResource(id = R.string.language_selection_info_view_label_title)
            // The info view is given only the inset sides chosen by infoViewInsetsSides, not the
            // full window insets.
            InfoView(text, windowInsets.only(infoViewInsetsSides()), title = title)
            // Sits 16 dp below the info view; its items are one per language plus a single
            // trailing spacer item.
            LazyColumn(modifier = Modifier.padding(top = 16.dp)) {
                val languages = uiState.availableLanguages
                // Each row draws its own top divider, so N languages give N+1 dividers in all once
                // the closing one is counted; an empty list draws no dividers and only the spacer.
                itemsIndexed(languages) { index, info ->
                    HorizontalDivider(
                        modifier = Modifier
                            .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
                            .padding(horizontal = LocalDimensions.current.horizontalPadding),
                        thickness = 1.dp,
                        color = DividerColor,
                    )
                    // The clickable comes before the inset and item padding in the chain, so the
                    // tap area covers the full padded row width.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onEvent(LanguageSelectionEvent.LanguageSelected(info)) }
                            .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
                            .padding(LocalDimensions.current.itemPadding),
                    ) {
                        LanguageItemContent(info, uiState)
                    }
                    // The last entry is closed by a second divider.
                    if (index == languages.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier
                                .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
                                .padding(horizontal = LocalDimensions.current.horizontalPadding),
                            thickness = 1.dp,
                            color = DividerColor,
                        )
                    }
                }
                // The spacer is as tall as the bottom window inset, so the last row can scroll
                // clear of it.
                item {
                    Spacer(modifier = Modifier.windowInsetsBottomHeight(windowInsets))
                }
            }
        }
    }
}
