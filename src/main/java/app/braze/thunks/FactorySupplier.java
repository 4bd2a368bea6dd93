/*
 * A no-argument function that uses caseIndex to pick one of six results. Indices other than 0 to 4
 * all reach BrazeImageUtils.e.
 */
package app.braze.thunks;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import app.league.ui.SwitchCallback;

import kotlin.jvm.functions.Function0;

import snapshot.StateObserver;

public final class FactorySupplier implements Function0 {
    public final int caseIndex;

    public FactorySupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.m();
            case 1:
                return BrazeInAppMessageManager.o();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 3:
                // Index 3 creates a fresh StateObserver on every invoke, wired to a SwitchCallback
                // built with 1, and starts it before returning, so the caller gets an observer
                // that is already started.
                StateObserver observer = new StateObserver(new SwitchCallback(1));
                observer.start();
                return observer;
            case 4:
                return com.braze.storage.y0_2.b();
            default:
                return BrazeImageUtils.e();
        }
    }
}
