package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DefaultPreviewLambda implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // 7 sets the low three bits; SettingsIcon takes the composer, then the flags.
        SettingsItemKt.SettingsIcon(composer, ChangedFlags.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
