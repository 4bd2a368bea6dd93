/*
 * Reads the BetsScreenParams parcelable stored under "param", or null when it is absent or of
 * another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.BetsScreenParams;

public final class BetsScreenParamsReader {

    public static Object readBetsScreenParams(final Bundle pBundle) {
        return pBundle.getParcelable("param", BetsScreenParams.class);
    }
}
