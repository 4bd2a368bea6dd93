/*
 * Fills the settings lazy column with one row per entry, each composed by SettingsItemContent,
 * followed by one trailing SettingsDividerItem item. Every constructor value is forwarded
 * unchanged, and items serves both as the row list and as the span list.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.contract.Fetcher
import app.contract.TrackingModel
import app.dialog2.DialogHostState
import app.events.ViewEvent
import com.belmenix.app.entities.domain.SettingsItemData
import e0.e4_2
import n1.h_2

class SettingsListContent(
    val items: aq.b_2<SettingsItemData>,
    val lazyState: e4_2,
    val title: String,
    val onBack: () -> Unit,
    val onClick: (ViewEvent) -> Unit,
    val navigator: DialogHostState,
    val viewModel: Fetcher<*>,
    val uiErrorHandler: TrackingModel,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        val count = items.size
        // This returns null for every index, so no row has a content type, and an index past the
        // end throws.
        val keyHolder = ListIndexLookup(items)
        val itemContent = SettingsItemContent(
            items = items,
            lazyState = lazyState,
            itemList = items,
            title = title,
            onBack = onBack,
            onClick = onClick,
            navigator = navigator,
            viewModel = viewModel,
            uiErrorHandler = uiErrorHandler,
        )

        // The key is null, so rows are keyed by position. An empty list gives no rows.
        lazyColumn.items(
            count,
            null,
            keyHolder,
            h_2(true, 2039820996, itemContent)
        )

        val footerContent = SettingsDividerItem(
            lazyState = lazyState
        )

        // It is added after the rows, so it comes last even when the list is empty.
        lazyColumn.item(
            content = h_2(true, 757548039, footerContent)
        )
    }
}
