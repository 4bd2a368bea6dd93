/*
 * Callback with no arguments that uses the captured kind to choose a task. Kind 0 works out which
 * anchor a dragged value is heading toward. Kind 1 returns the result of a library call on a list.
 * Any other kind sends a refresh-requested event to the given handler and returns Unit.
 */
package app.compose;

import androidx.compose.runtime.MutableIntState;
import app.runtime.VerificationMapper;
import app.ui.accountstatement.AccountStatementEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchableSupplier implements Function0 {

    public final int kind;
    public final Object source;

    public SwitchableSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BetsViewModel $this$targetValueState = (BetsViewModel) this.source;
                // A pending drag target wins; otherwise pick the anchor the offset moved toward
                Object currentAnchor = ((MutableIntState) $this$targetValueState.dragTarget).getValue();
                if (currentAnchor == null) {
                    // A NaN offset skips the anchor search, and the current value is returned.
                    float positionalThreshold = ((VerificationMapper) $this$targetValueState.offsetState).getFloatValue();
                    if (!Float.isNaN(positionalThreshold)) {
                        Object targetAnchor = ((MutableIntState) $this$targetValueState.currentValue).getValue();
                        AnchorStateDelegate anchors = $this$targetValueState.anchors();
                        float oldOffset = anchors.getOffsetOf(targetAnchor);
                        // The current anchor itself is kept when the offset equals its position or
                        // the anchor's position is NaN.
                        if (oldOffset != positionalThreshold && !Float.isNaN(oldOffset)) {
                            // The boolean tells findClosestAnchor which way the offset moved. For
                            // example, with the current anchor at 0 and an offset of 30 it
                            // searches with true, and with an offset of -30 it searches with
                            // false.
                            if (oldOffset < positionalThreshold) {
                                currentAnchor = anchors.findClosestAnchor(positionalThreshold, true);
                                if (currentAnchor != null) {
                                    return currentAnchor;
                                }
                            } else {
                                currentAnchor = anchors.findClosestAnchor(positionalThreshold, false);
                                if (currentAnchor != null) {
                                    return currentAnchor;
                                }
                            }
                        }
                        // This is reached when no anchor was found in the direction of travel, or
                        // no search was run, so the current value is used.
                        currentAnchor = targetAnchor;
                    } else {
                        currentAnchor = ((MutableIntState) $this$targetValueState.currentValue).getValue();
                    }
                }
                return currentAnchor;
            }
            case 1: {
                List keys = (List) this.source;
                return com.braze.managers.h0_2.a(keys);
            }
            default: {
                Function1 onEvent = (Function1) this.source;
                // The same RefreshRequested instance is sent on every call.
                onEvent.invoke(AccountStatementEvent.RefreshRequested.instance);
                return Unit.INSTANCE;
            }
        }
    }
}
