/*
 * Applies a held string and a nullable Integer to the user passed in, through the interface helper
 * F. The constructor takes the number first, but F receives the string first.
 */
package callbacks;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

public final class UserIdFunction1 implements Function1 {
    public final /* synthetic */ Integer f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ UserIdFunction1(Integer num, String str) {
        this.f$1 = str;
        this.f$0 = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return UserJavascriptInterfaceBase.F(this.f$1, this.f$0, (BrazeUser) obj);
    }
}
