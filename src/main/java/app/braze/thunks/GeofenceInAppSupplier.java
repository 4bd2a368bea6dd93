/*
 * A no-argument function whose caseIndex selects one of five actions on its single payload, which
 * is cast per branch. The first three branches return a computed value, while index 3 and above
 * perform a side effect and return Unit.
 */
package app.braze.thunks;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import layout.LayoutLocals;
import layout.LayoutSpec;
import layout.LayoutTargetNode;

import modifier.ModifierFactory;

import state.LazyValue;

public final class GeofenceInAppSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public GeofenceInAppSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.d((ArrayList) this.payload);
            case 1:
                return BrazeInAppMessageManager.Z((Integer) this.payload);
            case 2:
                return ((LazyValue) this.payload).compute();
            case 3:
                // Index 3 reads the current layout spec from the node's local and stores it, then
                // stores its resolved form, or null when no spec is found, so both fields change
                // together on every call.
                LayoutTargetNode targetState = (LayoutTargetNode) this.payload;
                LayoutSpec newLayout = (LayoutSpec) ModifierFactory.readValue(targetState, LayoutLocals.CURRENT);
                targetState.spec = newLayout;
                targetState.resolvedLayout = newLayout != null ? newLayout.resolve() : null;
                return Unit.INSTANCE;
            default:
                // Any other index calls the payload with Unit as its argument and returns Unit.
                Function1 callback = (Function1) this.payload;
                Unit unit = Unit.INSTANCE;
                callback.invoke(unit);
                return unit;
        }
    }
}
