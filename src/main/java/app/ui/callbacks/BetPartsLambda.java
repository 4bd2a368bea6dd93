/*
 * Packs three no-argument callbacks into one class: kind chooses the branch invoke runs and fixes
 * what target must be, so a target of the wrong type fails with ClassCastException at the cast.
 * Kind 0 sends OpenContactCenter to a Function1, kind 1 hands a StepData to StepData.d, and any
 * other kind builds a non-empty collection of mapped bet parts from a MappingContext.
 */
package app.ui.callbacks;

import com.braze.ui.actions.brazeactions.steps.StepData;

import app.events.AddressFormAction;
import app.mapping.BetMappings;
import app.mapping.BetPartsAccessor;
import app.mapping2.MappingContext;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetPartsLambda implements Function0 {
    public final int kind;
    public final Object target;

    public BetPartsLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(AddressFormAction.OpenContactCenter.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return StepData.d((StepData) this.target);
            default:
                MappingContext mappingContext = (MappingContext) this.target;
                // Reads the required bet parts iterable from the context and maps each of its
                // elements with BetMappings.betPartMapper.
                Collection mapIterable = mappingContext.mapIterable((Iterable) mappingContext.requireProperty(BetPartsAccessor.INSTANCE), BetMappings.betPartMapper);
                if (!mapIterable.isEmpty()) {
                    return mapIterable;
                }
                // fail() reports the error; the throw only marks this path as unreachable
                mappingContext.fail("The bet parts list is empty");
                throw null;
        }
    }
}
