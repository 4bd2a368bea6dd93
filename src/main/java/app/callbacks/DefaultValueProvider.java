/*
 * Returns a default value chosen by index: a constant true, or the result of one of three Braze
 * helper calls.
 */
package app.callbacks;

import com.braze.push.BrazePushReceiver;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

/** Simple default value provider. */
public final class DefaultValueProvider implements Function0 {

    /** Индекс лямбда-обработчика (0–3). */
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0, 1 or 2 falls to the default branch, including negative values
        // and values above 3.
        switch (index) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return com.braze.dispatch.h_2.d();
            case 2:
                return BrazePushReceiver.Companion.j();
            default:
                return ContentCardsDataStoreProvider$Companion.g();
        }
    }
}
