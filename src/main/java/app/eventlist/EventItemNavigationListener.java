/*
 * A QuickBetManager.Action that, when performed, sends a route navigation side effect for the
 * login route through the handler's side-effect sender.
 */
package app.eventlist;

import app.scrollstate.NavigationEvent;

import app.quickbet.QuickBetManager;

import app.nav.routes.NavRoutes;

public final class EventItemNavigationListener implements QuickBetManager.Action {

    public final BetEventHandler handler;

    public EventItemNavigationListener(BetEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void perform() {
        // Besides the route, it passes null and two empty lists; Collections.emptyList returns
        // immutable lists.
        this.handler.getSendSideEffect().invoke(new NavigationEvent.RouteNavigationEvent<>(NavRoutes.LoginRoute.INSTANCE, null, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }
}
