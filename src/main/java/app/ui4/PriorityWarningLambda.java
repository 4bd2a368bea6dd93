/*
 * Captures a warning priority, a boxed Integer count, a click callback and a modifier, and when
 * invoked forwards them with the composer to VerificationWarningItem.VerificationWarningContent.
 */
package app.ui4;

import com.belmenix.app.entities.domain.SettingsItemData;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class PriorityWarningLambda implements Function2 {

    public final SettingsItemData.VerificationWarning.Priority priority;
    /**
     * Boxed rather than int, so it can hold null; it is passed on as is without unboxing.
     */
    public final Integer count;
    public final Function0 onClick;
    public final Modifier modifier;

    public PriorityWarningLambda(SettingsItemData.VerificationWarning.Priority priority, Integer count, Function0 onClick, Modifier modifier, int changed) {
        this.priority = priority;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are built from the constant 1 on every call, independent of the second invoke
        // argument.
        int flags = ChangedFlags.updateChangedFlags(1);
        VerificationWarningItem.VerificationWarningContent(this.priority, this.count, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
