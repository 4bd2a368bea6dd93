/*
 * No-argument callback whose payload type depends on kind: a Function1 for 0, a StepData for 1,
 * and a String for every other kind.
 */
package app.ui.callbacks;

import com.braze.support.JsonUtils;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DataParser implements Function0 {
    public final int kind;
    public final Object payload;

    public DataParser(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // A payload of the wrong type for its kind throws ClassCastException at invoke time, not
        // at construction.
        switch (this.kind) {
            case 0:
                ((Function1) this.payload).invoke("");
                return Unit.INSTANCE;
            case 1:
                return StepData.a((StepData) this.payload);
            default:
                return JsonUtils.d((String) this.payload);
        }
    }
}
