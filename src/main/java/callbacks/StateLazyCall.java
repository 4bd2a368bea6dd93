/*
 * Runs one of two actions on a held object only when invoked, picked by the id given at
 * construction. Id 0 passes a string to the interface helper E, and any other id sends a
 * load-settings event.
 */
package callbacks;

import com.braze.ui.UserJavascriptInterfaceBase;

import app.events.PersonalSettingsEvent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ StateLazyCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                return UserJavascriptInterfaceBase.E((String) obj);
            default:
                ((Function1) ((MutableState) obj).getValue()).invoke(PersonalSettingsEvent.LoadPersonalSettings.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
