/*
 * Reads the WebScreenNavParams parcelable stored under "param", or null when it is absent or of
 * another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.WebScreenNavParams;

public final class WebScreenNavParamsReader {

    public static Object readWebScreenNavParams(final Bundle pBundle) {
        return pBundle.getParcelable("param", WebScreenNavParams.class);
    }
}
