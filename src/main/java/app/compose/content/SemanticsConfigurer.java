package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import semantics.SemanticsModifiers;
import semantics.SemanticsReceiver;
import text.AnnotatedString;

public final class SemanticsConfigurer implements Function1 {
    public final String label;

    public SemanticsConfigurer(String label) {
        this.label = label;
    }

    /**
     * Sets the label as the node's text and sets role 0. Both are written again on each
     * invocation.
     */
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        SemanticsModifiers.setText(receiver, new AnnotatedString(this.label));
        SemanticsModifiers.setRole(receiver, 0);
        return Unit.INSTANCE;
    }
}
