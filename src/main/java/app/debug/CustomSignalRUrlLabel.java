package app.debug;

import androidx.compose.runtime.Composer;

import app.compose.content.AppDimens;
import app.compose.content.AppLocals;
import app.compose.content.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomSignalRUrlLabel implements Function2 {

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            // Same label style as the custom host caption. The text is fixed and is not the
            // current URL setting.
            Text.render("Custom SignalR Url", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppDimens) composer.N(AppLocals.localDimens)).label, composer, 6, 0, 131070);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
