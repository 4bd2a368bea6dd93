/*
 * Holds one free-bet item, its click callback and a modifier, and renders FreeBetDetails with them
 * whenever it is invoked with a Composer.
 */
package app.quickbet.ui;

import app.quickbet.AddressMatchItem;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBindingWrapper implements Function2 {
    public final AddressMatchItem item;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public ComposeBindingWrapper(AddressMatchItem item, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 has to be a Composer and p2 a non-null Integer. Another type fails the cast, and null
        // fails the unboxing.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The last argument always comes from x2_2.a(385), a constant, so each invoke passes
        // identical values.
        FreeBetSelectionKt.FreeBetDetails(this.item, this.onClick, this.modifier, composer, x2_2.a(385));
        return Unit.INSTANCE;
    }
}
