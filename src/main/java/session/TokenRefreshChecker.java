/*
 * Decides whether a stored installation auth token needs refreshing by comparing its expiry time
 * with the current system time plus a one-hour window.
 */
package session;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.installations.time.Clock;

import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenRefreshChecker {


    public static final long EXPIRY_WINDOW_SECONDS;
    public static final Pattern TOKEN_PATTERN;
    public final Clock clock;
    public static TokenRefreshChecker instance;

    public TokenRefreshChecker(Clock clock) {
        this.clock = clock;
    }

    static {
        EXPIRY_WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1L);
        // The pattern matches a whole string of exactly 39 characters: a leading A followed by 38
        // word characters or hyphens.
        TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    // A refresh is needed when there is no token or it expires within the window.
    public final boolean needsRefresh(@NonNull PersistedInstallationEntry tk) {
        // TextUtils.isEmpty treats null and "" alike, so a missing token also asks for a refresh.
        if (TextUtils.isEmpty(tk.getAuthToken())) {
            return true;
        } else {
            // Expiry is creation time plus lifetime, in seconds. A token created at 1000 with 3600
            // to live expires at 4600; at a current time of 1200 the limit is 4800, so a refresh
            // is needed.
            if (tk.getExpiresInSecs() + tk.getTokenCreationEpochInSecs() < EXPIRY_WINDOW_SECONDS + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())) {
                return true;
            }
        }

        return false;
    }

}
