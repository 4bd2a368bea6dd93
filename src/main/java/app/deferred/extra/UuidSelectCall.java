/*
 * Returns, when invoked, the result of one of six no-argument actions chosen by index. Five of
 * them are static calls, and one builds a new random UUID string.
 */
package app.deferred.extra;

import com.braze.storage.r1_2;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class UuidSelectCall implements Function0<Object> {
    public final int index;
    public UuidSelectCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.f_2.e();
            // A fresh UUID is made on every invoke, so calling the same instance twice gives two
            // different strings.
            case 1: return UUID.randomUUID().toString();
            case 2: return com.braze.events.a_2.i();
            case 3: return ContentCardsFragment.b();
            case 4: return BrazeInAppMessageManager.t();
            // Index 5 and any unmatched index fall through to this call.
            default: return r1_2.c();
        }
    }
}
