/*
 * Zero-argument supplier whose result is picked by kind. Kind 0 yields a boxed float zero, and
 * kinds 1 to 3 return the results of static calls on Braze library classes. Any other value,
 * including a negative one, falls to the Braze.X0 branch. The value is fetched again on every
 * invoke.
 */
package app.compose.content;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    // Selects which of the bundled lambda bodies runs
    public final int kind;
    public DefaultValueSupplier(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (float) 0;
            case 1:
                return com.braze.triggers.utils.c_2.a();
            case 2:
                return BrazePushReceiver.Companion.a();
            case 3:
                return ContentCardsDataStoreProvider$Companion.c();
            default:
                return Braze.X0();
        }
    }
}
