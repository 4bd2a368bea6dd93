/*
 * Keeps, per tracking id, the remote message ids flagged for deletion in private
 * SharedPreferences, stored as one JSON string shaped like {"trackingId":{"42":true}}.
 * flagForDeletion reads a tracking id's set through getFlaggedDeletions, adds the id and writes
 * the whole set back with setFlaggedDeletions, which replaces only that tracking id's entry.
 * isFlaggedForDeletion reads the same set.
 */
package com.pribelix.android.sdk.internal.content.inbox;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.settings.Settings;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxInfo {

    private static final String INBOX_INFO_SHARED_PREFERENCES = "INBOX_INFO_SHARED_PREFERENCES";
    private static final String INBOX_MESSAGE_DELETES_KEY = "INBOX_MESSAGE_DELETES_KEY";


    private SharedPreferences preferences;
    private Settings settings;

    @Inject
    public InboxInfo(Context context, Settings settings) {
        this.preferences = context.getSharedPreferences(INBOX_INFO_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        this.settings = settings;
    }

    /**
     * Returns false when the id was never flagged, its value is JSON null, or the value cannot be
     * read as a boolean.
     */
    public boolean isFlaggedForDeletion(long remoteId, String trackingId) {
        JSONObject scheduledDeletes = getFlaggedDeletions(trackingId);
        boolean result = false;
        try {
            String remoteIdKey = Long.toString(remoteId);
            if (!scheduledDeletes.isNull(remoteIdKey)) {
                result = scheduledDeletes.getBoolean(remoteIdKey);
            }
        }
        catch (JSONException e) {
            Logger.e(e.toString());
        }
        return result;
    }

    public void flagForDeletion(long remoteId, String trackingId) {
        JSONObject scheduledDeletes = getFlaggedDeletions(trackingId);
        try {
            scheduledDeletes.put(Long.toString(remoteId), true);
        }
        catch (JSONException e) {
            Logger.e(e.toString());
        }
        setFlaggedDeletions(scheduledDeletes, trackingId);
    }

    /**
     * Rereads the stored string first so other tracking ids' entries survive; apply() updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    public void setFlaggedDeletions(JSONObject scheduledDeletions, String trackingId) {
        try {
            JSONObject deletionsFromPrefs = new JSONObject(preferences.getString(INBOX_MESSAGE_DELETES_KEY, "{}"));
            deletionsFromPrefs.put(trackingId, scheduledDeletions);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(INBOX_MESSAGE_DELETES_KEY, deletionsFromPrefs.toString());
            editor.apply();
        }
        catch (JSONException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Returns an empty object when the tracking id has no entry, its entry is not a JSON object,
     * or the stored data fails to parse, so callers then see no flags.
     */
    private JSONObject getFlaggedDeletions(String trackingId) {
        JSONObject deletionsFromPrefs = new JSONObject();
        try {
            JSONObject allDeletionsFromPrefs = new JSONObject(preferences.getString(INBOX_MESSAGE_DELETES_KEY, "{}"));
            if (allDeletionsFromPrefs.has(trackingId)) {
                deletionsFromPrefs = allDeletionsFromPrefs.getJSONObject(trackingId);
            }
        }
        catch (JSONException e) {
            Logger.e("Scheduled inbox message deletion data is corrupted. Clearing all scheduled deletions.");
            setFlaggedDeletions(deletionsFromPrefs, trackingId);
        }
        return deletionsFromPrefs;
    }
}
