/*
 * Replays AccountStatementScreens.ExtendedStatementLink with a stored click action and Modifier
 * when invoked with a Composer and an Integer.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateRangeComposer implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier strings;
    public final int flags;
    public final int mask;

    public DateRangeComposer(Function0 onClick, androidx.compose.ui.Modifier strings, int flags, int mask) {
        this.onClick = onClick;
        this.strings = strings;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags, so 6 becomes 7 and
        // 7 stays 7. mask is passed through unchanged, and the incoming changed value plays no
        // part.
        AccountStatementScreens.ExtendedStatementLink(this.onClick, this.strings, composer, ChangedFlags.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
