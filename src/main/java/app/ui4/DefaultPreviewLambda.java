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
        // 7 sets the low three bits; in SettingsIcon's parameter order, flags come before
        // composer.
        SettingsItemKt.SettingsIcon(ChangedFlags.updateChangedFlags(7), composer);
        return Unit.INSTANCE;
    }
}
