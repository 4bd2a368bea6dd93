/*
 * No-argument callback holding two untyped objects whose meaning depends on kind: for 0 a
 * Function1 and an OccupationInfo, otherwise a ComponentName and an Intent.
 */
package app.ui.callbacks;

import android.content.ComponentName;
import android.content.Intent;

import com.braze.support.IntentUtils;
import com.belmenix.app.entities.domain.OccupationId;
import com.belmenix.app.entities.domain.OccupationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntentLauncher implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IntentLauncher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) first;
                OccupationInfo info = (OccupationInfo) second;
                // The occupation id goes through OccupationId.box_impl so the callback, whose
                // invoke takes an Object, receives an OccupationId object.
                Object box = OccupationId.box_impl(info.getId_F_9Lkz4());
                callback.invoke(box);
                return Unit.INSTANCE;
            default:
                ComponentName component = (ComponentName) first;
                Intent intent = (Intent) second;
                // This kind returns the helper's result directly instead of Unit, so callers get a
                // value back.
                return IntentUtils.b(component, intent);
        }
    }
}
