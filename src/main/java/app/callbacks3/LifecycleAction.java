package app.callbacks3;

import app.events.TopLinksAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleAction implements Function0 {
    public final int $r8$classId;
    public final Object $tmp1;

    public LifecycleAction(int classId, Object target) {
        this.$r8$classId = classId;
        this.$tmp1 = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target is the screen's event handler; it is told that the screen pauses.
        ((Function1) this.$tmp1).invoke(TopLinksAction.OnScreenPause.INSTANCE);
        return Unit.INSTANCE;
    }
}
