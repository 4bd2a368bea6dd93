/*
 * No-argument action. Kind 0 resets the search field by sending an empty string to onValueChange
 * and then setting the trailing-icon flag to false. Any other kind passes first as a Class,
 * together with second, to a helper call and returns its result.
 */
package addresssearch;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearQueryAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClearQueryAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 onValueChange = (Function1) this.first;
                MutableState trailingIconClicked = (MutableState) this.second;
                // The query is emptied before the flag is set to false, so the two updates always
                // happen in that order.
                onValueChange.invoke("");
                trailingIconClicked.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                return com.braze.events.d_2.b((Class) this.first, this.second);
        }
    }
}
