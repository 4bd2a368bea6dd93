/*
 * Two no-argument callbacks chosen by kind. Kind 0 saves a postal code typed into a MutableState;
 * any other kind passes target and value to com.braze.managers.g0_2.a and returns its result.
 */
package app.ui.callbacks;

import com.belmenix.app.entities.domain.address.PostalCode;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.ReadableState;
import app.events.AddressFormAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostalCodeLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public PostalCodeLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                MutableState mutableState = (MutableState) this.value;
                // The String is read from the state when invoke runs, not when the lambda is
                // built, then parsed by PostalCode.Companion and sent as SaveAddress.
                function1.invoke(new AddressFormAction.SaveAddress(PostalCode.Companion.ofString_oq1qpmA((String) mutableState.getValue())));
                return Unit.INSTANCE;
            default:
                return com.braze.managers.g0_2.a((com.braze.managers.g0_2) this.target, (Integer) this.value);
        }
    }
}
