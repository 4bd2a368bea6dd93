/*
 * Composes the language selection screen inside an ErrorScaffold, which gets the loading flag, the
 * current uiError and LanguageSelectorContent as its content. Errors are routed to onViewEvent
 * through a remembered UiErrorForwarder. When a restart scope exists, the function registers
 * LanguageSelectorRestart with its current arguments so it can be recomposed.
 */
package app.language

import androidx.compose.runtime.Composer
import app.ui.ErrorScaffold
import app.viewmodels.LanguageSelectionViewModel
import app.settings.ui.UiErrorForwarder
import app.events.EventHandler
import android.view.View
import java.util.WeakHashMap
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets

fun languageSelector(
    state: LanguageSelectionViewModel.LanguageSelectionViewState,
    onViewEvent: EventHandler,
    modifier: Modifier?,
    backAction: WindowInsets?,
    composer: Composer?,
    dimens: Int
) {
    val composer = composer!!.startRestartGroup(72034898)
    var localBackAction2 = backAction
    // Each changed instance contributes 4 and each unchanged one 2 (or 32 and 16 for onViewEvent).
    // With nothing changed and dimens 0, the flags are 2|16|0x400 = 0x412.
    var visibleDimenFlagsUsed = (if (composer.changedInstance(state)) 4 else 2) or dimens or
        (if (composer.changedInstance(onViewEvent)) 32 else 16) or 0x400
    // Masking 0x412 with 0x493 gives 0x412, not 1170 (0x492), so the body runs. Matching needs bit
    // 0x80, which only dimens can supply.
    if (composer.shouldExecute(
            visibleDimenFlagsUsed and 0x493 != 1170,
            visibleDimenFlagsUsed and 1
        )
    ) {
        composer.startDefaults()
        // When dimens bit 1 is set and the defaults are still valid, the caller's backAction is
        // kept. Otherwise it is replaced by a value read through e0.g4_2 from the composer.
        if (dimens and 1 != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            val navigator: WeakHashMap<View, e0.g4_2> = e0.g4_2.w
            localBackAction2 = e0.g4_2.a_2.c(composer).l
        }
        visibleDimenFlagsUsed = visibleDimenFlagsUsed and 0x1c00.inv()
        composer.endDefaults()

        val accessibilityLabel = state.isLoading
        val scaffoldState = state.uiError
        // True only when onViewEvent was reported changed (32 within mask 0x70), which forces a
        // new forwarder.
        val callback = visibleDimenFlagsUsed and 0x70 == 32
        var b = composer.rememberedValue()
        if (callback || b === Composer.Empty) {
            b = UiErrorForwarder(onViewEvent)
            composer.updateRememberedValue(b)
        }

        ErrorScaffold(
            b as Function1<*, *>,
            localBackAction2,
            modifier,
            scaffoldState,
            accessibilityLabel,
            n1.i_2.b(
                1776966796,
                LanguageSelectorContent(state, localBackAction2, onViewEvent),
                composer
            ),
            composer,
            196992,
            0
        )
    } else {
        composer.skipToGroupEnd()
        // When the body is skipped, the restart lambda receives the caller's original backAction.
        localBackAction2 = backAction
    }
    val tracker = composer.endRestartGroup()
    if (tracker != null) {
        tracker.updateScope(
            LanguageSelectorRestart(
                state,
                onViewEvent,
                modifier,
                localBackAction2,
                dimens
            )
        )
    }
}
