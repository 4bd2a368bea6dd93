/*
 * Content lambda, a Function3 that uses only the Composer and the change mask, for the bet slip's
 * base screen. It emits one layout node, writes into it a measure policy, two composer values and
 * the composed modifier, then fills it. A header comes first: a clickable bold balance text over
 * the header background when a balance exists, otherwise a header-colored block with
 * ScreenContentLambda. The web view follows, taking the remaining height with weight 1. Its
 * callbacks are built from onClose and stored, and are rebuilt only when onClose changes.
 */
package app.betslip.ui

import androidx.compose.runtime.Composer
import app.analytics.ColorPalette
import app.compose.actions.CallbackAction
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.viewmodels.BetSlipState
import app.webview.AppWebView
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.text.font.FontWeight

class BetSlipScreenContent(
    val state: BetSlipState,
    val insets: WindowInsets?,
    val onBetClick: (Any?) -> Unit,
    val onClose: (Any?) -> Unit
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // This is false only when the bits 0x11 equal 16. For example, changed = 16 calls
        // composer.w and emits nothing, while changed = 17 runs the body.
        if (composer.B(
                changed and 1,
                (changed and 0x11) != 16
            )
        ) {
            val modifier = e0.o3_2.c
            val measurePolicy = e0.x_2.a(
                e0.d_2.c,
                t1.d_2.a_2.m,
                composer,
                0
            )
            // These two values are read before the node starts, and the u4_2 calls write them into
            // the new node together with the measure policy and the modifier.
            val hashCode = composer.x().hashCode()
            val composeNode = composer.z()
            val composedModifier = t1.i_2.c(composer, modifier)
            val factory = t2.g_2.a_2.b_4
            // A null result ends the lambda by calling f1.j_2.b and throwing NullPointerException
            // before any node is started.
            if (composer.u() == null) {
                f1.j_2.b()
                throw NullPointerException()
            }
            composer.s()
            // m() chooses between creating the node with the factory and A().
            if (composer.m()) composer.v(factory)
            else composer.A()
            f1.u4_2.c(
                composer,
                measurePolicy,
                t2.g_2.a_2.f_4
            )
            f1.u4_2.c(
                composer,
                composeNode,
                t2.g_2.a_2.e_4
            )
            f1.u4_2.a(
                composer,
                hashCode,
                t2.g_2.a_2.g
            )
            f1.u4_2.b(
                composer,
                t2.g_2.a_2.h
            )
            f1.u4_2.c(
                composer,
                composedModifier,
                t2.g_2.a_2.d_4
            )
            val balance = state.balance
            val empty = Composer.a_3.a
            val modifierBase = Modifier.a_2.b
            // The two header branches use different group keys, 452037420 and 452738392, and each
            // closes its own group with C.
            if (balance != null) {
                composer.K(452037420)
                val colored = y.n_2.b(
                    modifierBase,
                    ColorPalette.headerBackground,
                    a2.h2_2.a
                )
                val sides = bo.c_2.a()
                val withInsets = e0.i4_2.d(
                    colored,
                    e0.h2_2(sides, insets)
                )
                // The click callback is stored and rebuilt only when the check on onBetClick
                // reports a change, so an unchanged callback keeps the same action object.
                val clickChanged = composer.J(onBetClick)
                var clickAction = composer.g()
                if (clickChanged || clickAction === empty) {
                    clickAction = CallbackAction(1, onBetClick)
                    composer.D(clickAction)
                }
                val clickable = y.j0_2.c(
                    15,
                    null,
                    clickAction as () -> Unit,
                    withInsets,
                    false
                )
                val localMetrics = DimensionsProvider.localDimensions
                // The clickable header gets the AppDimens horizontal and vertical paddings, then
                // is passed on with the value 1f.
                val textModifier = e0.o3_2.c(
                    e0.t2_2.g(
                        clickable,
                        (composer.N(localMetrics) as AppDimens).horizontalPadding,
                        (composer.N(localMetrics) as AppDimens).verticalPadding
                    ),
                    1f
                )
                val font = FontWeight.h
                b1.zi_2.b(
                    balance,
                    textModifier,
                    0L,
                    0L,
                    null,
                    font,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1572864,
                    0,
                    262076
                )
                composer.C()
            } else {
                composer.K(452738392)
                // In the no-balance header, the insets go to ScreenContentLambda instead of being
                // applied by a modifier here.
                b1.ch_2.a(
                    e0.o3_2.c(
                        modifierBase,
                        1f
                    ),
                    null,
                    ColorPalette.headerBackground,
                    0L,
                    0f,
                    0f,
                    n1.i_2.b(
                        1051937375,
                        ScreenContentLambda(0, insets),
                        composer
                    ),
                    composer,
                    12583302,
                    122
                )
                composer.C()
            }
            val fillWidthModifier = e0.o3_2.c(
                modifierBase,
                1f
            )
            if (!(1f > 0.0)) f0.a_2.a("invalid weight; must be greater than zero")
            // The weight of 1f, with fill set to true, is added after the full-width modifier.
            val weightedModifier = fillWidthModifier.A(
                e0.f2_2(
                    1f,
                    true
                )
            )

            val nextState = state.webViewState

            // The two callbacks are each checked against onClose on their own, with separate
            // reads, so each one has its own stored value.
            val createdChanged = composer.J(onClose)
            var nestedLambda = composer.g()
            if (createdChanged || nestedLambda === empty) {
                nestedLambda = WebViewClickLambda(onClose)
                composer.D(nestedLambda)
            }

            val disposedChanged = composer.J(onClose)
            var disposedLambda = composer.g()
            if (disposedChanged || disposedLambda === empty) {
                disposedLambda = ForwardingLambda(0, onClose)
                composer.D(disposedLambda)
            }
            // The web view gets the webViewState, the weighted modifier, both stored callbacks and
            // onClose itself, with flags 0 and 96.
            CompiledScreens.appWebView(
                nextState,
                weightedModifier,
                nestedLambda as Function2<*, *, *>,
                disposedLambda as Function1<*, *>,
                onClose,
                null,
                null,
                composer,
                0,
                96
            )
            // This closes the layout node that was started before the header was composed.
            composer.I()
        } else composer.w()
        return Unit
    }
}
