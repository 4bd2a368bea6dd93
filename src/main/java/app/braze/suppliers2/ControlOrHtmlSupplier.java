/*
 * Lazily produces a value picked by an integer tag fixed at construction; each invoke calls one
 * static Braze method and returns its result unchanged.
 */
package app.braze.suppliers2;

import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.outgoing.h_2;
import com.braze.storage.p_2;

import kotlin.jvm.functions.Function0;

public final class ControlOrHtmlSupplier implements Function0 {
    public final int kind;

    public ControlOrHtmlSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched, so any other kind, negatives included, falls to the default
        // branch.
        switch (kind) {
            case 0:
                return InAppMessageControl.m();
            case 1:
                return h_2.c();
            default:
                return p_2.d();
        }
    }
}
