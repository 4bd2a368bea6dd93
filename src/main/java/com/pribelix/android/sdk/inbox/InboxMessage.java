/*
 * Holds one inbox message and moves it between Android components through a Parcel. It is built
 * either from separate field values or from a server JSON object. Both constructors turn the
 * expiry and creation times from seconds into milliseconds. The JSON path fills in default card
 * colours and an empty image URL when those keys are absent. writeToParcel and the private Parcel
 * constructor must keep the same field order, and metadata travels as its JSON string.
 */
package com.pribelix.android.sdk.inbox;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxMessage implements Parcelable {
    /**
     * This is -1 for messages parsed from JSON.
     */
    private final int localDbId;
    private String subjectLine;
    private String ctaButtonText;
    private String ctaButtonUrl;
    private String contentHtml;
    private String cardImageUrl;
    private String cardForegroundColour;
    private String cardBackgroundColour;
    private String phash;
    private boolean readStatus;
    private long expiry;
    private long createdAt;
    private long messageId;
    private JSONObject metadata;

    public InboxMessage(int localId, String subjectLine, String content, String ctaButtonText, String ctaButtonUrl, String cardUrl, String cardBackgroundColour,
                        String cardForegroundColour, long messageId, String phash, int isRead, int expiryTimeStamp, int createdAt, JSONObject metadata) {
        this.localDbId = localId;
        this.subjectLine = subjectLine;
        this.contentHtml = content;
        this.ctaButtonText = ctaButtonText;
        this.ctaButtonUrl = ctaButtonUrl;
        this.cardImageUrl = cardUrl;
        this.cardBackgroundColour = cardBackgroundColour;
        this.cardForegroundColour = cardForegroundColour;
        this.messageId = messageId;
        this.phash = phash;
        // Any nonzero value counts as read.
        this.readStatus = isRead != 0;
        // The cast to long comes before the multiply so large second counts cannot overflow int,
        // e.g. 1700000000 becomes 1700000000000 ms.
        this.expiry = (long) expiryTimeStamp * 1000;
        this.createdAt = (long) createdAt * 1000;
        this.metadata = metadata;
    }

    public InboxMessage(JSONObject messageJson) throws JSONException {
        localDbId = -1;
        // getString throws JSONException when a key is missing, so sline, content, blbl, burl, id,
        // phash, end and created are all required.
        subjectLine = messageJson.getString("sline");
        // The content arrives percent-encoded, and Uri.decode turns e.g. %3Cp%3E back into <p>.
        contentHtml = Uri.decode(messageJson.getString("content"));
        ctaButtonText = messageJson.getString("blbl");
        ctaButtonUrl = messageJson.getString("burl");

        if (messageJson.has("card_url"))
            cardImageUrl = messageJson.getString("card_url");
        else
            cardImageUrl = "";

        // When the server omits colours, the background defaults to white and the foreground to
        // black.
        if (messageJson.has("bg_color"))
            cardBackgroundColour = getSafeColour(messageJson, "bg_color");
        else
            cardBackgroundColour = "#FFFFFF";

        if (messageJson.has("fg_color"))
            cardForegroundColour = getSafeColour(messageJson, "fg_color");
        else
            cardForegroundColour = "#000000";

        messageId = messageJson.getLong("id");
        phash = messageJson.getString("phash");
        // The read key is optional, and a missing key reads as unread.
        readStatus = messageJson.has("read") && messageJson.getInt("read") != 0;
        expiry = messageJson.getLong("end") * 1000;
        createdAt = messageJson.getLong("created") * 1000;
        // optJSONObject gives null when meta_data is missing or is not an object, so getMetadata
        // may return null.
        metadata = messageJson.optJSONObject("meta_data");
    }

    /**
     * Prefixes # unless the value already starts with it, e.g. FF0000 becomes #FF0000 while
     * #FF0000 stays as it is. A # later in the string does not count.
     */
    private String getSafeColour(JSONObject messageJson, String attr) throws JSONException {
        String colour = messageJson.getString(attr);

        if (colour.indexOf("#") != 0)
            colour = "#" + colour;

        return colour;
    }

    public int getLocalDbId() { return localDbId; }

    public String getSubjectLine() { return subjectLine; }
    public String getCtaButtonText() { return ctaButtonText; }
    public String getCtaButtonUrl() { return ctaButtonUrl; }
    public String getContentHtml() { return contentHtml; }
    public boolean isReadStatus() { return readStatus; }
    /**
     * InboxUtility.openMessage calls this only after the database reports at least one updated
     * row.
     */
    void setIsReadStatus(boolean readStatus) { this.readStatus = readStatus; }

    public String getPhash() { return phash; }

    public Long getCreatedAt() { return createdAt; }
    public long getMessageId() { return messageId; }
    public long getExpiry() { return expiry; }
    public String getCardImageUrl() { return this.cardImageUrl; }
    public String getCardBackgroundColour() { return cardBackgroundColour; }
    public String getCardForegroundColour() { return cardForegroundColour; }
    public JSONObject getMetadata() {
        return this.metadata;
    }

    /* Begin Parcelable code */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        dest.writeInt(localDbId);
        dest.writeString(subjectLine);
        dest.writeString(ctaButtonText);
        dest.writeString(ctaButtonUrl);
        dest.writeString(contentHtml);
        // writeValue writes a type tag before the value, so the reader must use readValue at this
        // same position.
        dest.writeValue(readStatus);
        dest.writeString(cardImageUrl);
        dest.writeString(cardBackgroundColour);
        dest.writeString(cardForegroundColour);
        dest.writeString(phash);
        dest.writeLong(expiry);
        dest.writeLong(createdAt);
        dest.writeLong(messageId);

        // Metadata is written as its string form, or as null when there is none, and the reader
        // parses it again.
        if (metadata != null)
            dest.writeString(metadata.toString());
        else
            dest.writeString(null);
    }

    private InboxMessage(Parcel parcel) {
        localDbId = parcel.readInt();
        subjectLine = parcel.readString();
        ctaButtonText = parcel.readString();
        ctaButtonUrl = parcel.readString();
        contentHtml = parcel.readString();

        // The boxed value may come back null, and in that case the message counts as unread.
        Object readStatus = parcel.readValue(getClass().getClassLoader());

        if (readStatus != null)
            this.readStatus = (boolean) readStatus;
        else
            this.readStatus = false;

        cardImageUrl = parcel.readString();
        cardBackgroundColour = parcel.readString();
        cardForegroundColour = parcel.readString();
        phash = parcel.readString();
        expiry = parcel.readLong();
        createdAt = parcel.readLong();
        messageId = parcel.readLong();

        String metadata = parcel.readString();

        // Metadata that is absent or cannot be parsed leaves the field null instead of failing the
        // whole read.
        if (metadata != null) {
            try {
                this.metadata = new JSONObject(metadata);
            } catch (JSONException e) {
                this.metadata = null;
            }
        } else {
            this.metadata = null;
        }
    }

    /**
     * Android finds this static field by its name to rebuild messages from a Parcel.
     */
    public static final Parcelable.Creator<InboxMessage> CREATOR = new Parcelable.Creator<InboxMessage>() {
        public InboxMessage createFromParcel(Parcel in) {
            return new InboxMessage(in);
        }
        public InboxMessage[] newArray(int size) {
            return new InboxMessage[size];
        }
    };
    /* End of Parcelable code */

    /** The key for getting the inbox message Id from the JSON data. */
    static final String INBOX_JSON_MESSAGE_ID_KEY = "id";
}
