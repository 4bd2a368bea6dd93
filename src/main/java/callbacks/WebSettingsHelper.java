/*
 * Allows algorithmic darkening on the given WebView settings.
 */
package callbacks;

import android.webkit.WebSettings;

public final class WebSettingsHelper {
    public static void setAlgorithmicDarkening(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}
