/*
 * Holds the rating prompt's process-wide static state: the install and last-prompt dates, the
 * launch count, the opt-out flag, the one-shot listener shared by the dialog's button listeners,
 * and the dialog reference cleared on dismiss. The listeners read these fields directly, and
 * optOut persists its flag to the same "RateThisApp" preferences file the cancel listener edits.
 */
package fo;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Date;

import app.util.SingleShotInvoker;

public final class RateThisApp {

    public static Date installDate = new Date();
    public static int launchCount = 0;
    public static boolean optedOut = false;
    public static Date lastPromptDate = new Date();
    public static SingleShotInvoker listener = null;
    /**
     * The dialog is held weakly so this static field does not by itself keep the dialog and its
     * context alive.
     */
    public static WeakReference<androidx.appcompat.app.AlertDialog> dialogRef = null;

    /**
     * Defaults to 7 install days and 10 launches, because the constructor takes installDays first
     * and launchTimes second.
     */
    public static Config config = new Config(7, 10);

    // Persists the opt-out flag so the dialog no longer appears.
    public static void optOut(Context context) {
        // apply() writes to disk asynchronously while the static flag below changes at once, so
        // code in this process sees the opt-out before it is persisted.
        final SharedPreferences.Editor editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("rta_opt_out", true);
        editor.apply();
        optedOut = true;
    }

    public static void setConfig(Config value) {
        config = value;
    }

    public static Config getConfig() {
        return config;
    }

    /**
     * Combines fixed thresholds with mutable counters and text resource ids. Because setConfig
     * swaps the whole object, a new Config starts its counters again at zero.
     */
    public static final class Config {

        public final int launchTimes;

        public final int installDays;

        public int shownCount = 0;
        public int dismissCount = 0;
        public int remindCount = 0;
        public int ratedCount = 0;
        public int laterCount = 0;

        /** The dialog's texts (string resources); 0 keeps the default text. */
        public int titleRes = 0;
        public int messageRes = 0;
        public int yesRes = 0;
        public int noRes = 0;
        public int cancelRes = 0;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

}
