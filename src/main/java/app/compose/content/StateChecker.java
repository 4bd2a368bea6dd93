package app.compose.content;

import bottomnav.BottomNavStates;
import kotlinx.collections.immutable.ImmutableList;
import app.navigation4.AppNavigationBarState;
import app.nav.routes.NavRoute;
import app.nav.routes.NavRouteExtensionsKt;
import app.nav.routes.NavRoutes;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of two derivations chosen by kind. Kind 0 updates a menu anchor type state from a
 * requested type name. Any other kind turns a navigation route-list state into the bottom
 * navigation bar state: whether the bar shows, the full and visible item lists, and which
 * top-level route is highlighted.
 */
public final class StateChecker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateChecker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String validTypeFormat = (String) first;
                MutableState validTypeState = (MutableState) second;

                String currentType = ((MenuAnchorType) validTypeState.getValue()).name;

                float menuPadding = DropdownMenuKt.menuPadding;
                // PrimaryNotEditable and PrimaryEditable are always applied. SecondaryEditable is
                // applied only when the current type is already SecondaryEditable, and any other
                // name leaves the state unchanged. For example, requesting SecondaryEditable while
                // the current type is PrimaryEditable changes nothing.
                boolean isCurrentTypeValid = validTypeFormat.equals("PrimaryNotEditable")
                        || validTypeFormat.equals("PrimaryEditable")
                        || (validTypeFormat.equals("SecondaryEditable")
                        && currentType.equals("SecondaryEditable"));

                if (isCurrentTypeValid) {
                    // A new MenuAnchorType is written even when its name equals the current one.
                    validTypeState.setValue(new MenuAnchorType(validTypeFormat));
                }
                return Unit.INSTANCE;
            default:
                State state = (State) first;
                BottomNavStates navStates = (BottomNavStates) second;
                List routes = CollectionsKt.S((Iterable) state.getValue());

                // Find the first top-level route.
                Iterator iterator = ((Iterable) routes).iterator();
                Object element;
                // The loop stops at the first route for which isTopLevelRoute is true. If none
                // matches, element is reset to null, so the last non-matching route is not kept.
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!NavRouteExtensionsKt.isTopLevelRoute((NavRoute) element));
                NavRoute activeParentRoute = (NavRoute) element;

                // Visibility depends only on the first route in the list, while the highlighted
                // route is searched across all of them.
                NavRoute route = (NavRoute) CollectionsKt.firstOrNull(routes);

                // The bar is hidden when there is no route or the first route is one of these.
                boolean isVisible = !(route == null
                        || route instanceof NavRoutes.LoginRoute
                        || route instanceof NavRoutes.SettingsRoute
                        || route instanceof NavRoutes.BetDetailRoute
                        || route instanceof NavRoutes.LanguageSelectionRoute
                        || route instanceof NavRoutes.BetsOverviewRoute
                        || route instanceof NavRoutes.AccountStatementRoute
                        || route instanceof NavRoutes.SmsVerificationRoute
                        || route instanceof NavRoutes.UserDataRoute
                        || route instanceof NavRoutes.InboxRoute
                        || route.equals(NavRoutes.ChangePasswordRoute.instance)
                        || route.equals(NavRoutes.BiometricSettingsRoute.instance)
                        || route.equals(NavRoutes.PersonalSettingsRoute.instance)
                        || route instanceof NavRoutes.NoBottomNavWebRoute);

                // When no top-level route is found, HomeRoute is highlighted. Both item lists are
                // read from their snapshot states at the moment of this call.
                return new AppNavigationBarState(
                        isVisible,
                        (ImmutableList) ((SnapshotState) navStates.items).getValue(),
                        (ImmutableList) ((SnapshotState) navStates.visibleItems).getValue(),
                        activeParentRoute == null ? NavRoutes.HomeRoute.instance : activeParentRoute
                );
        }
    }
}
