/*
 * One class serving as two lambdas, chosen by the id passed at construction. Id 0 ignores both
 * arguments and returns a new c_2(1). Any other id takes a Composer and a change mask, calls
 * Letters.w when Letters.B returns false, and otherwise returns without composing anything.
 */
package app.lazy;

import androidx.compose.runtime.Composer;

import app.lazy.c_2;
import app.lazy.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class SwitchableComposable implements Function2 {
    public final int $r8$classId;

    public SwitchableComposable(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                u_2 viewModelParameter = (u_2) obj;
                ((Number) obj2).intValue();
                return new c_2(1);
            default:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Low mask bits equal to 2 are passed to B as false, and any other value as true.
                if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
                    return Unit.INSTANCE;
                }
                Letters.w(composer);
                return Unit.INSTANCE;
        }
    }
}
