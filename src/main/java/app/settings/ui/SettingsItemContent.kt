/*
 * Composes one row of the settings lazy list. It first completes the change bits for the scope and
 * the index. Unless composition can be skipped, it reads the SettingsItemData at that index and
 * derives a per-row span style from the theme's span colour, the lazy state and the item list. It
 * then renders SettingsItem with that style and the held callbacks, and calls j6_2.a with the
 * divider thickness from LocalDimensions.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.analytics.ThemeColors
import app.contract.Fetcher
import app.contract.TrackingModel
import app.dialog2.DialogHostState
import app.events.ViewEvent
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.content.j6_2
import bo.SpanRangeHelper
import bo.ThemeIds
import com.belmenix.app.entities.domain.SettingsItemData
import e0.e4_2
import e0.h2_2
import e0.o3_2
import t1.j_2
import app.compose.letters.*

class SettingsItemContent(
    val items: List<*>,
    val lazyState: e4_2,
    val itemList: aq.b_2<SettingsItemData>,
    val title: String,
    val onBack: () -> Unit,
    val onClick: (ViewEvent) -> Unit,
    val navigator: DialogHostState,
    val viewModel: Fetcher<*>,
    val uiErrorHandler: TrackingModel,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Records whether the scope and the index changed when the caller left that open.
        if ((6 and changed) == 0) {
            // composer.J decides between 4 and 2, so the 0x6 bits are never zero after this step.
            changed = if (composer.J(lazyItemScope)) {
                4 or changed
            } else {
                2 or changed
            }
        }
        if ((48 and changed) == 0) {
            // The index takes the 0x30 bits in the same way, either 0x20 or 0x10.
            changed = changed or if (composer.i(index)) 0x20 else 0x10
        }
        // Mask 147 is 0x93. For example, changed = 0x92 gives 146, so the second argument is
        // false, while 0x12 gives 18, so it is true.
        if (composer.B(changed and 1, (changed and 147) != 146)) {
            // This throws if the index is past the end or the entry at it is not SettingsItemData.
            val entry = items[index] as SettingsItemData
            composer.K(1445964437)
            val modifier = o3_2.c(j_2.a_2.b, 1.0f)
            val spanColor = ThemeIds.resolveSpanColor()


            // The index is an input, so each row can get its own padding from the same list.
            val spanStyle = SpanRangeHelper.applySpan(
                style = h2_2(spanColor, lazyState),
                index = index,
                spans = itemList
            )
            // title goes in as the balance text and onBack as the bonus-details callback, both
            // unchanged.
            SettingsItem(
                data = entry,
                accountBalanceText = title,
                onBonusDetailsShowed = onBack,
                onActionClick = onClick,
                dialogHostState = navigator,
                contentPadding = spanStyle,
                sideloadedApkDownloadModel = viewModel,
                trackingModel = uiErrorHandler,
                modifier = modifier,
                composer = composer,
                packedValue = 0x6000000,
            )

            // Any provider value other than AppDimens makes this cast throw.
            val dimensions = composer.N(DimensionsProvider.LocalDimensions) as AppDimens
            // This runs after SettingsItem for every row, the last one included.
            j6_2.a(
                null,
                dimensions.dividerThickness,
                ThemeColors.themeColor13,
                composer,
                384,
                1
            )

            composer.C()
        } else {
            composer.w()
        }
    }
}
