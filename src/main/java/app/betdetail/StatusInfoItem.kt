/*
 * Item content that shows bet.statusInfo in an InfoCard without a link, using a modifier built
 * from AppDimens.statusPadding. When statusInfo is null it draws nothing.
 */
package app.betdetail

import app.ui.InfoCard
import androidx.compose.runtime.Composer
import app.viewmodels.BetDetailState.ScreenData
import e0.o3_2
import e0.t2_2
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.compose.letters.*

class StatusInfoItem(
    val onDetailsClick: ScreenData
) : (g0.e_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: g0.e_2,
        composer: Composer,
        changed: Int
    ) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val statusInfo = onDetailsClick.bet.statusInfo
            // A null statusInfo still runs a K and C pair with its own key, but nothing is drawn
            // between them.
            if (statusInfo != null) {
                composer.K(578792771)
                // statusPadding goes in the second position of t2_2.j, the one BetSummaryContent
                // fills with topPadding; 13 is passed here where that call passes 12.
                InfoCard(
                    statusInfo,
                    null,
                    t2_2.j(
                        o3_2.c,
                        0f,
                        (composer.N(DimensionsProvider.localDimensions) as AppDimens).statusPadding,
                        0f,
                        0f,
                        13
                    ),
                    null,
                    null,
                    composer,
                    48,
                    24
                )
                composer.C()
            } else {
                composer.K(579096447)
                composer.C()
            }
        } else {
            composer.w()
        }
    }
}
