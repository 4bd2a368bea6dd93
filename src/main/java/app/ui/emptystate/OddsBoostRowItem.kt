/*
 * Row lambda that renders a Valid result's boost list through RowList.render. It takes the list
 * and its starting scroll position from validState, builds a modifier from the theme's
 * verticalSpacing, and wraps the e4_2 state with l4_2.f into h2_2 insets. Two callbacks built from
 * onAction are kept in composer slots and rebuilt only when J reports that onAction changed or the
 * slot holds Composer.Empty. Scroll updates become OddsBoostScrollPositionUpdated actions, and
 * clicks go through OddsBoostClickAdapter.
 */
package app.ui.emptystate

import androidx.compose.runtime.Composer
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.ui.compose.common.ScrollPosition
import e0.e4_2
import e0.h2_2
import e0.l4_2
import e0.o3_2
import e0.t2_2
import g0.e_2
import rows.RowList
import t1.j_2
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.letters.*

class OddsBoostRowItem(
    private val validState: OddsBoostResult.Valid,
    private val state: e4_2,
    private val onAction: (OddsBoostAction<Nothing>) -> Unit
) : (e_2, Composer, Int) -> Unit {
    override fun invoke(scope: e_2, composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 17) != 16)) {
            val modifier = t2_2.h(
                o3_2.c(j_2.a_2.b, 1.0f),
                0.0f,
                (composer.N(DimensionsProvider.LocalDimensions) as AppDimens).verticalSpacing,
                1
            )
            val valid = validState
            val oddsBoostUiModels = valid.oddsBoostUiModels
            val initialOddsBoostScrollPosition = valid.initialOddsBoostScrollPosition
            val horizontalInsets = h2_2(l4_2.f, state)
            val onAction = onAction
            val empty = Composer.Empty

            // Both callbacks are remembered until onAction changes
            val scrollCallbackStale = composer.J(onAction)
            var onScrollPositionUpdated = composer.g()
            // A slot equal to Composer.Empty means nothing is stored yet, so a new lambda is
            // created and saved with D. Otherwise the stored lambda is reused.
            if (scrollCallbackStale || onScrollPositionUpdated === empty) {
                onScrollPositionUpdated = { position: ScrollPosition ->
                    onAction(OddsBoostAction.OddsBoostScrollPositionUpdated(position))
                }
                composer.D(onScrollPositionUpdated)
            }
            val onScroll = onScrollPositionUpdated as (ScrollPosition) -> Unit

            // J is called again for the second slot, so each stored callback does its own check
            // against onAction.
            val clickCallbackStale = composer.J(onAction)
            var onOddsBoostClick = composer.g()
            if (clickCallbackStale || onOddsBoostClick === empty) {
                onOddsBoostClick = OddsBoostClickAdapter(onAction)
                composer.D(onOddsBoostClick)
            }

            RowList.render(
                oddsBoostUiModels,
                initialOddsBoostScrollPosition,
                onScroll,
                onOddsBoostClick as (BetSelectData) -> Unit,
                horizontalInsets,
                modifier,
                false,
                composer,
                0,
                64
            )
        } else {
            composer.w()
        }
    }
}
