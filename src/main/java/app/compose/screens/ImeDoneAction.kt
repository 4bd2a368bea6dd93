/*
 * Handles a keyboard action by calling moveFocus(6) on the stored controller, without reading the
 * action scope.
 */
package app.compose.screens

import ui.focus.DropdownItemSource
import ui.keyboard.KeyboardActionsScope

// Keyboard action that moves the focus
class ImeDoneAction(val imeController: DropdownItemSource) : Function1<KeyboardActionsScope, Unit> {
    override fun invoke(scope: KeyboardActionsScope) {
        imeController.moveFocus(6)
    }
}
