/*
 * Two settings callbacks chosen by kind: kind 0 makes the SettingsViewModel in target accept
 * OpenUserProfile, and any other kind sends OnCheckForUpdateClick to a Function1 in target. Both
 * return Unit, and a target of the wrong type fails at the cast.
 */
package app.viewmodels;

import app.events.SettingsNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public NavActionLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SettingsViewModel) this.target).accept(SettingsNavigation.OpenUserProfile.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(SettingsNavigation.OnCheckForUpdateClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
