/*
 * Gives the Kotlin letter classes in LibraryNames.kt a way to create the constraint layout
 * measurer, scope and constraint set, and to run measure and layout on them. Each object crosses
 * as Object and is cast back here, so passing the wrong one throws ClassCastException.
 * performMeasure goes through a MethodHandle that is resolved once, when the class loads. It
 * returns a packed long that v_2 splits into width (upper 32 bits) and height (lower 32 bits). v_2
 * runs performMeasure and then performLayout on the same measurer with the same measurables.
 */
package w3;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.core.parser.CLObject;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/** constraintlayout-compose 1.1.1 members that are @PublishedApi internal (Kotlin cannot name them; Java can). */
final class ConstraintLayoutInternals {
    private ConstraintLayoutInternals() {}

    /** Optimizer.OPTIMIZATION_STANDARD, the optimizationLevel of ConstraintLayout's default. */
    static final int OPTIMIZATION_STANDARD = 257;

    private static final MethodHandle PERFORM_MEASURE;
    static {
        try {
            // publicLookup can find the member because it is public on the JVM. The type must
            // match exactly, with the constraints passed as a long and the optimization level as
            // an int. Otherwise the lookup throws, the class fails to initialise, and every later
            // use of it throws.
            PERFORM_MEASURE = MethodHandles.publicLookup().findVirtual(Measurer.class, "performMeasure-2eBlSMk",
                    MethodType.methodType(long.class, long.class, LayoutDirection.class, ConstraintSet.class, List.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static Object newMeasurer(Density density) { return new Measurer(density); }
    static Object newScope() { return new ConstraintLayoutScope(); }
    static Object newConstraintSet(Object scope) { return new ConstraintSetForInlineDsl((ConstraintLayoutScope) scope); }
    static void setKnownDirty(Object constraintSet, boolean dirty) { ((ConstraintSetForInlineDsl) constraintSet).setKnownDirty(dirty); }
    static CLObject containerObject(ConstrainScope scope) { return scope.getContainerObject$constraintlayout_compose_release(); }

    @SuppressWarnings("unchecked")
    static long performMeasure(Object measurer, long constraints, LayoutDirection direction, Object constraintSet, List<? extends Measurable> measurables) {
        try {
            // invokeExact needs the call-site types to equal the handle's type exactly. That is
            // why the arguments are cast to Measurer, ConstraintSet and raw List and the result to
            // long; a mismatch throws WrongMethodTypeException.
            return (long) PERFORM_MEASURE.invokeExact((Measurer) measurer, constraints, direction, (ConstraintSet) constraintSet, (List) measurables, OPTIMIZATION_STANDARD);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    static void performLayout(Object measurer, Placeable.PlacementScope scope, List<? extends Measurable> measurables) {
        ((Measurer) measurer).performLayout(scope, measurables);
    }

    static void setDesignInfoProvider(SemanticsPropertyReceiver receiver, Object provider) {
        ToolingUtilsKt.setDesignInfoProvider(receiver, (DesignInfoProvider) provider);
    }
}
