/*
 * Performs one of six actions on a single captured argument, chosen by index when invoke runs.
 * Four cases are static calls that take the argument as their parameter type, such as a
 * CoroutineScope or a NotificationSubscriptionType. The other two set a MutableState to
 * AccountStatementFilterType.Type or remove session cookies through a WebViewSharedCookieJar, and
 * both return Unit.
 */
package app.deferred.extra;

import app.accountstatement.ui.AccountStatementFilterType;
import app.webcookie.SessionCookieCallback;
import app.webcookie.WebViewSharedCookieJar;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArgRouteCall implements Function0<Object> {
    public final int index;
    public final Object arg;

    public ArgRouteCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.c_2.a((com.braze.triggers.actions.c_2) arg);
            case 1: return js.b_2.a((CoroutineScope) arg);
            case 2: {
                MutableState ms = (MutableState) arg;
                // Case 2 only writes the state, so anything reading this MutableState sees Type
                // afterwards.
                ms.setValue(AccountStatementFilterType.Type);
                return Unit.INSTANCE;
            }
            case 3: {
                WebViewSharedCookieJar jar = (WebViewSharedCookieJar) arg;
                // The jar itself goes into the SessionCookieCallback given to
                // removeSessionCookies, which ties that callback to this same jar.
                jar.cookieManager.removeSessionCookies(new SessionCookieCallback(jar));
                return Unit.INSTANCE;
            }
            case 4: return BrazeUser.A((NotificationSubscriptionType) arg);
            // Index 5 and any unmatched index cast arg to ArrayList.
            default: return com.braze.communication.f_2.a((ArrayList) arg);
        }
    }
}
