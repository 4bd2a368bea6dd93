/*
 * Calls BetDetailOverviewKt.BetDetailScreenContent with already-built ScreenData, an action
 * callback, insets and a modifier whenever it is invoked with a Composer. Insets are passed before
 * the modifier, the reverse of the order ExtendedContent uses.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewmodels.BetDetailViewModel;

public final class ScreenContent implements Function2 {
    public final BetDetailViewModel.ScreenData screenData;
    public final Function1 onAction;
    public final WindowInsets insets;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ScreenContent(BetDetailViewModel.ScreenData screenData, Function1 onAction, WindowInsets insets, androidx.compose.ui.Modifier modifier, int changed) {
        this.screenData = screenData;
        this.onAction = onAction;
        this.insets = insets;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before conversion. For example, changed = 0 gives 1 and changed = 8 gives
        // 9.
        int changedFlags = x2_2.a(this.changed | 1);
        BetDetailOverviewKt.BetDetailScreenContent(this.screenData, this.onAction, this.insets, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
