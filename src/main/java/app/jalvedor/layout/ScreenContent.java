package app.jalvedor.layout;

import androidx.compose.runtime.Composer;

import e0.e4_2;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewmodels.BetDetailViewModel;

public final class ScreenContent implements Function2 {
    public final BetDetailViewModel.ScreenData screenData;
    public final Function1 onAction;
    public final e4_2 insets;
    public final t1.j_2 modifier;
    public final int changed;

    public ScreenContent(BetDetailViewModel.ScreenData screenData, Function1 onAction, e4_2 insets, t1.j_2 modifier, int changed) {
        this.screenData = screenData;
        this.onAction = onAction;
        this.insets = insets;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 on the captured changed flags, e.g. 0 becomes 1. obj2 is ignored, so a
        // restart reuses the flags from the first call.
        int changedFlags = x2_2.a(this.changed | 1);
        BetDetailOverviewKt.BetDetailScreenContent(this.screenData, this.onAction, this.insets, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
