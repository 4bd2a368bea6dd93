/*
 * Reads the LeagueScreenParams parcelable stored under "param", or null when it is absent or of
 * another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.LeagueScreenParams;

public final class LeagueScreenParamsReader {

    public static Object readLeagueScreenParams(final Bundle pBundle) {
        return pBundle.getParcelable("param", LeagueScreenParams.class);
    }
}
