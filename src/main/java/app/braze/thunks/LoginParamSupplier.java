/*
 * A no-argument function returning one of five values picked by caseIndex. The values come from
 * geofence, image view, notification style and image utility calls, plus the serializer for
 * post-login destinations.
 */
package app.braze.thunks;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam;
import com.belmenix.app.nav.params.concrete.PostLoginDestination;

import kotlin.jvm.functions.Function0;

public final class LoginParamSupplier implements Function0 {
    public final int caseIndex;

    public LoginParamSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.E();
            case 1:
                // Index 1 reads LoginScreenResultParam's companion into a local, then returns the
                // serializer provided by PostLoginDestination's companion.
                LoginScreenResultParam.Companion companion = LoginScreenResultParam.Companion;
                return PostLoginDestination.Companion.serializer();
            case 2:
                return InAppMessageImageView.a();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            // Index 4 and any value outside 0 to 3 go to BrazeImageUtils.a.
            default:
                return BrazeImageUtils.a();
        }
    }
}
