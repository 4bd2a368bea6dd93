/*
 * Returns one of several values chosen by the integer tag fixed at construction.
 */
package app.compose.content;

import com.braze.managers.g0_2;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.belmenix.app.entities.dto.live.signalrR.StartPageEventGroupDto;

import kotlin.jvm.functions.Function0;

public final class TaggedDefaultFactory0 implements Function0 {
    public final int tag;

    public TaggedDefaultFactory0(int tag) {
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags 0 to 4 have their own cases; any other tag, negative ones included, runs the
        // default branch.
        switch (this.tag) {
            case 0:
                // Colour scheme created with every colour argument 0L and a final argument of -1.
                return ColorSchemeLocal.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, -1);
            case 1:
                // The remaining cases return whatever the named static calls produce, computed on
                // each invocation.
                return StartPageEventGroupDto.eventListSerializer();
            case 2:
                return g0_2.c();
            case 3:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 4:
                return BrazeNotificationUtils.Z();
            default:
                return PermissionUtils.l();
        }
    }
}
