/*
 * Last item of the bet detail list: it shows bet.taxInfo.info in an InfoCard with a
 * more-information link. It then draws BetActions and an r3_2 element built from stateRenderer,
 * even when taxInfo is null.
 */
package app.betdetail

import app.ui.InfoCard
import app.ui.InfoCardLink
import androidx.compose.runtime.Composer
import app.viewmodels.BetDetailState.ScreenData
import com.belmenix.app.R
import e0.e4_2
import e0.o3_2
import e0.o4_2
import e0.r3_2
import e0.t2_2
import f1.y1_2
import app.ui.theme.AppDimens
import app.ui.theme.CaptionTextStyles
import app.ui.theme.DimensionsProvider
import app.compose.letters.*

class TaxInfoItem(
    val onDetailsClick: ScreenData,
    val onActionClick: (Any?) -> Unit,
    val stateRenderer: e4_2,
    val onPartClick: y1_2
) : (g0.e_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: g0.e_2,
        composer: Composer,
        changed: Int
    ) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val taxInfo = onDetailsClick.bet.taxInfo
            if (taxInfo != null) {
                composer.K(184395101)
                val info = taxInfo.info
                val linkText = z2.e_2.a(R.string.bet_detail_service_charge_label_more_information, composer)
                val linkStyle = CaptionTextStyles.styles.largeCaption
                val taxInfoChanged = composer.l(taxInfo)
                var onLinkClick = composer.g()
                // TaxUrlSetter over onPartClick and taxInfo is rebuilt only when l(taxInfo) is
                // true or g() returns Composer.Companion.a. This check calls l where the other
                // items call J.
                if (taxInfoChanged || onLinkClick === Composer.Companion.a) {
                    onLinkClick = TaxUrlSetter(onPartClick, taxInfo)
                    composer.D(onLinkClick)
                }
                // The flags are 0 here and 48 in StatusInfoItem, where the link argument is null.
                InfoCard(
                    info,
                    InfoCardLink(linkText, linkStyle, onLinkClick as () -> Unit),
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
                    0,
                    24
                )
                composer.C()
            } else {
                composer.K(185166784)
                composer.C()
            }
            // BetActions and the r3_2 element sit outside the taxInfo branch, so they are drawn
            // whenever B returns true, with or without tax info.
            BetActions(0, composer, onActionClick, null)
            r3_2.a(composer, o4_2.a(stateRenderer))
        } else {
            composer.w()
        }
    }
}
