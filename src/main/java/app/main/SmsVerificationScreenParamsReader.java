/*
 * Reads the SmsVerificationScreenParams parcelable stored under "param", or null when it is absent
 * or of another type.
 */
package app.main;

import android.os.Bundle;

import com.belmenix.app.nav.params.concrete.SmsVerificationScreenParams;

public final class SmsVerificationScreenParamsReader {

    public static Object readSmsVerificationScreenParams(final Bundle pBundle) {
        return pBundle.getParcelable("param", SmsVerificationScreenParams.class);
    }
}
