/*
 * A Function0 choosing a supplier by variant: 0 returns the groups serializer from StartPageDto,
 * and the other values call into Braze-library classes.
 */
package app.startpage;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.belmenix.app.entities.dto.live.signalrR.StartPageDto;

import kotlin.jvm.functions.Function0;

public final class StartPageProvider implements Function0 {
    /** Selects which supplier this instance runs. */
    public final int variant;

    public StartPageProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Values other than 0 and 1 all take the default branch.
        switch (this.variant) {
            case 0:
                return StartPageDto.createGroupsSerializer();
            case 1:
                return ((DefaultInAppMessageViewWrapper.Companion) null).b();
            default:
                return BrazeNotificationUtils.N();
        }
    }
}
