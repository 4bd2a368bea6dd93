/*
 * A no-argument callback that reads a not-enough-money error's pay-in URL, converts it with
 * toHttpUrl, hands the result to onOpenUrl and returns Unit.
 */
package app.quickbet.ui;

import com.belmenix.app.entities.domain.QuickBetError;

import app.util.HttpUrlKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickBetInfoAction implements Function0 {
    public final Function1 onOpenUrl;
    public final QuickBetError error;

    public QuickBetInfoAction(Function1 onOpenUrl, QuickBetError error) {
        this.onOpenUrl = onOpenUrl;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The error must be a QuickBetError.NotEnoughMoney; any other subtype makes this cast
        // throw ClassCastException.
        ar.x_2 httpUrl = HttpUrlKt.toHttpUrl(((QuickBetError.NotEnoughMoney) this.error).getAbsolutePayinUrl());
        // onOpenUrl receives the converted value, not the raw string held by the error.
        this.onOpenUrl.invoke(httpUrl);
        return Unit.INSTANCE;
    }
}
