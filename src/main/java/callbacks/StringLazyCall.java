/*
 * Runs a call on a held string only when invoked, picked by the id given at construction. Id 0
 * goes to the interface helper A, id 1 to w_2's d, and any higher id to p_2's e.
 */
package callbacks;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;

    public /* synthetic */ StringLazyCall(String str, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return UserJavascriptInterfaceBase.A(this.f$0);
            case 1:
                return com.braze.managers.w_2.d(this.f$0);
            default:
                return com.braze.storage.p_2.e(this.f$0);
        }
    }
}
