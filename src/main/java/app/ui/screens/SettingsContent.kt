/*
 * Supplies two composable slot bodies chosen by kind. Kind 0 draws the nav_bar_login string. Any
 * other kind draws the app-update title, then an e0.r3_2.a element sized from the theme spacing,
 * then a y.d0_2.a element given a cached CanvasDrawAction. Both branches read p3 as an Int, emit
 * content only when B returns true, and otherwise only call w(). The second branch reads
 * settingsTextStyle once and uses it both to style the title and to derive the size passed to the
 * canvas modifier.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.ui4.CanvasDrawAction
import app.ui4.settingsTextStyle
import app.util.UnitsKt
import com.belmenix.app.R
import kotlin.Function3
import ui.unit.pxToDp
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

class SettingsContent(val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val i = p3 as Int
        // Any kind other than 0, including negative values, takes the else branch.
        // ToolbarComposables builds only kind 0.
        when (kind) {
            0 -> {

                if (composer.B(i and 1, (i and 17) != 16)) {
                    val modifier = e0.t2_2.h(Modifier.a_2.b, 10.0f, 0.0f, 2)
                    // Both sizes, 14 and 16, go through q3.s_2.d and then pxToDp, so they follow
                    // the current density rather than being fixed dp.
                    b1.zi_2.b(
                        z2.e_2.a(R.string.nav_bar_login, composer),
                        modifier,
                        0L,
                        pxToDp(q3.s_2.d(14), composer),
                        null,
                        FontWeight.e,
                        null,
                        0L,
                        null,
                        null,
                        pxToDp(q3.s_2.d(16), composer),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1572912,
                        0,
                        260012
                    )
                } else {
                    composer.w()
                }
                return Unit
            }

            else -> {
                if (composer.B(i and 1, (i and 17) != 16)) {
                    // The same textStyle object styles the title and supplies a.b for the modifier
                    // below. Changing settingsTextStyle therefore moves both.
                    val textStyle = settingsTextStyle(composer)
                    b1.zi_2.b(
                        z2.e_2.a(R.string.menu_item_app_update_title, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // The LocalDimensions spacing p goes into the modifier of the e0.r3_2.a call,
                    // which is placed between the title text and the canvas.
                    val p = (composer.N(DimensionsProvider.LocalDimensions) as AppDimens).spacing
                    val m = Modifier.a_2.b
                    e0.r3_2.a(composer, e0.o3_2.p(m, p))
                    // The value is textStyle.a.b converted by UnitsKt.toDp, minus q3.s_2.d(4)
                    // converted the same way. If these come to 16 and 4, the modifier gets 12. If
                    // a.b converts to less than the second term, the negative difference is passed
                    // on unchanged.
                    val modifier = e0.o3_2.l(m, UnitsKt.toDp(textStyle.a.b, composer) - UnitsKt.toDp(q3.s_2.d(4), composer))
                    // No input is compared here, so a new CanvasDrawAction is made only when g()
                    // returns the Composer.a_3.a object.
                    var drawAction = composer.g()
                    if (drawAction === Composer.a_3.a) {
                        drawAction = CanvasDrawAction()
                        composer.D(drawAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    y.d0_2.a(
                        48,
                        composer,
                        drawAction as (Any?) -> Unit,
                        modifier
                    )
                } else {
                    composer.w()
                }
                return Unit
            }
        }
    }
}
