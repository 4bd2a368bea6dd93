package app.quickbet.ui;

import com.belmenix.app.entities.domain.MelvedorError;

import app.util.HttpUrlKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens the pay-in URL carried by a NotEnoughMoney error.
 */
public final class MelvedorInfoAction implements Function0 {
    public final Function1 onOpenUrl;
    public final MelvedorError error;

    public MelvedorInfoAction(Function1 onOpenUrl, MelvedorError error) {
        this.onOpenUrl = onOpenUrl;
        this.error = error;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The error must be a MelvedorError.NotEnoughMoney; any other subtype makes this cast
        // throw ClassCastException.
        ar.x_2 httpUrl = HttpUrlKt.toHttpUrl(((MelvedorError.NotEnoughMoney) this.error).getAbsolutePayinUrl());
        this.onOpenUrl.invoke(httpUrl);
        return Unit.INSTANCE;
    }
}
