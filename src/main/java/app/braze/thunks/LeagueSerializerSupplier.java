/*
 * A no-argument function returning one of five values selected by caseIndex. It mixes geofence,
 * in-app message and notification style calls with a serializer for league screen parameters.
 */
package app.braze.thunks;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.belmenix.app.entities.domain.league.LeagueId;
import com.belmenix.app.entities.domain.serializers.ImmutableSetSerializer;
import com.belmenix.app.nav.params.concrete.MultiLeagueScreenParams;

import kotlin.jvm.functions.Function0;

public final class LeagueSerializerSupplier implements Function0 {
    public final int caseIndex;

    public LeagueSerializerSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.g();
            case 1:
                // Index 1 builds a new ImmutableSetSerializer around the LeagueId serializer on
                // every invoke, so instances are not shared between calls.
                MultiLeagueScreenParams.Companion companion = MultiLeagueScreenParams.Companion;
                return new ImmutableSetSerializer<>(LeagueId.Serializer.INSTANCE);
            case 2:
                return BrazeInAppMessageManager.Y();
            case 3:
                return InAppMessageImageView.b();
            // Index 4 and any value outside 0 to 3 reach this branch.
            default:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
        }
    }
}
