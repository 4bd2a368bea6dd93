/*
 * Calls BetDetailOverviewKt.SelectAction with the captured action callback and modifier when
 * invoked.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectActionContent implements Function2 {
    public final Function1 onAction;
    public final androidx.compose.ui.Modifier modifier;

    public SelectActionContent(int i, Function1 onAction, androidx.compose.ui.Modifier modifier) {
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // SelectAction takes the flags first and the Composer second. The other calls in this
        // package take the Composer before the flags.
        BetDetailOverviewKt.SelectAction(x2_2.a(1), composer, this.onAction, this.modifier);
        return Unit.INSTANCE;
    }
}
