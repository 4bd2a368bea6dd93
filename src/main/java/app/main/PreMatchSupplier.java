/*
 * Supplies one of three values, chosen by the kind given at construction. The value is cast to the
 * type that kind expects, so a mismatched kind and value fail with ClassCastException.
 */
package app.main;

import android.view.inputmethod.BaseInputConnection;

import com.belmenix.app.entities.domain.event.EventId;
import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam;

import mapping.EventIdMapper;

import kotlin.jvm.functions.Function0;

import textinput.ComposeInputHost;

import app.liveupdates3.SubscriptionManager;

public final class PreMatchSupplier implements Function0 {

    public final int kind;

    public final Object value;

    public PreMatchSupplier(final int pI, final Object pObj) {
        kind = pI;
        value = pObj;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object obj = value;
        // Kind 0 boxes the param's eventId and maps it through EventIdMapper.of. Kind 1 builds a
        // BaseInputConnection on the host's view with fullEditor false. Any other kind reads from
        // the subscription manager.
        switch (kind) {
            case 0:
                return EventIdMapper.of(EventId.box_impl(((PreMatchDetailsParam) obj).eventId));
            case 1:
                ComposeInputHost composeInputHost = (ComposeInputHost) obj;
                return new BaseInputConnection(composeInputHost.view, false);
            default:
                SubscriptionManager subscriptionManager = (SubscriptionManager) obj;

                Object inputData = null;
                SubscriptionManager.ManagedSubscription managedSubscription;

                // currentSubscription is read while holding the manager's monitor, and inputData
                // is read after the lock is released. Null is returned when no subscription is
                // set.
                synchronized (subscriptionManager) {
                    managedSubscription = subscriptionManager.currentSubscription;
                }

                if (managedSubscription != null) {
                    inputData = managedSubscription.inputData;
                }

                return inputData;
        }
    }
}
