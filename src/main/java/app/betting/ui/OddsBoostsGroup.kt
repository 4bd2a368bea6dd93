/*
 * Draws one odds-boost league group as a lambda over scope, composer and changed. When the check
 * at the top passes, it opens a layout node and fills it with OddsBoostsGroupHeader, built from
 * the stored league data, title, expanded flag, list state and wrapped colors. It then adds a
 * divider line and ends with composer.I(); otherwise it only calls composer.w(). The header
 * receives onClick as is, so its events reach the caller directly.
 */
package app.betting.ui

import androidx.compose.runtime.a_2
import app.compose.content.j6_2
import e0.h2_2
import e0.l4_2
import events.BetsEvent
import f1.u4_2
import g0.e_2
import app.compose.layout.ScrollStateHolder
import sports.SportsUiState.OddsBoostData
import theme.LineColors
import app.compose.letters.*

internal class OddsBoostsGroup(
    private val leagueData: OddsBoostData,
    private val title: String,
    private val expanded: Boolean,
    private val listState: ScrollStateHolder,
    private val colors: h2_2,
    private val onClick: (BetsEvent) -> Unit
) : (e_2, a_2, Int) -> Unit {
    override fun invoke(scope: e_2, composer: a_2, changed: Int) {
        // The second argument is false only when bits 0x11 of changed equal 0x10; e.g. changed
        // 0x10 gives false, while 0 or 0x11 gives true.
        if (composer.B(changed and 1, (changed and 0x11) != 0x10)) {
            // Layout node holding the group header above a divider
            val measurePolicy = e0.x_2.a(e0.d_2.c, t1.d_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val modifier = t1.i_2.c(composer, t1.j_2.a_2.b)
            val nodeFactory = t2.g_2.a_2.b_4
            // If composer.u() is null, f1.j_2.b() runs and a NullPointerException is thrown before
            // any node is started.
            if (composer.u() == null) {
                f1.j_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.v(nodeFactory)
            } else {
                composer.A()
            }
            u4_2.c(composer, measurePolicy, t2.g_2.a_2.f_4)
            u4_2.c(composer, localMap, t2.g_2.a_2.e_4)
            u4_2.a(composer, compositeKeyHash, t2.g_2.a_2.g)
            u4_2.b(composer, t2.g_2.a_2.h)
            u4_2.c(composer, modifier, t2.g_2.a_2.d_4)

            OddsBoostsGroupHeader(
                leagueData,
                title,
                expanded,
                listState,
                h2_2(l4_2.f, colors),
                null,
                onClick,
                composer,
                0
            )

            j6_2.a(null, 1, LineColors.divider, composer, 432, 1)
            composer.I()
        } else {
            composer.w()
        }
    }
}
