/*
 * Renders a card inside a ColumnScope: two validated text fields, then a row with a label and a
 * switch, all driven by the three state holders passed in. Each field shows its state's current
 * text and is flagged as an error when isValid is false. Each field gets a change handler that is
 * remembered in the composition. That handler is rebuilt only when the J check on its state holder
 * returns true or nothing is stored yet. enabledState.value goes to the fourth argument of both
 * fields and is also the switch's checked value. When the composer.B check returns false,
 * skipToGroupEnd keeps the previous output instead of emitting anything.
 */
package app.debug

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.content.ComposableFunction3
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.forms.ValidatedTextState
import app.compose.content.ed_2
import app.compose.content.gh_2
import app.compose.content.zi_2
import e0.i3_2
import e0.o3_2
import e0.t2_2
import f1.u4_2
import m0.a2_2
import app.compose.letters.*

class AuthSettingsCard(
    val loginState: ValidatedTextState,
    val enabledState: MutableState<Boolean>,
    val secondaryLoginState: ValidatedTextState,
) : ComposableFunction3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The second argument is false only when changed masked with 0x11 equals exactly 0x10. For
        // example, changed = 0x10 or 0x30 gives false, while 0x11 or 0 gives true. A false result
        // from B sends control to skipToGroupEnd below.
        if (composer.B(changed and 1, (changed and 0x11) != 0x10)) {
            val modifierCompanion = Modifier
            val fillWidth = o3_2.c(modifierCompanion, 1.0f)
            val dimensionsLocal = LocalDimensions
            val loginModifier = t2_2.f(fillWidth, composer.consume(dimensionsLocal).spacing)
            val loginValue = loginState.state
            val loginError = !loginState.isValid
            val defaultKeyboardOptions = a2_2.e
            val loginKeyboardOptions = a2_2.a(defaultKeyboardOptions, 1, 6, 115)
            val enabled = enabledState.value
            val loginStateChanged = composer.J(loginState)
            // Remembered values are read from the composition's slots in call order, so the three
            // rememberedValue/updateRememberedValue pairs in this method must keep their order on
            // every pass or each would read another's slot.
            var onLoginChange: Any? = composer.rememberedValue()
            // Composer.Empty means this slot has nothing stored yet, as on first composition;
            // otherwise the earlier handler is reused, so the field keeps the same instance until
            // the J check on loginState returns true.
            if (loginStateChanged || onLoginChange === Composer.Empty) {
                onLoginChange = LoginTextFieldHandler(0, loginState)
                composer.updateRememberedValue(onLoginChange)
            }
            ed_2.a(
                loginValue, onLoginChange as (j3.k0_2) -> Unit, loginModifier, enabled, null,
                DebugSettingsLambdas.loginLabel, DebugSettingsLambdas.loginPlaceholder, null, null, loginError, null,
                loginKeyboardOptions, null, false, 0, 0, null, null, composer, 14155776, 0, 8347440,
            )

            val secondModifier = t2_2.f(o3_2.c(modifierCompanion, 1.0f), composer.consume(dimensionsLocal).spacing)
            val secondValue = secondaryLoginState.state
            val secondError = !secondaryLoginState.isValid
            val secondKeyboardOptions = a2_2.a(defaultKeyboardOptions, 7, 7, 115)
            val secondEnabled = enabledState.value
            val secondStateChanged = composer.J(secondaryLoginState)
            var onSecondChange: Any? = composer.rememberedValue()
            // Same remember pattern as the first field, but checked against secondaryLoginState
            // and storing a PasswordTextFieldHandler in the next slot.
            if (secondStateChanged || onSecondChange === Composer.Empty) {
                onSecondChange = PasswordTextFieldHandler(0, secondaryLoginState)
                composer.updateRememberedValue(onSecondChange)
            }
            ed_2.a(
                secondValue, onSecondChange as (j3.k0_2) -> Unit, secondModifier, secondEnabled, null,
                DebugSettingsLambdas.passwordLabel, DebugSettingsLambdas.passwordPlaceholder, null, null, secondError,
                null, secondKeyboardOptions, null, false, 0, 0, null, null, composer, 14155776, 0, 8347440,
            )

            // Row: basic authentication label with its switch.
            val rowModifier = t2_2.f(modifierCompanion, composer.consume(dimensionsLocal).spacing)
            val rowPolicy = i3_2.a(e0.d_2.a, t1.d_2.a_2.k, composer, 48)
            val keyHash = composer.x().hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = t1.i_2.c(composer, rowModifier)
            val nodeFactory = t2.g_2.a_2.b_4
            if (composer.applier == null) {
                f1.j_2.b()
            }
            // The row node is created while the composer is inserting and reused otherwise; its
            // properties are set next, and the label and switch emitted before endNode become its
            // children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            u4_2.c(composer, rowPolicy, t2.g_2.a_2.f_4)
            u4_2.c(composer, localMap, t2.g_2.a_2.e_4)
            u4_2.a(composer, keyHash, t2.g_2.a_2.g)
            u4_2.b(composer, t2.g_2.a_2.h)
            u4_2.c(composer, materializedModifier, t2.g_2.a_2.d_4)
            zi_2.b(
                "Use Basic Authentification",
                o3_2.c(t2_2.j(modifierCompanion, 0.0f, 0.0f, 8f, 0.0f, 11), 0.85f),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 54, 0, 262140,
            )
            val basicAuthChecked = enabledState.value
            val enabledStateChanged = composer.J(enabledState)
            var onBasicAuthChange: Any? = composer.rememberedValue()
            // Third remembered slot, after the two field handlers; it is built from enabledState,
            // the same holder whose value both fields read.
            if (enabledStateChanged || onBasicAuthChange === Composer.Empty) {
                onBasicAuthChange = BasicAuthSwitchActions(0, enabledState)
                composer.updateRememberedValue(onBasicAuthChange)
            }
            gh_2.a(basicAuthChecked, onBasicAuthChange as (Boolean) -> Unit, null, false, null, composer, 0, 124)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
