/*
 * Runs the edit action as a click handler, then shows the software keyboard, but only in
 * PrimaryEditable mode and only when a controller exists.
 */
package app.compose.content;

import kotlin.jvm.functions.Function0;
import platform.SoftwareKeyboardController;

public final class EditableActionRunner implements Function0 {
    public final EditAction action;
    public final String mode;
    public final SoftwareKeyboardController keyboardController;

    public EditableActionRunner(EditAction action, String mode, SoftwareKeyboardController keyboardController) {
        this.action = action;
        this.mode = mode;
        this.keyboardController = keyboardController;
    }

    public final Object invoke() {
        this.action.invoke();
        // mode is compared as an exact string, so any other value, SecondaryEditable included,
        // skips the keyboard; a null mode would throw NullPointerException here.
        if (this.mode.equals("PrimaryEditable")) {
            SoftwareKeyboardController controller = this.keyboardController;
            if (controller != null) {
                controller.show();
            }
        }
        // TRUE is returned even when the keyboard step was skipped, so the click always reports
        // success.
        return Boolean.TRUE;
    }
}
