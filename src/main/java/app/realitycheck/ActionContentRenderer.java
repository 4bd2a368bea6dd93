/*
 * Captures a dialog's visuals, content callback and modifier, and on invoke passes them with the
 * supplied Composer to RealityCheckDialog.INSTANCE.show, then returns Unit.
 */
package app.realitycheck;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ActionContentRenderer implements Function2 {

    public final RealityCheckDialogVisuals state;

    public final Function0 content;

    public final Modifier modifier;

    public ActionContentRenderer(RealityCheckDialogVisuals realityCheckDialogState,
                                 Function0 function0,
                                 Modifier modifier2,
                                 int changed) {
        super();
        this.state = realityCheckDialogState;
        this.content = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag input is the constant 385 on every invoke; the Integer argument must be a
        // non-null Integer for the cast and getClass to pass, and its value is not read.
        int changedFlags = ChangedFlags.update(385);
        RealityCheckDialog.INSTANCE.show(this.state, this.content, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
