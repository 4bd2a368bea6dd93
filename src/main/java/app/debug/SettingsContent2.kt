/*
 * Renders one of two contents chosen by contentKind, first casting the three constructor arguments
 * to the types that kind expects. Kind 0 shows a warning line, a SignalR URL field backed by a
 * remembered host list keyed on a Boolean state, and a row with a label and a switch. Any other
 * kind passes its arguments straight to SearchScreen. Both branches emit nothing when the
 * composer.B check returns false. The scope argument is typed Any and neither branch uses it.
 */
package app.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.content.ComposableFunction3
import app.search2.SearchScreen
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.forms.UrlInputState
import app.ui.theme.WarningTextColor
import app.viewmodels.SearchViewModel
import app.compose.content.gh_2
import app.compose.content.zi_2
import e0.i3_2
import e0.o3_2
import e0.t2_2
import f1.u4_2
import m0.a2_2
import app.compose.letters.*

class SettingsContent2(
    val primaryArg: Any,
    val secondaryArg: Any,
    val tertiaryArg: Any,
    val contentKind: Int,
) : ComposableFunction3<Any, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // An argument of the wrong type for the kind fails at its as cast with ClassCastException.
        // The casts run before the composer.B check, so they are evaluated even on passes that
        // skip output.
        when (contentKind) {
            0 -> {
                val signalRUrlState = primaryArg as UrlInputState
                val customSignalRState = secondaryArg as MutableState<Boolean>
                val prodHostsState = tertiaryArg as MutableState<Boolean>
                // The second argument is false only when changed masked with 0x11 equals exactly
                // 0x10, e.g. 0x10; skipToGroupEnd then keeps the previous output.
                if (composer.B(changed and 1, (changed and 0x11) != 0x10)) {
                    val smallPadding = 8f
                    val modifierCompanion = Modifier
                    // The warning is emitted first, above the field, and is passed
                    // WarningTextColor.
                    zi_2.b(
                        "Don't mix dev host url with prod signalR url or vice versa!",
                        t2_2.j(t2_2.h(modifierCompanion, smallPadding, 0.0f, 2), 0.0f, smallPadding, 0.0f, 0.0f, 13),
                        WarningTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 438, 0, 262136,
                    )
                    val fillWidth = o3_2.c(modifierCompanion, 1.0f)
                    val dimensionsLocal = LocalDimensions
                    val fieldModifier = t2_2.f(fillWidth, composer.consume(dimensionsLocal).spacing)
                    val urlValue = signalRUrlState.state
                    val isError = !signalRUrlState.isValid
                    val keyboardOptions = a2_2.a(a2_2.e, 5, 7, 115)
                    val customSignalR = customSignalRState.value
                    // composer.changed compares prodHostsState.value with the Boolean stored in
                    // this slot last time, so the host list below is rebuilt only when that flag
                    // flips or the list slot is still empty.
                    val prodHostsChanged = composer.changed(prodHostsState.value)
                    var signalRHosts: Any? = composer.rememberedValue()
                    // Suggested SignalR hosts, rebuilt whenever the prod host toggle changes.
                    if (prodHostsChanged || signalRHosts === Composer.Empty) {
                        // true selects two https hosts and false selects three http hosts on port
                        // 38503. add_2 is then called on the chosen list with one more https host,
                        // so the stored list depends on that one flag alone.
                        signalRHosts = (
                            if (prodHostsState.value) {
                                aq.a_2.a(
                                    "https://srt5.dc1.prod.bettingfeeder.betprovider.dev.example",
                                    "https://srt5.dc2.prod.bettingfeeder.betprovider.dev.example",
                                )
                            } else {
                                aq.a_2.a(
                                    "http://sr5.dev.bettingfeeder.betprovider.loc.example:38503",
                                    "http://sr5.staging.bettingfeeder.betprovider.loc.example:38503",
                                    "http://ubf5.test.bettingfeeder.betprovider.loc.example:38503",
                                )
                            }
                            ).add_2("https://sr5.assistprovider.example")
                        composer.updateRememberedValue(signalRHosts)
                    }
                    val signalRHostList = signalRHosts as aq.b_2
                    // The handler is SettingsActionLambda kind 0, which casts each new value to
                    // j3.k0_2 and passes it to signalRUrlState.setState. It is rebuilt only when
                    // the J check on signalRUrlState returns true or its slot is empty.
                    val urlStateChanged = composer.J(signalRUrlState)
                    var onValueChange: Any? = composer.rememberedValue()
                    if (urlStateChanged || onValueChange === Composer.Empty) {
                        onValueChange = SettingsActionLambda(0, signalRUrlState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // customSignalRState.value is passed to the field alongside the suggestions
                    // and isError, and the same state is the switch's checked value in the row
                    // below.
                    SuggestionTextField(
                        signalRHostList,
                        urlValue,
                        onValueChange as (j3.k0_2) -> Unit,
                        fieldModifier,
                        isError,
                        customSignalR,
                        DebugSettingsLambdas.signalRUrlLabel,
                        DebugSettingsLambdas.signalRUrlPlaceholder,
                        keyboardOptions,
                        2,
                        composer,
                        819462144,
                    )

                    // Row: "Use Custom SignalR Url" label with its switch.
                    val rowModifier = t2_2.f(modifierCompanion, composer.consume(dimensionsLocal).spacing)
                    val rowPolicy = i3_2.a(e0.d_2.a, t1.d_2.a_2.k, composer, 48)
                    val keyHash = composer.x().hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = t1.i_2.c(composer, rowModifier)
                    val nodeFactory = t2.g_2.a_2.b_4
                    if (composer.applier == null) {
                        f1.j_2.b()
                    }
                    // The row node is created while inserting and reused otherwise. Its properties
                    // are applied before the label and switch are emitted, and endNode closes the
                    // node, so those two become its children.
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
                        "Use Custom SignalR Url",
                        o3_2.c(t2_2.j(modifierCompanion, 0.0f, 0.0f, smallPadding, 0.0f, 11), 0.85f),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 54, 0, 262140,
                    )
                    val customSignalRChecked = customSignalRState.value
                    val customSignalRStateChanged = composer.J(customSignalRState)
                    var onCustomSignalRChange: Any? = composer.rememberedValue()
                    // This is the third remembered slot in this branch, after the host list and
                    // the field handler; keeping the remember calls in this order keeps each one
                    // reading its own slot.
                    if (customSignalRStateChanged || onCustomSignalRChange === Composer.Empty) {
                        onCustomSignalRChange = SignalRSwitchActions(0, customSignalRState)
                        composer.updateRememberedValue(onCustomSignalRChange)
                    }
                    gh_2.a(
                        customSignalRChecked,
                        onCustomSignalRChange as (Boolean) -> Unit,
                        null,
                        false,
                        null,
                        composer,
                        0,
                        124,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // For any kind other than 0, the screen state, an event callback taking Any, and
                // the padding are forwarded unchanged to SearchScreen.
                val state = primaryArg as SearchViewModel.SearchScreenState
                val onEvent = secondaryArg as (Any) -> Unit
                val contentPadding = tertiaryArg as e0.e4_2
                if (composer.B(changed and 1, (changed and 0x11) != 0x10)) {
                    SearchScreen(state, onEvent, contentPadding, o3_2.c, composer, 3072)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
