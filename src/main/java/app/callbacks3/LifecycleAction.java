package app.callbacks3;

import android.app.Activity;

import app.events.TopLinksAction;

import com.braze.BrazeActivityLifecycleCallbackListener;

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
        // classId 0 needs a Function1 target, and any other value needs an Activity; a mismatch
        // makes the cast throw.
        switch (this.$r8$classId) {
            case 0:
                ((Function1) this.$tmp1).invoke(TopLinksAction.OnScreenPause.INSTANCE);
                return Unit.INSTANCE;
            default:
                return BrazeActivityLifecycleCallbackListener.e((Activity) this.$tmp1);
        }
    }
}
