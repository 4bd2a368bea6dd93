/*
 * Serves two uses chosen by caseIndex. Index 0 reads a float from a captured getter and stores it
 * into the MutableFloatState it receives. Any other index places a captured Placeable at offset 0,
 * 0 in the PlacementScope it receives.
 */
package app.compose.content;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatSetterLambda implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Object captured;

    public FloatSetterLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object param) {
        // Only 0 has its own branch; every other index, including negative ones, takes the
        // placement path, so captured must match the branch or the cast throws.
        switch (this.caseIndex) {
            case 0: {
                Function0 getter = (Function0)this.captured;
                float value = ((Number)getter.invoke()).floatValue();
                MutableFloatState state = (MutableFloatState)param;
                state.setValue(value);
                return Unit.INSTANCE;
            }
            // The receiver comes from param and the Placeable from captured, via
            // r2.PlacementScopeLetters.place.
            default: {
                Placeable p = (Placeable)this.captured;
                r2.PlacementScopeLetters.place((Placeable.PlacementScope)param, p, 0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
