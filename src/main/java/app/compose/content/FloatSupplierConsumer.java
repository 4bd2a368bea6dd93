/*
 * Publishes a progress value to the semantics receiver, read from a supplier each time it runs.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ranges.ZeroBasedFloatRange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.ProgressRange;
import semantics.SemanticsModifiers;

public final class FloatSupplierConsumer implements Function1 {
    public final Function0 supplier;

    public FloatSupplierConsumer(Function0 supplier) {
        this.supplier = supplier;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        SemanticsPropertyReceiver constraintSetBuilder = (SemanticsPropertyReceiver) arg;
        // The supplier must return a Float, because of the cast below; any other Number type fails
        // with ClassCastException.
        Object supplied = this.supplier.invoke();
        // NaN is treated as no value
        Float progress = (Float) (Float.isNaN(((Number) supplied).floatValue()) ? null : supplied);
        // A NaN reading becomes 0, so NaN is reported as 0 and 0.4 is reported as 0.4.
        float current = progress != null ? progress.floatValue() : 0.0f;
        // The range is built from 1.0f and paired with the current value.
        ZeroBasedFloatRange zeroBasedFloatRange = new ZeroBasedFloatRange(1.0f);
        SemanticsModifiers.setProgressRange(constraintSetBuilder, new ProgressRange(current, zeroBasedFloatRange));
        return Unit.INSTANCE;
    }
}
