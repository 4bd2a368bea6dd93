/*
 * Holds a bonus info value, a click callback and a modifier, and on invoke passes them with a
 * composer to BonusInfoSheet.showBonusInfoSheet. invoke casts its first argument to Composer,
 * requires the second to be an Integer, and always derives the flags from the constant 1.
 */
package app.ui4;

import content.BonusInfo;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ActionContentLambda implements Function2 {

    public final BonusInfo bonusInfo;
    public final Function0 onClick;
    public final Modifier modifier;

    public ActionContentLambda(BonusInfo bonusInfo, Function0 onClick, Modifier modifier, int changed) {
        this.bonusInfo = bonusInfo;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        BonusInfoSheet.showBonusInfoSheet(this.bonusInfo, this.onClick, this.modifier, composer, flags);
        // Function2 must return an object, so the Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
