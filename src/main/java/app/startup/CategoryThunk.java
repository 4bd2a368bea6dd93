/*
 * A supplier selected by kind that mostly forwards to fixed static calls. The default kind instead
 * searches the settings entries.
 */
package app.startup;

import com.braze.managers.b_2;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.z0_2;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

import app.settings.AppSettings;

public final class CategoryThunk implements Function0 {
    public final int kind;

    public CategoryThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // first entry whose key is "com"
                AppSettings appSettings;
                Iterator<AppSettings> iterator = ((Iterable<AppSettings>)AppSettings.entries).iterator();
                // hasNext is tested before each next, so an exhausted iterator with no match
                // throws NoSuchElementException, and an entry keyed "com" must exist. For entries
                // A, com, B the loop stops on the second entry and never reads B.
                do {
                    if (iterator.hasNext()) continue;
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                } while (!(appSettings = iterator.next()).key.equals((Object)"com"));
                return appSettings;
            }
            case 4: {
                return z0_2.a();
            }
            case 3: {
                return ((BrazeNotificationStyleFactory.Companion) null).f();
            }
            case 2: {
                return InAppMessageImmersiveBaseView.g();
            }
            case 1: {
                return b_2.b();
            }
            // Kind 0 falls to the return after the switch.
            case 0: 
        }
        return com.braze.images.d_2.d();
    }
}
