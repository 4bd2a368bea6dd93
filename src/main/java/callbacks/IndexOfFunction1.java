/*
 * One-argument callback whose action is picked by the id given at construction: a user call with a
 * held string, an index lookup, or a Boolean state write.
 */
package callbacks;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import androidx.compose.runtime.MutableState;

import app.session2.FutureAwaiterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexOfFunction1 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ IndexOfFunction1(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                return UserJavascriptInterfaceBase.k((String) obj2, (BrazeUser) obj);
            case 1:
                // Linear search from the first item that returns the index of the first key equal
                // to the argument, or -1 if none matches. For example, looking up b among keys a,
                // b, b gives 1.
                androidx.compose.foundation.lazy.layout.b_2 itemProvider = ((FutureAwaiterKt) obj2).itemProviderFactory.invoke();
                int d = itemProvider.d();
                for (int i2 = 0; i2 < d; i2++) {
                    if (itemProvider.e(i2).equals(obj)) {
                        return Integer.valueOf(i2);
                    }
                }
                return -1;
            default:
                MutableState mutableState = (MutableState) obj2;
                Boolean bool = (Boolean) obj;
                // Unboxing throws on a null argument before the state is set.
                bool.booleanValue();
                mutableState.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
