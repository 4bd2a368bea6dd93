package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.ValriVelScreenParams;

public final class ValriVelScreenParamsReader {

    public static Object readValriVelScreenParams(final Bundle pBundle) {
        // Returns the ValriVelScreenParams under "param", or null when absent.
        return pBundle.getParcelable("param", ValriVelScreenParams.class);
    }
}
