/*
 * Holds a single argument and, on invoke, casts it and passes it to one of three calls chosen by
 * kind.
 */
package app.startup;

import android.widget.ImageView;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ObjectThunk
implements Function0 {
    public final Object arg;
    public final int kind;

    public ObjectThunk(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The default kind casts arg to ImageView, kind 1 casts it to the user change event
            // type, and kind 0 casts it to String. A wrong pairing throws ClassCastException at
            // invoke time.
            default: {
                return BrazeImageUtils.q((ImageView)this.arg);
            }
            case 1: {
                return BrazeInAppMessageManager.z((BrazeUserChangeEvent)this.arg);
            }
            case 0: 
        }
        return DefaultBrazeImageLoader.i((String)this.arg);
    }
}
