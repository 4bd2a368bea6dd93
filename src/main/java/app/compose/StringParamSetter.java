/*
 * Builder callback that writes the captured string into the label semantics property of the given
 * ConstraintSetBuilder, then returns Unit.
 */
package app.compose;

import app.reflect.PropertyRef;
import app.semantics.ConstraintSetBuilder;
import app.semantics.SemanticsModifiers;
import app.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringParamSetter implements Function1 {

    public final String value;

    public StringParamSetter(String value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        ConstraintSetBuilder $this$constrainAs = (ConstraintSetBuilder) o;
        PropertyRef<Object>[] properties = SemanticsModifiers.properties;
        // The same captured string is written on every call, so one instance always sets the same
        // label.
        $this$constrainAs.set(SemanticsProperties.label, this.value);
        return Unit.INSTANCE;
    }
}
