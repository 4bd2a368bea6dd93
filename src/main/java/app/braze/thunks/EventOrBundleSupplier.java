/*
 * Holds a string key and a payload, and on invoke hands both to one of three calls chosen by
 * caseIndex. Index 0 treats the payload as an n_2, index 1 as a String, and any other index as an
 * android Bundle.
 */
package app.braze.thunks;

import android.os.Bundle;

import com.braze.managers.n_2;
import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class EventOrBundleSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;
    public final String key;

    public EventOrBundleSupplier(int index, String str, Object obj) {
        this.caseIndex = index;
        this.key = str;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        String key2 = this.key;
        switch (this.caseIndex) {
            case 0:
                return n_2.a((n_2) this.payload, key2);
            case 1:
                return com.braze.models.outgoing.event.a_2.f(key2, (String) this.payload);
            default:
                return BrazeNotificationPayload.Companion.f((Bundle) this.payload, key2);
        }
    }

    /**
     * Shortcut for case 0: pairs the manager with the key, so invoke calls n_2.a(manager, key).
     */
    public EventOrBundleSupplier(n_2 manager, String str) {
        this.caseIndex = 0;
        this.payload = manager;
        this.key = str;
    }
}
