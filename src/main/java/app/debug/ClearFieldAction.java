/*
 * Callback that sends the stored text to onValueChange as a TextSpec, then collapses the related
 * dropdown by setting expanded to false.
 */
package app.debug;

import text.Defaults;

import androidx.compose.runtime.MutableState;

import textinput.TextSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearFieldAction implements Function0 {
    public final Function1 onValueChange;
    public final String text;
    public final MutableState expanded;

    public ClearFieldAction(Function1 onValueChange, String text, MutableState expanded) {
        this.onValueChange = onValueChange;
        this.text = text;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        // Places the cursor at the end of the text
        int length = this.text.length();
        // The range starts and ends at the text length; for "abc" it is 3 to 3, so nothing is
        // selected.
        this.onValueChange.invoke(new TextSpec(this.text, 4, Defaults.range(length, length)));
        // This runs after onValueChange, so the new value is sent before expanded becomes false.
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
