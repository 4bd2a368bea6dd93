/*
 * Renders profile SMS verification. ProfileSmsVerificationHost resolves window insets, runs a
 * side-effect block that passes state.sideEffectCommand to icon, and wraps
 * ProfileSmsVerificationScreen in ErrorScaffold together with the state's uiError and loading
 * flag. ProfileSmsVerificationScreen lays out a padded column with the description, an optional
 * test-code line, a code text field, a confirm button and a resend button. The typed code lives in
 * a MutableState stored once, and both the field's change callback and the confirm action receive
 * it. Both buttons are built around onViewEvent, which the host fills with toolbarIcon, and each
 * function registers a lambda that calls itself again with changed or 1.
 */
package smsverification

import actions.ConfirmCodeAction
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import callbacks.TextChangeCallback
import com.belmenix.app.R
import components.ErrorScaffold
import components.OutlinedTextField
import components.StyledTextButton
import components.TextButton
import kotlinx.coroutines.CoroutineScope
import effects.SideEffect
import app.error.ui.UiError
import app.events.ViewEvent
import handlers.ResendCodeAction
import java.util.WeakHashMap
import lambda.ComposableLambdaFactory
import layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import layout.ColorUtils
import layout.ColumnLayout
import layout.ContentKt
import layout.ModifierFactory
import layout.PaddingModifiers
import androidx.compose.foundation.layout.BoxScope
import layout.ViewInsets
import app.compose.content.Text
import modifiers.SpacingModifiers
import node.ComposeNodes
import resources.StringResources
import runtime.ComposerUpdater
import runtime.EffectRunner
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.session2.Alignments
import app.session2.ComposeModifiers
import androidx.compose.ui.Modifier
import app.viewmodels.ProfileSmsVerificationViewModel
import app.compose.letters.*

fun ProfileSmsVerificationScreen(
    state: ProfileSmsVerificationViewModel.ProfileSmsVerificationViewState,
    onViewEvent: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val restarted = composer!!.q(1417065432)

    // State is checked with J into slot 4 or 2, onViewEvent with l into 32 or 16, and windowInsets
    // with J into 256 or 128. Modifier adds no bits of its own.
    val dirty: Int = changed or (if (restarted.J(state)) 4 else 2) or (if (restarted.l(onViewEvent)) 32 else 16) or (if (restarted.J(windowInsets)) 256 else 128)


    // 0x493 is 1171 and 1170 drops bit 0, so the second argument is false only when bit 0 is clear
    // and bits 1, 4, 7 and 10 are all set.
    if (restarted.B(dirty and 1, (dirty and 0x493) != 1170)) {

        // Padding is stacked in order: the caller's modifier first gets the window insets, then
        // contentSpacing from the AppDimens read through LocalDimens. Children are arranged top
        // and start-aligned.
        val insetsModifier = ModifierFactory.insetsPadding(modifier, windowInsets)
        val localDimens = DimensionsProvider.LocalDimens
        val paddedModifier = PaddingModifiers.padding(insetsModifier, (restarted.N(localDimens) as AppDimens).contentSpacing)

        // Column layout node
        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignments.AlignmentCompanion.start, restarted, 0)
        val keyHash = restarted.T.hashCode()
        val localValues = restarted.z()
        val materialized = ComposeModifiers.materialize(restarted, paddedModifier)

        val createNode = ComposeNodes.Companion.createNode
        restarted.s()
        if (restarted.S) {
            restarted.v(createNode)
        } else {
            restarted.A()
        }

        ComposerUpdater.set(restarted, measurePolicy, ComposeNodes.Companion.setMeasurePolicy)
        ComposerUpdater.set(restarted, localValues, ComposeNodes.Companion.setLocalValues)
        ComposerUpdater.setKeyHash(restarted, keyHash, ComposeNodes.Companion.setKeyHash)
        ComposerUpdater.applyInit(restarted, ComposeNodes.Companion.initNode)
        ComposerUpdater.set(restarted, materialized, ComposeNodes.Companion.setModifier)

        val companion = Modifier.ModifierCompanion
        val descriptionModifier = ColorUtils.fillMaxWidth(companion, 1.0f)
        val description = state.description
        val loading = state.isLoading

        // Only the description and a full-width modifier are supplied; every other Text argument
        // is a zero, null or false placeholder.
        Text(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, restarted, 48, 0, 262140)


        // The test-code line appears only when showDebugDescription is true; it prefixes
        // debugDescription with a fixed label and is spaced by textSpacing. Each branch passes its
        // own number to K and closes with W(false), so the two calls stay paired whichever branch
        // runs.
        if (state.showDebugDescription) {
            restarted.K(-1762992883)

            val testCodeModifier = SpacingModifiers.spacedFillWidth(companion, (restarted.N(localDimens) as AppDimens).textSpacing, restarted, companion, 1.0f)

            Text("Code for TEST: " + state.debugDescription, testCodeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, restarted, 48, 0, 262140)

            restarted.W(false)
        } else {
            restarted.K(-1762759360)
            restarted.W(false)
        }

        // A spacer of contentSpacing height separates the text from the code field.
        ContentKt.spacer(restarted, ColorUtils.height(companion, (restarted.N(localDimens) as AppDimens).contentSpacing))


        // The code state is created from an empty string only when g returns Composer.Empty and is
        // reused afterwards, so the typed code outlives later passes. Nothing here resets it when
        // state changes.
        var storedCode = restarted.g()
        val empty = Composer.Empty

        if (storedCode == empty) {
            storedCode = l_2.g("")
            restarted.D(storedCode)
        }

        val codeState: State<*> = storedCode as MutableState<*>

        val fieldModifier = ColorUtils.fillMaxWidth(companion, 1.0f)
        val code = codeState.value as String
        val placeholder: String = StringResources.stringResource(R.string.sms_verification_label_placeholder, restarted)

        // Built once and never rebuilt. It holds codeState, the same object the confirm action
        // receives.
        var onCodeChange = restarted.g()
        if (onCodeChange == empty) {
            onCodeChange = TextChangeCallback(2, codeState)
            restarted.D(onCodeChange)
        }

        OutlinedTextField(code, onCodeChange as (String) -> Unit, fieldModifier, null, null, placeholder, null, null, null, null, null, true, false, null, null, 0L, restarted, 432, 48, 63448)

        val confirmModifier = SpacingModifiers.spacedFillWidth(companion, (restarted.N(localDimens) as AppDimens).contentSpacing, restarted, companion, 1.0f)

        // Confirm is enabled only when not loading and the code is non-empty. For example, loading
        // true disables it, and so does loading false with code ""; "123456" with loading false
        // enables it.
        val confirmEnabled: Boolean = !loading && (codeState.value as String).length > 0

        val confirmText: String = StringResources.stringResource(R.string.sms_verification_button_confirm, restarted)

        // Bits 4 to 6 hold the onViewEvent slot. A reading of 32 means l(onViewEvent) returned
        // true, so both the confirm and resend actions are rebuilt with the new handler; otherwise
        // the stored ones are kept.
        val onViewEventFlags: Int = dirty and 0x70

        val confirmInvalid = onViewEventFlags == 32
        var onConfirm = restarted.g()
        if (confirmInvalid || onConfirm == empty) {
            // The action receives codeState itself rather than the code string read above.
            onConfirm = ConfirmCodeAction(1, onViewEvent, codeState)
            restarted.D(onConfirm)
        }

        TextButton(confirmText, onConfirm as () -> Unit, confirmModifier, confirmEnabled, restarted, 384, 0)

        val resendModifier = ColorUtils.fillMaxWidth(companion, 1.0f)

        val resendText: String = StringResources.stringResource(R.string.sms_verification_button_resend, restarted)

        val resendEnabled: Boolean = !loading

        // Resend uses the same onViewEvent check as confirm, but its enabled flag depends only on
        // loading.
        val resendInvalid = onViewEventFlags == 32
        var onResend = restarted.g()
        if (resendInvalid || onResend == empty) {
            onResend = ResendCodeAction(2, onViewEvent)
            restarted.D(onResend)
        }

        StyledTextButton(resendText, onResend as () -> Unit, resendModifier, 0L, null, resendEnabled, restarted, 384, 24)

        restarted.W(true)

    } else {
        restarted.w()
    }


    val scope = restarted.Y()


    if (scope != null) {
        // Calls the screen again with the same arguments and bit 0 of changed set.
        scope.d = { nextComposer: Composer, _: Int ->
            ProfileSmsVerificationScreen(state, onViewEvent, windowInsets, modifier, nextComposer, changed or 1)
        }
    }
}

/**
 * Hosts the verification screen inside ErrorScaffold and turns the state's side-effect command
 * into calls to icon.
 */
fun ProfileSmsVerificationHost(
    state: ProfileSmsVerificationViewModel.ProfileSmsVerificationViewState,
    modifier: Modifier?,
    toolbarIcon: ((ViewEvent) -> Unit)?,
    icon: ((SideEffect) -> Unit)?,
    windowInsets: WindowInsets?,
    composer: Composer?,
    changed: Int
) {
    val restarted = composer!!.q(51278716)

    // Slots are as follows: state 4 or 2 via J, toolbarIcon 256 or 128 and icon 2048 or 1024 via
    // l. 8192 always sets bit 13, and the bits 4 to 6 slot is never tested.
    val dirty: Int = changed or
        (if (restarted.J(state)) 4 else 2) or
        (if (restarted.l(toolbarIcon)) 256 else 128) or
        (if (restarted.l(icon)) 2048 else 1024) or
        8192

    val insets: WindowInsets?


    if (restarted.B(dirty and 1, (dirty and 0x2493) != 9362)) {

        // The check above is false only when bit 0 is clear and bits 1, 4, 7, 10 and 13 are all
        // set. Bit 13 always is, because of the 8192.
        restarted.x0()

        val flags: Int

        // When bit 0 of changed is set and e0 returns false, the caller's windowInsets are kept;
        // otherwise, as on a first call with changed 0, they are replaced by the view's defaults.
        // Both paths clear bits 13 to 15 into flags.
        if ((changed and 1) != 0 && !restarted.e0()) {
            restarted.w()
            flags = dirty and 0xe000.inv()
            insets = windowInsets
        } else {
            // Default insets taken from the current view
            val viewMap: WeakHashMap<View, ViewInsets> = ViewInsets.viewMap
            val defaultInsets: WindowInsets = ViewInsets.Companion.current(restarted).defaultInsets
            flags = dirty and 0xe000.inv()
            insets = defaultInsets
        }

        restarted.X()

        val onSideEffectState = l_2.h(icon, restarted)
        val sideEffect = state.sideEffectCommand

        // Rebuilt when the state slot reads 4 or when J(onSideEffectState) is true; Boolean or
        // runs both checks on every pass.
        val effectInvalid = ((flags and 0xe) == 4) or restarted.J(onSideEffectState)
        var effect = restarted.g()
        val empty = Composer.Empty

        if (effectInvalid || effect == empty) {
            // The block reads sideEffectCommand and the held callback when it runs, so a null
            // command invokes nothing.
            val block: suspend CoroutineScope.() -> Unit = {
                val current = state.sideEffectCommand
                if (current != null) {
                    (onSideEffectState.value as (SideEffect) -> Unit).invoke(current)
                }
            }
            effect = block
            restarted.D(effect)
        }

        EffectRunner.runEffect(restarted, sideEffect, effect as suspend CoroutineScope.() -> Unit)

        val uiError = state.uiError
        val loading = state.isLoading

        // Bits 7 to 9 hold the toolbarIcon slot, so the error callback is rebuilt when it reads
        // 256.
        val errorCallbackInvalid = (flags and 0x380) == 256
        var errorCallback = restarted.g()
        if (errorCallbackInvalid || errorCallback == empty) {
            // Forwards the event attached to an error to the view event handler
            errorCallback = { uiError: UiError.Actionable ->
                val event = uiError.event
                if (event != null) {
                    // toolbarIcon must be non-null whenever an actionable error carries an event;
                    // errors without an event are ignored.
                    toolbarIcon!!.invoke(event)
                }
            }
            restarted.D(errorCallback)
        }

        // The screen is emitted only when this lambda's own check passes. It receives toolbarIcon
        // as onViewEvent, the resolved insets (which must be non-null) and a fillMaxSize modifier.
        val content: BoxScope.(Composer, Int) -> Unit = { contentComposer, contentChanged ->
            if (contentComposer.B(contentChanged and 1, (contentChanged and 0x11) != 16)) {
                val fill = ColorUtils.fillMaxSize
                ProfileSmsVerificationScreen(state, toolbarIcon!!, insets!!, fill, contentComposer, 3072)
            } else {
                contentComposer.w()
            }
        }

        // Unlike BiometricScreen, the host passes its own modifier, uiError and loading flag to
        // the scaffold.
        ErrorScaffold(
            errorCallback as (UiError.Actionable) -> Unit,
            insets,
            modifier,
            uiError,
            loading,
            ComposableLambdaFactory.create(550592514, content, restarted),
            restarted,
            196992,
            0
        )

    } else {
        restarted.w()
        // On this path insets keep the caller's windowInsets for the restart lambda.
        insets = windowInsets
    }


    val scope = restarted.Y()


    if (scope != null) {
        // Calls the host again with the same arguments, the resolved insets in place of
        // windowInsets, and bit 0 of changed set.
        scope.d = { nextComposer: Composer, _: Int ->
            ProfileSmsVerificationHost(state, modifier, toolbarIcon, icon, insets, nextComposer, changed or 1)
        }
    }
}
