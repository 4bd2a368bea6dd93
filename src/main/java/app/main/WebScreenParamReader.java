/*
 * Reads the WebScreenParam parcelable stored under "param", or null when it is absent or of
 * another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.WebScreenParam;

public final class WebScreenParamReader {

    public static Object readWebScreenParam(final Bundle pBundle) {
        return pBundle.getParcelable("param", WebScreenParam.class);
    }
}
