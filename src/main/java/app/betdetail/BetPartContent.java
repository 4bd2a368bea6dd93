/*
 * Calls BetDetailOverviewKt.BetPartHeader with the captured bet part and modifier each time it is
 * invoked with a Composer.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetPart;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetPartContent implements Function2 {
    public final BetPart betPart;
    public final androidx.compose.ui.Modifier modifier;

    public BetPartContent(BetPart betPart, androidx.compose.ui.Modifier modifier, int i) {
        this.betPart = betPart;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are computed from the constant 1, not from the second invoke argument.
        int changedFlags = x2_2.a(1);
        BetDetailOverviewKt.BetPartHeader(this.betPart, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
