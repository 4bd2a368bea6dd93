/*
 * Calls TextFields.textFieldLayout again with fourteen captured layout arguments and the Composer
 * supplied at call time. Two changed masks are kept. The first is ORed with 1 before
 * ChangedFlags.update, and the second goes through update as it is. Each result fills the matching
 * trailing int parameter.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import layout.PaddingValues;
import material.TransitionState$Phase;
import recomposition.ChangedFlags;

public final class ComposableInvoker2 implements Function2 {
    public final Function2 textField;
    /**
     * label is the only slot typed Function3; every other content slot here is a Function2, so it
     * is called with a different number of arguments.
     */
    public final Function3 label;
    public final Function2 placeholder;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final FieldLabel.Position labelPosition;
    public final TransitionState$Phase transitionPhase;
    /**
     * onLabelMeasured is passed through untouched; this class never calls it.
     */
    public final Function1 onLabelMeasured;
    public final ComposableLambda container;
    public final Function2 supporting;
    public final PaddingValues paddingValues;
    /**
     * The two masks are passed positionally as the last two ints, so swapping these fields or
     * their arguments would send each mask to the wrong place.
     */
    public final int changed;
    public final int changed1;

    public ComposableInvoker2(Function2 textField, Function3 label, Function2 placeholder, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, FieldLabel.Position labelPosition, TransitionState$Phase transitionPhase, Function1 onLabelMeasured, ComposableLambda container, Function2 supporting, PaddingValues paddingValues, int changed, int changed1) {
        this.textField = textField;
        this.label = label;
        this.placeholder = placeholder;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.transitionPhase = transitionPhase;
        this.onLabelMeasured = onLabelMeasured;
        this.container = container;
        this.supporting = supporting;
        this.paddingValues = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets the 1 ORed in; changed1 reaches update unmodified on the next
        // line.
        int changedBits = ChangedFlags.update(this.changed | 1);
        int changedBits2 = ChangedFlags.update(this.changed1);
        TextFields.textFieldLayout(this.textField, this.label, this.placeholder, this.leading, this.trailing, this.prefix, this.suffix, this.singleLine, this.labelPosition, this.transitionPhase, this.onLabelMeasured, this.container, this.supporting, this.paddingValues, composer, changedBits, changedBits2);
        return Unit.INSTANCE;
    }
}
