/*
 * Reads the TopLeagueScreenParams parcelable stored under "param", or null when it is absent or of
 * another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams;

public final class TopLeagueScreenParamsReader {

    public static Object readTopLeagueScreenParams(final Bundle pBundle) {
        return pBundle.getParcelable("param", TopLeagueScreenParams.class);
    }
}
