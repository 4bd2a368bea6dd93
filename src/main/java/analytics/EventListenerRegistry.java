/*
 * Registers a listener with a wrapped measurement service. The listener is recorded once in the
 * service's shared list, then registered directly through the service's interface, or queued on
 * the service instead when that interface is absent or the direct call throws.
 */
package analytics;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.p2_2;
import com.google.android.gms.internal.measurement.z2_2;

import app.flags.EventReceiver;

import java.util.ArrayList;

public final class EventListenerRegistry {
    public final z2_2 service;

    public EventListenerRegistry(z2_2 service) {
        this.service = service;
    }

    public final void addListener(@NonNull EventListener eventListener) {
        z2_2 sdk = this.service;
        ArrayList listeners = sdk.c;
        p2_2 wrapper;
        // The list itself is the lock, so the duplicate check and the add are atomic with respect
        // to other callers. An equal listener that is already present only logs a warning.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); ++i) {
                if (!eventListener.equals(((Pair)listeners.get(i)).first)) continue;
                Log.w((String)"FA", (String)"OnEventListener already registered.");
                return;
            }
            wrapper = new p2_2(eventListener);
            listeners.add(new Pair(eventListener, (Object)wrapper));
        }
        // Registration runs outside the lock. Success returns early so the queued attempt below is
        // skipped, while any listed exception drops through to it.
        if (sdk.f != null) {
            try {
                sdk.f.registerOnMeasurementEventListener(wrapper);
                return;
            }
            catch (BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | RemoteException | SecurityException | UnsupportedOperationException e) {
                Log.w((String)"FA", (String)"Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.a(new m2_2(sdk, wrapper));
    }

    public interface EventListener
    extends EventReceiver {
    }
}
