/*
 * Runs one of three actions only when invoked, picked by the id given at construction. Ids 0 and 1
 * pass the held string to the interface helper y or to j1_2's e. Any higher id treats the held
 * object as a handler, sends it the screen-resume event and returns Unit.
 */
package callbacks;

import com.braze.storage.j1_2;
import com.braze.ui.UserJavascriptInterfaceBase;

import app.events.WebEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StorageCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ StorageCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return UserJavascriptInterfaceBase.y((String) this.f$0);
            case 1:
                return j1_2.e((String) this.f$0);
            default:
                ((Function1) this.f$0).invoke(WebEvent.OnScreenResume.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
