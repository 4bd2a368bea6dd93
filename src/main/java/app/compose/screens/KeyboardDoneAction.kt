/*
 * Works the same way as ImeDoneAction: each keyboard action calls moveFocus(6) on the held
 * controller.
 */
package app.compose.screens

import ui.focus.DropdownItemSource
import ui.keyboard.KeyboardActionsScope

// Keyboard action that moves the focus
class KeyboardDoneAction(val imeController: DropdownItemSource) : Function1<KeyboardActionsScope, Unit> {
    override fun invoke(scope: KeyboardActionsScope) {
        imeController.moveFocus(6)
    }
}
