/*
 * Defers one of four static calls until invoke runs, chosen by the index given at construction.
 * The single captured argument is cast to the type the chosen call expects, so the creator must
 * pair index and argument type or invoke fails with ClassCastException.
 */
package app.deferred;

import android.content.Intent;

import com.braze.BrazeFlushPushDeliveryReceiver;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ArgIndexedCall implements Function0<Object> {
    public final int index;
    public final Object arg;

    public ArgIndexedCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.h_2.a((String) arg);
            case 1: return com.braze.triggers.managers.f_2.c((List) arg);
            case 2: return com.braze.managers.w_2.a((com.braze.managers.w_2) arg);
            // Index 3 and every unmatched index, negatives included, treat arg as an Intent.
            default: return BrazeFlushPushDeliveryReceiver.a((Intent) arg);
        }
    }
}
