/*
 * Persists inbox messages in one SQLite table, one row per message, grouped by a tracking id
 * string. Every list, count, lookup-by-remote-id and expiry query filters on that tracking id.
 * Messages enter through addMessage, which stores timestamps in seconds and starts each row
 * unread. getInboxMessageFromDB turns a row of the COLUMN_NAMES projection back into an
 * InboxMessage. Later calls update read state, attach a PNG card image or delete by the local row
 * id carried on the message. Each public method that reaches the database opens it through the
 * helper and closes it before returning, and schema version changes drop and recreate the table.
 */
package com.pribelix.android.sdk.internal.content.inbox;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pribelix.android.sdk.inbox.InboxMessage;
import com.pribelix.android.sdk.internal.log.Logger;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The helper creates or migrates the schema on first database access, keyed on DATABASE_NAME and
 * the version number of DATABASE_VERSION_CURRENT.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "rich_message_database";

    /**
     * Its versionNumber is the schema version given to SQLiteOpenHelper; a higher stored value
     * makes the platform call onDowngrade, a lower one onUpgrade.
     */
    private static final InboxDatabaseVersion DATABASE_VERSION_CURRENT = InboxDatabaseVersion.VERSION_5;
    private static final String TABLE_NAME = "messages";
    /**
     * read_state holds these integers; getUnreadCount binds FALSE as the string "0", which SQLite
     * compares numerically because the column has INTEGER affinity.
     */
    private static final int FALSE = 0;
    private static final int TRUE = 1;
    private static final String KEY_ID = "id";
    private static final String KEY_TRACKING_ID = "tracking_id";
    private static final String KEY_SUBJECT = "subject_line";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_LABEL = "button_label";
    private static final String KEY_URL = "button_url";
    private static final String KEY_CARD_IMAGE_URL = "card_image_url";
    private static final String KEY_CARD_IMAGE = "card_image";
    private static final String KEY_CARD_BACKGROUND_COLOR = "card_background_color";
    private static final String KEY_CARD_FOREGROUND_COLOR = "card_foreground_color";
    private static final String KEY_REMOTE_MSG_ID = "remote_message_id";
    private static final String KEY_PHASH = "phash";
    private static final String KEY_READ = "read_state";
    private static final String KEY_EXPIRATION = "expire_at";
    private static final String KEY_CREATED = "created_at";
    private static final String KEY_METADATA = "metadata";
    /**
     * Order matters: getInboxMessageFromDB reads cursor columns by position (0 is id, 15 is
     * metadata, 14 the image blob is skipped), so reordering or inserting a name here shifts every
     * field it reads.
     */
    private static final String[] COLUMN_NAMES =
            new String[] { KEY_ID, KEY_TRACKING_ID, KEY_SUBJECT, KEY_CONTENT, KEY_LABEL, KEY_URL,
                    KEY_CARD_IMAGE_URL, KEY_CARD_BACKGROUND_COLOR, KEY_CARD_FOREGROUND_COLOR,
                    KEY_REMOTE_MSG_ID, KEY_PHASH, KEY_READ, KEY_EXPIRATION, KEY_CREATED,
                    KEY_CARD_IMAGE, KEY_METADATA };

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION_CURRENT.versionNumber);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY, so SQLite assigns it when addMessage leaves it out, and that
        // value is the local db id later updates and deletes match on; created_at and expire_at
        // hold seconds, not milliseconds.
        String CREATE_TABLE_MESSAGES = "CREATE TABLE IF NOT EXISTS " +
                TABLE_NAME + "(" +
                KEY_ID + " INTEGER PRIMARY KEY," +
                KEY_TRACKING_ID + " TEXT," +
                KEY_SUBJECT + " TEXT," +
                KEY_CONTENT + " TEXT," +
                KEY_LABEL + " TEXT," +
                KEY_URL + " TEXT," +
                KEY_CARD_IMAGE_URL + " TEXT," +
                KEY_CARD_BACKGROUND_COLOR + " TEXT," +
                KEY_CARD_FOREGROUND_COLOR + " TEXT," +
                KEY_REMOTE_MSG_ID + " INTEGER," +
                KEY_PHASH + " TEXT," +
                KEY_READ + " INTEGER," +
                KEY_EXPIRATION + " INTEGER," +
                KEY_CREATED + " INTEGER," +
                KEY_CARD_IMAGE + " BLOB," +
                KEY_METADATA + " TEXT" + ")";
        db.execSQL(CREATE_TABLE_MESSAGES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any stored version outside 1 to 5 maps to VERSION_UNKNOWN, which takes the same path as
        // versions 1 to 4.
        InboxDatabaseVersion sdkVersion = InboxDatabaseVersion.fromInt(oldVersion);
        Logger.d("Upgrading Inbox database from " + oldVersion + " to version " + newVersion);
        // Unknown and versions 1 to 4 fall through to a single rebuild, while an old version of 5
        // matches no case and leaves the table untouched.
        switch (sdkVersion) {
            case VERSION_UNKNOWN:
            case VERSION_1:
            case VERSION_2:
            case VERSION_3:
            case VERSION_4:
                upgradeToVersion5(db);
        }
    }

    /**
     * No data is carried over: the table is dropped and recreated empty, losing every message,
     * read state and image.
     */
    private void upgradeToVersion5(SQLiteDatabase db) {
        dropTables(db);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.d("Downgrading Inbox database from " + oldVersion + " to version " + newVersion);
        dropTables(db);
        onCreate(db);
    }

    private void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    /**
     * Stores the bitmap as PNG bytes in card_image of the row whose id equals msg's local db id;
     * if no row has that id the update changes nothing. image must be non-null, since compress is
     * called on it directly.
     */
    public void addImageToMessage(InboxMessage msg, Bitmap image) {
        SQLiteDatabase db = this.getWritableDatabase();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 70, outputStream);
        ContentValues values = new ContentValues();
        values.put(KEY_CARD_IMAGE, outputStream.toByteArray());

        if (db != null) {
            db.update(TABLE_NAME, values, KEY_ID + " = ?",
                    new String[] { String.valueOf(msg.getLocalDbId()) });
            db.close();
        }
    }

    /**
     * Returns null when no row matches, the blob is NULL because no image was added, or the bytes
     * fail to decode. inMutable asks BitmapFactory for a bitmap the caller may draw on.
     */
    public Bitmap loadImageForMessage(InboxMessage msg) {
        SQLiteDatabase db = this.getReadableDatabase();
        Bitmap bitmap = null;
        Cursor imageCursor = null;

        if (db != null) {
            try {
                imageCursor = db.query(TABLE_NAME, new String[] { KEY_CARD_IMAGE },
                        KEY_ID + "=?", new String[] { String.valueOf(msg.getLocalDbId()) }, null, null,
                        null, null);
                if (imageCursor != null && imageCursor.moveToFirst()) {
                    byte[] imageBytes = imageCursor.getBlob(0);
                    if (imageBytes != null) {
                        try {
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inMutable = true;
                            bitmap =
                                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length,
                                            options);
                        } catch (Exception e) {
                            bitmap = null;
                        }
                    }

                }
            } finally {
                if (imageCursor != null) {
                    imageCursor.close();
                }
                db.close();
            }
        }

        return bitmap;
    }

    /**
     * Inserts a new row without checking for an existing remote id, so adding the same message
     * twice yields two rows with different local ids; a null msg is logged and ignored.
     */
    public void addMessage(InboxMessage msg, String trackingId) {

        if (msg == null) {
            Logger.w("Attempted to add a null message to the database!");
            return;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        // stored as seconds
        long createdUnixTime = msg.getCreatedAt() / 1000L;
        // Integer division truncates, e.g. 90,999 ms becomes 90 s, matching the seconds that
        // deleteAllExpiredMessages compares against.
        long expiryUnixTime = msg.getExpiry() / 1000L;

        ContentValues values = new ContentValues();
        values.put(KEY_TRACKING_ID, trackingId);
        values.put(KEY_SUBJECT, msg.getSubjectLine());
        values.put(KEY_CONTENT, msg.getContentHtml());
        values.put(KEY_LABEL, msg.getCtaButtonText());
        values.put(KEY_URL, msg.getCtaButtonUrl());
        values.put(KEY_CARD_IMAGE_URL, msg.getCardImageUrl());
        values.put(KEY_CARD_BACKGROUND_COLOR, msg.getCardBackgroundColour());
        values.put(KEY_CARD_FOREGROUND_COLOR, msg.getCardForegroundColour());
        values.put(KEY_REMOTE_MSG_ID, msg.getMessageId());
        values.put(KEY_PHASH, msg.getPhash());
        // New rows always start unread, whatever read state msg carries.
        values.put(KEY_READ, FALSE);
        values.put(KEY_CREATED, createdUnixTime);
        values.put(KEY_EXPIRATION, expiryUnixTime);
        // Null metadata leaves the column NULL, which getInboxMessageFromDB reads back as null
        // metadata.
        if (msg.getMetadata() != null) {
            values.put(KEY_METADATA, msg.getMetadata().toString());
        }
        if (db != null) {
            db.insert(TABLE_NAME, null, values);
            db.close();
        }
    }

    /**
     * Looks up by local row id regardless of tracking id; returns null when no row matches or its
     * metadata text is not valid JSON.
     */
    public InboxMessage getMessage(int id) {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        InboxMessage msg = null;
        if (db != null) {
            try {
                cursor =
                        db.query(TABLE_NAME, COLUMN_NAMES, KEY_ID + "=?",
                                new String[] { String.valueOf(id) }, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    msg = getInboxMessageFromDB(cursor);
                }
            } catch (JSONException e) {
                Logger.e("Malformed json:" + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        return msg;
    }

    /**
     * Matches both remote id and tracking id; with duplicate rows the first one the query yields
     * is returned, since no order is given.
     */
    public InboxMessage getMessageUsingRemoteId(long messageId, String trackingId) {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        InboxMessage msg = null;
        if (db != null) {
            try {
                cursor =
                        db.query(TABLE_NAME, COLUMN_NAMES, KEY_REMOTE_MSG_ID + "= ? AND " + KEY_TRACKING_ID + " = ?",
                                new String[] { String.valueOf(messageId), trackingId }, null, null,
                                null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    msg = getInboxMessageFromDB(cursor);
                }
            } catch (JSONException e) {
                Logger.e("Malformed json:" + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        return msg;
    }

    /**
     * Newest by created_at seconds, with the larger remote id winning ties; e.g. two rows both
     * created at second 100 with remote ids 7 and 9 return the one with 9.
     */
    public InboxMessage getLatestMessage(String trackingId) {
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        InboxMessage msg = null;
        if (db != null) {
            try {
                cursor =
                        db.query(TABLE_NAME, COLUMN_NAMES, KEY_TRACKING_ID + " = ?",
                                new String[] { trackingId }, null, null, KEY_CREATED + " DESC" + "," + KEY_REMOTE_MSG_ID + " DESC");
                if (cursor != null && cursor.moveToFirst()) {
                    msg = getInboxMessageFromDB(cursor);
                }
            } catch (JSONException e) {
                Logger.e("Malformed json:" + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        return msg;
    }

    /**
     * Returns messages newest first under the same ordering as getLatestMessage, or an empty list
     * when none exist. A metadata parse failure ends the loop, so the list keeps only rows read
     * before the bad one.
     */
    public List<InboxMessage> getAllMessages(String trackingId) {
        List<InboxMessage> messages = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null) {
            Cursor cursor = null;
            try {
                cursor =
                        db.query(TABLE_NAME, COLUMN_NAMES, KEY_TRACKING_ID + " = ?",
                                new String[] { trackingId }, null, null, KEY_CREATED + " DESC" + ", " + KEY_REMOTE_MSG_ID + " DESC");
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        InboxMessage msg = getInboxMessageFromDB(cursor);
                        messages.add(msg);
                    } while (cursor.moveToNext());
                }
            } catch (JSONException e) {
                Logger.e("Malformed json:" + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        return messages;
    }

    /**
     * Reads by position in the COLUMN_NAMES projection; tracking id (1) and image blob (14) are
     * not copied into the message. Throws JSONException when the metadata text is not a JSON
     * object.
     */
    private InboxMessage getInboxMessageFromDB(Cursor c) throws JSONException {
        InboxMessage msg;
        int localDbId = c.getInt(0);
        String subject = c.getString(2);
        String text = c.getString(3);
        String label = c.getString(4);
        String url = c.getString(5);
        String card_img_url = c.getString(6);
        String cardBackgroundColor = c.getString(7);
        String cardForegroundColor = c.getString(8);
        long remoteMesageId = c.getLong(9);
        String phash = c.getString(10);
        int readState = c.getInt(11);
        int expireAt = c.getInt(12);
        int createdAt = c.getInt(13);
        JSONObject metadata = null;
        if (c.getString(15) != null) {
            metadata = new JSONObject(c.getString(15));
        }
        msg = new InboxMessage(localDbId, subject, text, label, url, card_img_url, cardBackgroundColor, cardForegroundColor, remoteMesageId, phash, readState, expireAt, createdAt, metadata);

        return msg;
    }

    /**
     * Returns the number of rows updated, 0 when no row has msg's local id, and -1 when msg is
     * null or no database handle was obtained.
     */
    public int setMessageAsRead(InboxMessage msg) {
        int numberOfMessagesAffected = -1;
        if (msg == null) {
            Logger.w("Attempted to mark a null message as read");
            return numberOfMessagesAffected;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_READ, TRUE);
        if (db != null) {
            numberOfMessagesAffected =
                    db.update(TABLE_NAME, values, KEY_ID + " = ?",
                            new String[] { String.valueOf(msg.getLocalDbId()) });
            db.close();
        }
        return numberOfMessagesAffected;
    }

    /**
     * Same contract as setMessageAsRead, writing FALSE instead of TRUE.
     */
    public int setMessageAsUnread(InboxMessage msg) {
        int numberOfMessagesAffected = -1;
        if (msg == null) {
            Logger.w("Attempted to mark a null message as unread");
            return numberOfMessagesAffected;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_READ, FALSE);
        if (db != null) {
            numberOfMessagesAffected =
                    db.update(TABLE_NAME, values, KEY_ID + " = ?",
                            new String[] { String.valueOf(msg.getLocalDbId()) });
            db.close();
        }
        return numberOfMessagesAffected;
    }

    /**
     * Deletes by local row id only, without checking the tracking id.
     */
    public void deleteMessage(InboxMessage msg) {
        if (msg == null) {
            Logger.w("Attempted to delete a null message");
            return;
        }

        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            db.delete(TABLE_NAME, KEY_ID + " = ?",
                    new String[] { String.valueOf(msg.getLocalDbId()) });
            db.close();
        }
    }

    /**
     * Builds {"notification":[{"id":remoteId,"read":0 or 1},...]} for one tracking id, highest
     * remote id first; with no rows the result is {"notification":[]}.
     */
    public JSONObject getAllForHash(String trackingId) {
        JSONArray notifications = new JSONArray();
        JSONObject resultBody = new JSONObject();
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null) {
            Cursor cursor = null;
            try {
                cursor =
                        db.query(TABLE_NAME, new String[] { KEY_REMOTE_MSG_ID,
                                        KEY_READ }, KEY_TRACKING_ID + " = ?", new String[]{trackingId}, null,
                                null,
                                KEY_REMOTE_MSG_ID + " DESC");

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // A failure while building one entry skips only that entry and the loop
                        // continues.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("id", cursor.getLong(0));
                            jsonObject.put("read", cursor.getInt(1));
                            notifications.put(jsonObject);
                        } catch (JSONException e) {
                            // log & eat
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        try {
            resultBody.put("notification", notifications);
        } catch (JSONException e) {
            // log & eat
            e.printStackTrace();
        }
        return resultBody;
    }

    /**
     * Remote ids for one tracking id, newest created_at first; a remote id stored in several rows
     * appears once per row.
     */
    public List<Long> getAllRemoteIds(String trackingId) {
        List<Long> remoteIds = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null) {
            Cursor cursor = null;
            try {
                cursor = db.query(TABLE_NAME, new String[] { KEY_REMOTE_MSG_ID },
                        KEY_TRACKING_ID + " = ?", new String[]{trackingId}, null, null,
                        KEY_CREATED + " DESC");
                if (cursor.moveToFirst()) {
                    do {
                        remoteIds.add(cursor.getLong(0));
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
            }
        }
        return remoteIds;
    }

    /**
     * Deletes rows whose expire_at is strictly before the current second, so a message expiring at
     * exactly that second is kept until a later call.
     */
    public void deleteAllExpiredMessages(String trackingId) {
        Date curDate = new Date();
        // expiry is stored in seconds
        String params = (curDate.getTime() / 1000L) + "";
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            db.delete(TABLE_NAME, KEY_EXPIRATION + " < ? AND " + KEY_TRACKING_ID + " = ?", new String[] { params, trackingId });
            db.close();
        }
    }

    /**
     * Counts unread rows by fetching their ids and taking the cursor size; -1 means no database
     * handle or no cursor was obtained.
     */
    public int getUnreadCount(String trackingId) {
        SQLiteDatabase db = this.getReadableDatabase();
        int unreadMessages = -1;
        if (db != null) {
            Cursor cursor =
                    db.query(TABLE_NAME, new String[] { KEY_ID }, KEY_READ + " = ? AND " + KEY_TRACKING_ID + " = ?",
                            new String[] { Integer.toString(FALSE), trackingId }, null, null, null);
            if (cursor != null) {
                unreadMessages = cursor.getCount();
                cursor.close();
            }
            db.close();
        }
        return unreadMessages;
    }

    /**
     * Maps stored schema numbers to constants so onUpgrade can switch on them.
     */
    private enum InboxDatabaseVersion {
        VERSION_UNKNOWN(-1),
        VERSION_1(1),
        VERSION_2(2),
        VERSION_3(3),
        VERSION_4(4),
        VERSION_5(5);

        final int versionNumber;

        InboxDatabaseVersion(int versionNumber) {
            this.versionNumber = versionNumber;
        }

        /**
         * Any number other than 1 to 5, including 0 or a higher future version, yields
         * VERSION_UNKNOWN.
         */
        public static InboxDatabaseVersion fromInt(int i) {
            switch (i) {
                case 1: {
                    return VERSION_1;
                }
                case 2: {
                    return VERSION_2;
                }
                case 3: {
                    return VERSION_3;
                }
                case 4: {
                    return VERSION_4;
                }
                case 5: {
                    return VERSION_5;
                }
            }
            return VERSION_UNKNOWN;
        }
    }
}
