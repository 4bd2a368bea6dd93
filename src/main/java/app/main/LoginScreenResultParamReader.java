/*
 * Reads the LoginScreenResultParam parcelable stored under "param", or null when it is absent or
 * of another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.LoginScreenResultParam;

public final class LoginScreenResultParamReader {

    public static Object readLoginScreenResultParam(final Bundle pBundle) {
        return pBundle.getParcelable("param", LoginScreenResultParam.class);
    }
}
