/*
 * A zero-argument function whose behaviour is picked by the kind code given at construction. The
 * payload is cast to whatever type that branch expects, so a kind paired with the wrong payload
 * throws ClassCastException. Kind 0 sends SkipMessage.Skip to a Function1, and kind 2 turns the
 * back-stack entries held in a State into a list of Destinations. The remaining kinds pass the
 * payload to static library calls and return their result.
 */
package app.compose.lambdas;

import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.storage.u0_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.u_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavBackStackEntry;

import routes.Destinations;

import androidx.compose.runtime.State;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object payload;

    public DeferredAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 to 3 falls to the default branch, so a negative or out-of-range
        // code is handled like the last case.
        switch (this.kind) {
            case 0:
                ((Function1) this.payload).invoke(SkipMessage.Skip);
                return Unit.INSTANCE;
            case 1:
                return BrazeInAppMessageManager.l((IInAppMessage) this.payload);
            case 2:
                // payload must be a BooleanState whose value is an Iterable of NavBackStackEntry.
                Iterable entries = (Iterable) ((State) this.payload).getValue();
                // The first pass keeps only non-null routes, so the result can be shorter than the
                // back stack. For example, entries with routes "a", null and "b" yield two
                // destinations.
                ArrayList routeList = new ArrayList();
                Iterator entryIterator = entries.iterator();
                while (true) {
                    if (entryIterator.hasNext()) {
                        String route = ((NavBackStackEntry) entryIterator.next()).destination.impl.route;
                        if (route != null) {
                            routeList.add(route);
                        }
                    } else {
                        // The loop only exits through this branch, after every entry has been
                        // read. The second pass maps each kept route string through
                        // Destinations.findByRouteString and keeps the back-stack order.
                        ArrayList destinationList = new ArrayList(u_2.m(routeList, 10));
                        Iterator routeIterator = routeList.iterator();
                        while (routeIterator.hasNext()) {
                            destinationList.add(Destinations.findByRouteString((String) routeIterator.next()));
                        }
                        return destinationList;
                    }
                }
            case 3:
                return BrazeFirebaseMessagingService.Companion.j((String) this.payload);
            default:
                return u0_2.a((DelayedInitializationAnalyticsBehavior) this.payload);
        }
    }
}
