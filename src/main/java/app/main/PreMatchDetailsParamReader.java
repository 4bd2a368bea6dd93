/*
 * Reads the PreMatchDetailsParam parcelable stored under "param", or null when it is absent or of
 * another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam;

public final class PreMatchDetailsParamReader {

    public static Object readPreMatchDetailsParam(final Bundle pBundle) {
        return pBundle.getParcelable("param", PreMatchDetailsParam.class);
    }
}
