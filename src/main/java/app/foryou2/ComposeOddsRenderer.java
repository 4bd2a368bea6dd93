/*
 * Keeps every argument of a ForYouScreenKt.HeaderContent call: the Header, a boolean, a
 * no-argument callback, a one-argument callback, a BackAction, a modifier and a changed mask.
 * invoke repeats that call with the Composer it receives, so each invocation renders the same
 * captured header. Nothing here changes after construction.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.layout.BackAction;

import app.lazylist.ForYouElement2;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeOddsRenderer implements Function2 {
    public final boolean biologicalSex;
    public final Function0 kycExpiringWarning;
    public final Function1 bankDataUpdatedAggressive;
    public final BackAction breadcrumb;
    public final Modifier theme;
    /**
     * This field, despite its name, is used only as the changed mask for the call.
     */
    public final int subscribedToAppEmails;
    public final ForYouElement2.Header headline;

    public ComposeOddsRenderer(ForYouElement2.Header headline, boolean biologicalSex, Function0 kycExpiringWarning, Function1 bankDataUpdatedAggressive, BackAction breadcrumb, Modifier theme, int subscribedToAppEmails) {
        this.headline = headline;
        this.biologicalSex = biologicalSex;
        this.kycExpiringWarning = kycExpiringWarning;
        this.bankDataUpdatedAggressive = bankDataUpdatedAggressive;
        this.breadcrumb = breadcrumb;
        this.theme = theme;
        this.subscribedToAppEmails = subscribedToAppEmails;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        // rawChanged is ignored. The flags are subscribedToAppEmails with bit 0 set, e.g. 2
        // becomes update(3), and the other arguments keep their constructor order.
        ForYouScreenKt.HeaderContent(this.headline, this.biologicalSex, this.kycExpiringWarning, this.bankDataUpdatedAggressive, this.breadcrumb, this.theme, composer, ChangedFlags.update(this.subscribedToAppEmails | 1));
        return Unit.INSTANCE;
    }
}
