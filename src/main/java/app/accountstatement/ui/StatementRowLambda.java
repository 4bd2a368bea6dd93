/*
 * Replays an infoBox call with stored text, modifier and info-box link, forwarding change flags
 * with bit 0 set and a separate defaults mask.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class StatementRowLambda implements Function2 {
    public final int changed;
    public final String text;
    public final Modifier modifier;
    public final AccountStatementScreenInfoBoxLink link;
    /**
     * Passed unchanged as the last argument; unlike changed, it is not combined with any bit.
     */
    public final int defaults;

    public StatementRowLambda(String str, Modifier modifier2, AccountStatementScreenInfoBoxLink accountStatementScreenInfoBoxLink, int i, int i10) {
        this.text = str;
        this.modifier = modifier2;
        this.changed = i;
        this.link = accountStatementScreenInfoBoxLink;
        this.defaults = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored changed of 2 reaches updateChangedFlags as 3.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        AccountStatementInfoBoxKt.infoBox(this.text, this.modifier, this.link, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
