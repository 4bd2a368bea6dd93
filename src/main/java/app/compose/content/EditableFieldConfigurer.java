/*
 * Sets the semantics of an editable field. In SecondaryEditable mode it sets role 0, a state
 * description chosen by selected and a content description. Every other mode gets only role 6.
 * Both paths then install an on-click accessibility action backed by EditableActionRunner, which
 * carries the same mode, action and keyboard controller. As a result, what a click does also
 * depends on the same mode string.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import platform.SoftwareKeyboardController;
import reflect.PropertyRef;
import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsModifiers;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsReceiver;

public final class EditableFieldConfigurer implements Function1 {
    public final String mode;
    public final boolean selected;
    public final String selectedText;
    public final String unselectedText;
    public final String description;
    public final EditAction action;
    public final SoftwareKeyboardController keyboardController;

    public EditableFieldConfigurer(String mode, boolean selected, String selectedText, String unselectedText, String description, EditAction action, SoftwareKeyboardController keyboardController) {
        this.mode = mode;
        this.selected = selected;
        this.selectedText = selectedText;
        this.unselectedText = unselectedText;
        this.description = description;
        this.action = action;
        this.keyboardController = keyboardController;
    }

    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        if (this.mode.equals("SecondaryEditable")) {
            SemanticsModifiers.setRole(receiver, 0);
            // For example, selected true publishes selectedText as the state, and false publishes
            // unselectedText.
            String value = this.selected ? this.selectedText : this.unselectedText;
            SemanticsPropertyKey key = SemanticsProperties.STATE_DESCRIPTION;
            PropertyRef<Object> property = SemanticsModifiers.delegatedProperties[0];
            receiver.set(key, value);
            SemanticsModifiers.setContentDescription(receiver, this.description);
        } else {
            SemanticsModifiers.setRole(receiver, 6);
        }
        EditableActionRunner runner = new EditableActionRunner(this.action, this.mode, this.keyboardController);
        // The action label is null, so only the runner is attached, and a new runner is built each
        // time this block runs.
        receiver.set(SemanticsActions.ON_CLICK, new AccessibilityAction<>((String) null, runner));
        return Unit.INSTANCE;
    }
}
