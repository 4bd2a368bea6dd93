/*
 * A no-argument function that selects one of six results by caseIndex. Indices 0 to 4 delegate to
 * static calls, and any higher or negative value returns the shared container.
 */
package app.braze.thunks;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.DateTimeUtils;
import com.braze.ui.inappmessage.views.InAppMessageModalView;

import context.ContainerHolder;

import di.Container;

import kotlin.jvm.functions.Function0;

public final class KoinModalSupplier implements Function0 {
    public final int caseIndex;

    public KoinModalSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.c_2.b();
            case 1:
                return InAppMessageModalView.i();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 3:
                return com.braze.storage.z0_2.b();
            case 4:
                return DateTimeUtils.c();
            default:
                // Reads the static container holder on every call; invoking this branch before the
                // holder is set throws IllegalStateException instead of returning null.
                Container koinApplication = ContainerHolder.instance;
                if (koinApplication == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                return koinApplication;
        }
    }
}
