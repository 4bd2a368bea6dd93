/*
 * Supplies a value on demand by kind: kind 0 returns the Session's odds format as read at invoke
 * time, and any other kind returns BrazePushReceiver.Companion.l applied to the String in target.
 */
package app.viewmodels;

import com.braze.push.BrazePushReceiver;
import com.belmenix.app.entities.domain.Session;

import kotlin.jvm.functions.Function0;

public final class OddsFormatLambda implements Function0 {
    public final int kind;
    public final Object target;

    public OddsFormatLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((Session) this.target).getOddsFormat();
            default:
                return BrazePushReceiver.Companion.l((String) this.target);
        }
    }
}
