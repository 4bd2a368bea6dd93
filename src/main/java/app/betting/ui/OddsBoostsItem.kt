/*
 * Composes the boosts row of one league. It looks up the stored ScrollPosition under the pair of
 * section id and league id, then passes the league's oddsBoosts, that position, two callbacks, the
 * wrapped colors and a modifier using SurfaceColors.card to ExpandableListRow. Both callbacks are
 * built around onBoostClick: ScrollPositionListener turns scroll changes into
 * PersistRowScrollPosition events, and BoostEventForwarder is built from onBoostClick alone. Each
 * callback object is taken from composer.g() and rebuilt only when its captured values report a
 * change or the slot returns the a_2.a_3.a marker.
 */
package app.betting.ui

import androidx.compose.runtime.a_2
import com.belmenix.app.ui.compose.common.ScrollPosition
import e0.h2_2
import e0.l4_2
import e0.o3_2
import e0.t2_2
import events.BetsEvent
import g0.e_2
import listrow.ExpandableListRow
import sports.SportsUiState.OddsBoostData
import sports.SportsUiState.OddsBoostScrollPositionKey
import sports.SportsUiState.TopSection
import theme.SurfaceColors
import app.compose.letters.*

internal class OddsBoostsItem(
    private val leagueData: OddsBoostData,
    private val scrollStates: aq.c_2<OddsBoostScrollPositionKey, ScrollPosition>,
    private val sectionData: TopSection,
    private val colors: h2_2,
    private val onBoostClick: (BetsEvent) -> Unit,
) : (e_2, a_2, Int) -> Unit {
    override fun invoke(scope: e_2, composer: a_2, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 0x10)) {
            val modifier = t2_2.h(
                y.n_2.b(
                    o3_2.c(t1.j_2.a_2.b, 1.0f),
                    SurfaceColors.card,
                    a2.h2_2.a
                ),
                0.0f, 8, 1
            )
            val section = leagueData
            val events = section.oddsBoosts
            // Keying by section as well as league keeps a league shown in two sections from
            // sharing one scroll position.
            val boostKey =
                OddsBoostScrollPositionKey(
                    sectionData.sectionId,
                    section.leagueId,
                )
            val scrollPositionState = scrollStates.get(boostKey)

            val scrollColors = h2_2(l4_2.f, colors)
            val empty = a_2.a_3.a
            // The listener captures sectionData, section and onBoostClick, so a change reported
            // for any of the three builds a new one.
            val listenerChanged = composer.l(sectionData) or composer.l(section) or composer.J(onBoostClick)
            var onScrollChangeListener = composer.g()
            if (listenerChanged || onScrollChangeListener === empty) {
                onScrollChangeListener = ScrollPositionListener(
                    sectionData,
                    section,
                    onBoostClick
                )
                composer.D(onScrollChangeListener)
            }
            // Only onBoostClick is captured by the forwarder, so only its check matters here.
            val forwarderChanged = composer.J(onBoostClick)
            var onToggleExpandChange = composer.g()
            if (forwarderChanged || onToggleExpandChange === empty) {
                onToggleExpandChange = BoostEventForwarder(onBoostClick)
                composer.D(onToggleExpandChange)
            }
            ExpandableListRow(
                events,
                scrollPositionState,
                onScrollChangeListener as Function1<*, *>,
                onToggleExpandChange as Function1<*, *>,
                scrollColors,
                modifier,
                false,
                composer,
                196608,
                64
            )
        } else {
            composer.w()
        }
    }
}
