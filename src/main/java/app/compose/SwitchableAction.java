/*
 * Callback with no arguments that uses the captured kind to choose a task and casts the captured
 * source to the type that task needs. Kind 0 computes progress between drag anchors. Kind 1
 * returns the result of a library call on the source. Kind 2 wraps a league id into parameters.
 * Any other kind finishes the activity and its task affinity, then returns Unit.
 */
package app.compose;

import app.nav.ParamsContract;
import app.params.ParameterHolders;
import androidx.compose.runtime.MutableIntState;

import com.belmenix.app.entities.domain.league.LeagueId;
import com.belmenix.app.nav.params.concrete.LeagueScreenParams;
import com.belmenix.app.ui.activities.LocationDisallowedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {

    public final int kind;
    public final Object source;

    public SwitchableAction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0: {
                BetsViewModel $this$derivedStateOf = (BetsViewModel) obj;
                // Fraction of the way from the current anchor to the closest one, clamped to [0, 1]
                float resolved = $this$derivedStateOf.anchors().getOffsetOf(((MutableIntState) $this$derivedStateOf.currentValue).getValue());
                // The sign divides out. With the current anchor at 100, the closest at 300 and an
                // offset of 150, the result is 50/200 = 0.25. With 300, 100 and 250, it is
                // -50/-200, which is also 0.25.
                float progressFraction = $this$derivedStateOf.anchors().getOffsetOf($this$derivedStateOf.closestValue.getValue()) - resolved;
                float total = Math.abs(progressFraction);
                // When the anchors sit at the same place or the distance is NaN, the method
                // returns 1 instead of dividing by near zero.
                if (!Float.isNaN(total) && total > 1.0E-6f) {
                    float weight = $this$derivedStateOf.offset() - resolved;
                    float currentSegment = weight / progressFraction;
                    // Values below 1e-6 snap to exactly 0 and values above 0.999999 snap to
                    // exactly 1, so near-boundary rounding noise reads as a whole endpoint.
                    if (currentSegment < 1.0E-6f) {
                        currentSegment = 0.0F;
                    } else if (currentSegment > 0.999999f) {
                        currentSegment = 1.0F;
                    }
                    return currentSegment;
                }
                return 1.0F;
            }
            case 1: {
                com.braze.models.k_2 user = (com.braze.models.k_2) obj;
                return com.braze.managers.h0_2.b(user);
            }
            case 2: {
                LeagueScreenParams it = (LeagueScreenParams) obj;
                // The raw leagueId is boxed into a LeagueId before ParameterHolders.of wraps it.
                LeagueId leagueId = LeagueId.box_impl(it.leagueId);
                return ParameterHolders.of(leagueId);
            }
            default: {
                LocationDisallowedActivity $this$finishActivityWithResult = (LocationDisallowedActivity) obj;
                ParamsContract<LocationDisallowedActivity.LocationDisallowedParams> prefilledParams = LocationDisallowedActivity.paramsContract;
                // finishAffinity ends this activity and the activities beneath it in the task that
                // share its affinity.
                $this$finishActivityWithResult.finishAffinity();
                return Unit.INSTANCE;
            }
        }
    }
}
