/*
 * Two callbacks chosen by kind: kind 0 makes the SettingsViewModel in target accept
 * OpenPasswordChange and returns Unit; any other kind returns
 * com.braze.models.outgoing.event.a_2.l applied to the String in target.
 */
package app.viewmodels;

import app.events.SettingsNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringLookupLambda implements Function0 {
    public final int kind;
    public final Object target;

    public StringLookupLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((SettingsViewModel) this.target).accept(SettingsNavigation.OpenPasswordChange.instance);
                return Unit.INSTANCE;
            default:
                return com.braze.models.outgoing.event.a_2.l((String) this.target);
        }
    }
}
