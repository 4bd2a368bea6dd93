/*
 * Reads the BetDetailsParams parcelable stored under "param", or null when it is absent or of
 * another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.BetDetailsParams;

public final class BetDetailsParamsReader {

    public static Object readBetDetailsParams(final Bundle pBundle) {
        return pBundle.getParcelable("param", BetDetailsParams.class);
    }
}
