/*
 * Keeps a small per-geofence history in its own private SharedPreferences file and uses it to
 * suppress "flapping", where a burst of transitions fires for one region in a short time. Each
 * record is keyed by the geofence id plus a suffix: the last transition type, and separate
 * wall-clock times for the last entry and the last exit. hasStateTriggeredWithinTimeFrame compares
 * the stored time for the same id and direction against an ignore period in seconds, and
 * updateTransactionStateForRegion records a new time. clearTransitionsNotPresentForMonitoring
 * prunes records whose id is no longer in the monitored map. The ignore period starts at 300 and
 * is replaced through setTransitionIgnorePeriod.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.location.Geofence;
import com.pribelix.android.sdk.internal.log.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GeofenceTransitionState {

    private SharedPreferences mPrefs;
    /**
     * These three literals are appended to the geofence id to form the preference keys, and
     * getGeofenceId splits keys on the same literals, so renaming one here also means changing the
     * regex there.
     */
    private final String TransitionType = "TransitionType";
    private final String TransitionTimeExit = "TransitionTimeExit";
    private final String TransitionTimeEntry = "TransitionTimeEntry";

    /**
     * In seconds. Stays at 300 (five minutes) until LocationSettings pushes a configured value,
     * which may be 0 when the config lacks the key.
     */
    private int transitionIgnorePeriod = 300;

    @Inject
    public GeofenceTransitionState(Context ctx) {
        mPrefs = ctx.getSharedPreferences("GEOFENCE_TRANSITION_STATE_FILE", Context.MODE_PRIVATE);
    }

    void setTransitionIgnorePeriod(int transitionIgnorePeriod) {
        this.transitionIgnorePeriod = transitionIgnorePeriod;
    }

	/*
     * To simply handle flapping (where lots of transitions are fired in a short time
	 * period) we can simply ignore transitions by storing the last transition and
	 * only accepting new transitions that occur some period after the previously
	 * accepted transition
	 */
    private boolean isTransitionOutsideOfTimeThreshold(String geofenceId, int transition) {
        Calendar cal = Calendar.getInstance();
        Logger.v("Time zone:" + cal.getTimeZone());
        Logger.v("Current time:" + cal);
        Logger.v("Current ignore period:" + transitionIgnorePeriod);
        // Moves the calendar back to the cut-off instant, for example now minus 300 s; a stored
        // time later than this counts as too recent.
        cal.add(Calendar.SECOND, -transitionIgnorePeriod);
        Logger.v("Time after offset:" + cal);

        // Long.MAX_VALUE is the default used when nothing has been stored for this id and
        // direction yet.
        long lastTransitionTime = getLastTransitionTimeForGeofence(geofenceId, transition);
        // if last transition expired
        if (Long.MAX_VALUE == lastTransitionTime || lastTransitionTime < cal.getTimeInMillis()) {
            return true;
        } else {
            Logger.d("Geofence: " + geofenceId + " transition state flapping, so ignored (" + lastTransitionTime + " > " + cal + ")");
        }
        return false;
    }

    private long getLastTransitionTimeForGeofence(String geofenceId, int transition) {
        // Only two time slots exist per geofence, so a DWELL or any other non-exit value reads the
        // entry time (see transitionTimeKey).
        return mPrefs.getLong(geofenceId + transitionTimeKey(transition), Long.MAX_VALUE);
    }

    /**
     * Looks at every key in the preferences file, so the type, entry and exit records of a dropped
     * geofence are all removed. Keys are collected first and then removed through one editor and a
     * single apply.
     */
    void clearTransitionsNotPresentForMonitoring(Map<String, SimpleGeofence> monitoredGeofences) {
        ArrayList<String> toRemove = new ArrayList<>();
        for (Map.Entry<String, ?> e : mPrefs.getAll().entrySet()) {
            if (!monitoredGeofences.containsKey(getGeofenceId(e.getKey()))) {
                Logger.v("removing: " + e.getKey());
                toRemove.add(e.getKey());
            }
        }

        if (toRemove.size() > 0) {
            SharedPreferences.Editor edit = mPrefs.edit();

            for (String s : toRemove) {
                edit.remove(s);
            }

            edit.apply();
        }
    }

    private String getGeofenceId(String prefKey) {
        // Element 0 is the text before the first suffix match. For example,
        // "home42TransitionTimeExit" yields "home42". An id that itself contains one of the
        // suffixes would be cut at that point.
        return prefKey.split("TransitionTimeEntry|TransitionTimeExit|TransitionType")[0];
    }

    /**
     * Returns true when the transition should be processed, meaning there is no recent record for
     * this id and direction. It only reads state and does not record the transition.
     */
    public boolean hasStateTriggeredWithinTimeFrame(final String geofenceId, int transition) {
        return isTransitionOutsideOfTimeThreshold(geofenceId, transition);
    }

    /**
     * Stores the type and the current wall-clock milliseconds under the entry or exit slot. apply
     * makes the values visible to later reads on this SharedPreferences at once and writes to disk
     * asynchronously.
     */
    public void updateTransactionStateForRegion(final String geofenceId, int transition) {
        SharedPreferences.Editor edit = mPrefs.edit();
        edit.putInt(geofenceId + TransitionType, transition);
        edit.putLong(geofenceId + transitionTimeKey(transition), System.currentTimeMillis());
        edit.apply();
    }

    public static String transitionAsString(int transition) {
        switch (transition) {

            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return "ENTER";
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return "EXIT";
            case Geofence.GEOFENCE_TRANSITION_DWELL:
                return "DWELL";
            default:
                return "UNKNOWN";
        }
    }

    private String transitionTimeKey(final int transition) {
        // 2 is the value of Geofence.GEOFENCE_TRANSITION_EXIT; every other value, including DWELL,
        // is mapped to the entry slot.
        return transition == 2 ? TransitionTimeExit : TransitionTimeEntry;
    }

}
