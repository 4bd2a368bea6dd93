/*
 * No-argument action that dispatches on kind. Kind 0 sets a Boolean MutableState to false. Kind 2
 * copies the current play time of a tracker's transition into the tracker. Kind 1 and every kind
 * above 2 forward target to a helper call and return its result.
 */
package addresssearch;

import com.braze.push.BrazeHuaweiPushHandler;
import com.braze.storage.w_2;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import animation.PlayTimeTracker;
import animation.TimedTransition;

import cache.CacheEntry;

public final class FlagResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public FlagResetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState matches = (MutableState) this.target;
                matches.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return BrazeHuaweiPushHandler.c((Map) this.target);
            case 2:
                PlayTimeTracker tracker = (PlayTimeTracker) this.target;
                // Starts at 0, so a tracker with no transition gets a play time of zero rather
                // than keeping its previous value.
                long playTime = 0;
                TimedTransition transition = tracker.transition;
                if (transition != null) {
                    // playTimeState holds a Number, and longValue reads it as a long whatever its
                    // boxed type is.
                    playTime = ((Number) transition.playTimeState.getValue()).longValue();
                }
                tracker.playTime = playTime;
                return Unit.INSTANCE;
            default:
                return w_2.b((CacheEntry.Key) this.target);
        }
    }
}
