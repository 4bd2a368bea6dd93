/*
 * Runs one of two actions on a stored target, chosen by an integer tag.
 */
package app.compose.content;

import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedFileFunction0 implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedFileFunction0(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target must match the tag: a CallbackTarget for tag 0, a File for any other tag.
        switch (this.tag) {
            case 0:
                ((CallbackTarget) this.target).trigger();
                // Returns Unit once trigger has returned.
                return Unit.INSTANCE;
            default:
                // The result of the static call on the file is returned.
                return BrazeImageUtils.f((File) this.target);
        }
    }
}
