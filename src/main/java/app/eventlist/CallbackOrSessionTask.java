/*
 * With kind 0 it calls a Function1 target with true. With any other kind it returns the result of
 * SessionStorageDataStoreProvider.Companion.a on a String target.
 */
package app.eventlist;

import com.braze.storage.SessionStorageDataStoreProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackOrSessionTask implements Function0 {

    public final int kind;

    /**
     * This must be a Function1 when kind is 0 and a String otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public CallbackOrSessionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                return SessionStorageDataStoreProvider.Companion.a((String) this.target);
        }
    }
}
