/*
 * A deferred call chosen by kind. It holds one untyped argument that invoke casts to the type its
 * branch expects, so a mismatched kind and argument fails with ClassCastException only when
 * invoked.
 */
package actions;

import com.braze.managers.d_2;
import com.braze.support.JsonUtils;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class StepDataThunk implements Function0 {
    public final Object arg;
    public final int kind;

    public StepDataThunk(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return JsonUtils.a((String)this.arg);
            }
            case 1: {
                return com.braze.managers.g_2.c((d_2)this.arg);
            }
            // Kind 0 falls through to the return below, which treats arg as StepData.
            case 0: 
        }
        return StepData.c((StepData)this.arg);
    }
}
