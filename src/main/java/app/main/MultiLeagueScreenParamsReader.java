/*
 * Reads the multi-league screen's params from a Bundle under the key "param"; null when absent.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.MultiLeagueScreenParams;

public final class MultiLeagueScreenParamsReader {

    public static Object readMultiLeagueScreenParams(final Bundle pBundle) {
        return pBundle.getParcelable("param", MultiLeagueScreenParams.class);
    }
}
