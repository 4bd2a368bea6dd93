/*
 * Runs one of three behaviours chosen by kind, casting payload and the argument differently in
 * each. Kind 0 treats the argument as a semantics receiver and publishes a progress-bar range
 * built from the payload's value provider. Kind 1 returns the Offset that the payload provider
 * yields, whatever Density it is given. Any other kind treats the payload as a
 * CombinedClickableNode and runs its long-click path. Each kind must be paired with the matching
 * payload type, or a cast throws ClassCastException.
 */
package app.compose.content;

import foundation.CombinedClickableNode;
import geometry.Offset;
import haptic.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import node.CompositionLocalAccess;
import platform.Locals;
import app.ranges.ZeroBasedFloatRange;
import semantics.ProgressBarRangeInfo;
import semantics.SemanticsModifiers;
import semantics.SemanticsReceiver;
import androidx.compose.ui.unit.Density;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Object payload;

    public ActionDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 valueProvider = (Function0) this.payload;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Object invoke = valueProvider.invoke();
                // a NaN progress is reported as 0
                Float f = (Float) (Float.isNaN(((Number) invoke).floatValue()) ? null : invoke);
                // A null here comes only from the NaN check, so NaN becomes 0.0f while a value
                // such as 0.4f passes through unchanged; this code does not clamp the value.
                float progress = f != null ? f.floatValue() : 0.0f;
                // The range that goes with the value is built from 1.0f, so the progress is
                // expected as a fraction of 1.
                ZeroBasedFloatRange range = new ZeroBasedFloatRange(1.0f);
                SemanticsModifiers.setProgressBarRangeInfo(receiver, new ProgressBarRangeInfo(progress, range));
                return Unit.INSTANCE;
            case 1:
                Function0 valueProvider2 = (Function0) this.payload;
                Density density = (Density) obj;
                return (Offset) valueProvider2.invoke();
            default:
                CombinedClickableNode owner = (CombinedClickableNode) this.payload;
                Offset offset = (Offset) obj;
                // The long-click callback may be null; in that case only the haptic step below can
                // run.
                Function0<Unit> onLongClick = owner.onLongClick;
                if (onLongClick != null) {
                    onLongClick.invoke();
                }
                // Haptic feedback comes after the callback and only when the node enables it; the
                // handler is read from the node's composition local and fired with type 0.
                if (owner.hapticFeedbackEnabled) {
                    ((HapticFeedback) CompositionLocalAccess.currentValueOf(owner, Locals.LOCAL_HAPTIC_FEEDBACK)).performHapticFeedback(0);
                }
                return Unit.INSTANCE;
        }
    }
}
