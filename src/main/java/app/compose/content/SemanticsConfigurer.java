/*
 * Sets the label as the node's text, wrapped in an AnnotatedString, and sets role 0.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.SemanticsModifiers;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;

public final class SemanticsConfigurer implements Function1 {
    public final String label;

    public SemanticsConfigurer(String label) {
        this.label = label;
    }

    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // The span list is empty, so the text carries no styling or annotations.
        SemanticsModifiers.setText(receiver, new AnnotatedString(this.label, java.util.Collections.emptyList()));
        SemanticsModifiers.setRole(receiver, 0);
        return Unit.INSTANCE;
    }
}
