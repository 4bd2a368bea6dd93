/*
 * Reads the CountryScreenParams parcelable stored under "param", or null when it is absent or of
 * another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.CountryScreenParams;

public final class CountryScreenParamsReader {

    public static Object readCountryScreenParams(final Bundle pBundle) {
        return pBundle.getParcelable("param", CountryScreenParams.class);
    }
}
