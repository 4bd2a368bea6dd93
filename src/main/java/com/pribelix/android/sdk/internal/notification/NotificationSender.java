/*
 * Builds and posts Android notifications from three sources: a local call with text and metadata,
 * an FCM RemoteMessage, and a geofence JSON payload. Each public overload pulls its fields into
 * plain values and a metadata Bundle, then hands them to one private method that assembles a
 * NotificationCompat builder. That method draws a notification id from Settings. The id is used
 * for NotificationManager.notify and to derive request codes for two broadcast PendingIntents
 * aimed at NotificationBroadcastReceiver, which back the action buttons chosen by category.
 * Tapping the notification opens an activity that receives the push hash and metadata, while
 * sound, icons, color and big picture come from Settings and the metadata Bundle.
 */
package com.pribelix.android.sdk.internal.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.pribelix.android.sdk.Options;
import com.pribelix.android.sdk.internal.AppDetails;
import com.pribelix.android.sdk.internal.Utils;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.notification.remote.NotificationBroadcastReceiver;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSender
{
    /*
        Los datos de la notificación remota pueden llegar con las siguientes keys:

        "ol_push_title" | título de la notificación
        "ol_event_1" | primer evento que se pasa al receptor de acciones de la notificación
        "ol_event_2" | segundo evento que se pasa al receptor de acciones de la notificación
        "ol_deeplink_url_1" | primera deep link o landing url
        "ol_deeplink_url_2" | segunda deep link o landing url
        "ol_deeplink_app_1" | app asociada a "ol_deeplink_url_1"
        "ol_deeplink_app_2" | app asociada a "ol_deeplink_url_2"
        "ol_push_action_category" | categoría que define los dos botones de la notificación (ver las constantes *_CATEGORY).
        "payload" | mensaje/descripción que se presenta en la notificación
    */

    public static final String REMOTE_PUSH_KEY_NOTIFICATION_TEXT = "payload";
    public static final String REMOTE_PUSH_KEY_NOTIFICATION_TITLE_TEXT = "ol_push_title";
    /**
     * The same key strings are reused as extra names on the broadcast intent, so
     * NotificationBroadcastReceiver reads events and links under the keys they arrived with.
     */
    public static final String REMOTE_PUSH_KEY_OL_EVENT = "ol_event_1";
    public static final String REMOTE_PUSH_KEY_OL_EVENT_2 = "ol_event_2";
    public static final String REMOTE_PUSH_KEY_OL_DEEP_LINK = "ol_deeplink_url_1";
    public static final String REMOTE_PUSH_KEY_OL_DEEP_LINK_2 = "ol_deeplink_url_2";
    public static final String REMOTE_PUSH_KEY_NOTIFICATION_CATEGORY_TEXT = "ol_push_action_category";
    public static final String REMOTE_PUSH_KEY_OL_APP_LINK = "ol_deeplink_app_1";
    public static final String REMOTE_PUSH_KEY_OL_APP_LINK_2 = "ol_deeplink_app_2";

    /**
     * Category values are matched case-sensitively with Objects.equals against the payload's
     * category string, and each picks one positive and one negative button label; any value
     * outside this set gives a notification with no buttons.
     */
    public static final String ACCEPT_CATEGORY = "ACCEPT";
    public static final String ADD_CATEGORY = "ADD";
    public static final String YES_CATEGORY = "YES";
    public static final String MORE_CATEGORY = "MORE";
    public static final String REDEEM_CATEGORY = "REDEEM";
    public static final String SPIN_CATEGORY = "SPIN";
    public static final String OPT_IN_CATEGORY = "OPT_IN";
    public static final String TAKE_ME_CATEGORY = "TAKE_ME";
    public static final String PLAY_CATEGORY = "PLAY";
    public static final String TICKETS_CATEGORY = "TICKETS";
    public static final String LEARN_MORE_CATEGORY = "LEARN_MORE";
    public static final String LIKE_CATEGORY = "LIKE";
    public static final String REMIND_CATEGORY = "REMIND";
    public static final String SHOW_CATEGORY = "SHOW";
    public static final String ODDS_CATEGORY = "ODDS";
    public static final String RACE_CATEGORY = "RACE";
    public static final String MATCH_CATEGORY = "MATCH";
    public static final String MY_BETS_CATEGORY = "MY_BETS";
    public static final String MY_WAGERS_CATEGORY = "MY_WAGERS";




    /**
     * Push-payload metadata (push-related) keys.
     */
    public static final String METADATA_KEY_SOUND = "sound";


    /**
     * Push-payload metadata (offers-related) keys.
     */
    public static final String METADATA_KEY_BIG_PICTURE = "big_picture";

    /**
     * These keys are read from the geofence JSON with optString, so a missing key yields an empty
     * string rather than an exception.
     */
    public static final String GEO_KEY_METADATA = "messagecontent";
    public static final String GEO_KEY_NOTIFICATION_TEXT = "pushtext";
    public static final String GEO_KEY_PHASH = "phash";

    /**
     * These collaborators are set once by the constructor and shared by every overload; nothing
     * reassigns them afterwards.
     */
    private Settings settings;
    private HttpClient httpClient;
    private Context context;
    private NotificationManager notificationManager;
    private Utils utils;
    private Options options;
    private AppDetails appDetails;

    /**
     * Dagger builds this class through NotificationSender_Factory, which passes each dependency
     * from its Provider.
     */
    @Inject
    public NotificationSender(Context context, Settings settings, HttpClient httpClient, NotificationManager notificationManager, Utils utils, Options options, AppDetails appDetails) {
        this.context = context;
        this.settings = settings;
        this.httpClient = httpClient;
        this.notificationManager = notificationManager;
        this.utils = utils;
        this.options = options;
        this.appDetails = appDetails;
    }

    /**
     * Sends a local notification.
     * @param text Notification text.
     * @param map Metadata for the notification.
     * @param phash Push hash.
     * @param notificationActivityClassName Name of the class that should open on notification tap.
     */
    public void sendNotification(String text, Map<String, String> map, String phash, String notificationActivityClassName) {
        // The map becomes a Bundle so that all three entry points hand the same metadata type to
        // the private builder method.
        Bundle metadata = MetadataBundleMapper.getBundle(map);
        Logger.d("Displaying local notification with text:\n" + text + "\nMetadata: " + metadata + "\nphash: " + phash + "\nNotification Activity: " + notificationActivityClassName);
        // Local notifications carry no title, category, events or links, so the title falls back
        // to the app name and no action buttons are added; this is the only path that passes an
        // activity class name.
        sendNotification(text, null, metadata, phash, notificationActivityClassName, null, null, null, null, null,null,null);
    }

    /**
     * Sends a remote notification received via FCM.
     */
    public void sendNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // The phash under "p" marks the payload as an PribeLix one. Without it nothing is
        // shown.
        String phash = data.get("p");
        if (phash == null) {
            Logger.e("Received Firebase notification that does not have a phash (key \"p\"). PribeLix does not recognise this payload, " +
                    "it will be ignored. Payload was:\n" + data);

            return;
        }

        Logger.d("Displaying Firebase RemoteMessage notification with data:\n" + data);

        String notificationText = data.get(REMOTE_PUSH_KEY_NOTIFICATION_TEXT);
        // A missing text becomes an empty string, so the builder and the BigText style never
        // receive null text.
        if (notificationText == null) {
            notificationText = "";
        }

        // Any of these may be null; the private method skips null events and null or empty links,
        // and a null category adds no buttons.
        String title = data.get(REMOTE_PUSH_KEY_NOTIFICATION_TITLE_TEXT);
        String event = data.get(REMOTE_PUSH_KEY_OL_EVENT);
        String event2 = data.get(REMOTE_PUSH_KEY_OL_EVENT_2);
        String deepLink = data.get(REMOTE_PUSH_KEY_OL_DEEP_LINK);
        String deepLink2 = data.get(REMOTE_PUSH_KEY_OL_DEEP_LINK_2);
        String category = data.get(REMOTE_PUSH_KEY_NOTIFICATION_CATEGORY_TEXT);
        String landing = data.get(REMOTE_PUSH_KEY_OL_APP_LINK);
        String landing2 = data.get(REMOTE_PUSH_KEY_OL_APP_LINK_2);

        // The whole data map, including the keys already read above and "p", becomes metadata and
        // later ends up as extras on the tap intent.
        Bundle metadata = MetadataBundleMapper.getBundle(data);

        sendNotification(notificationText, title, metadata, phash, null, category, event, event2, deepLink, deepLink2, landing, landing2);
    }

    /**
     * Sends a notification received via geofence.
     */
    public void sendNotification(JSONObject payload) throws JSONException {
        Logger.d("Displaying geo notification JSON payload:\n" + payload);

        // A payload without "phash" gives an empty phash here, and that empty string is still put
        // under "p" on the tap intent.
        String notificationText = payload.optString(GEO_KEY_NOTIFICATION_TEXT);
        String phash = payload.optString(GEO_KEY_PHASH);
        // Metadata arrive URL-encoded inside the payload.
        String metadataValue = Uri.decode(payload.optString(GEO_KEY_METADATA));
        Bundle metadata = MetadataBundleMapper.getBundle(metadataValue);

        // Geo notifications get no title, buttons or activity override, so they open
        // options.notificationActivity with the app name as the title.
        sendNotification(notificationText, null, metadata, phash, null, null, null, null, null, null, null, null);
    }

    /**
     * Assembles and posts one notification in this order: base builder, id, action PendingIntents,
     * category buttons, title and style, color and icons, sound, big picture, then the tap intent.
     * The BigText style set first is replaced only when a big picture loads, and loadBitMap
     * returns its bitmap before notify is reached.
     */
    private void sendNotification(String text, String title, Bundle metadata, String phash, String notificationActivityClassName, String category, String event, String event2, String deepLink, String deepLink2, String landing, String landing2) {
        // PRIORITY_HIGH ranks the notification on devices without channels, while on channel-based
        // versions the channel id from Settings decides importance; auto-cancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, settings.getNotificationChannelId())
                .setContentText(text)
                .setSmallIcon(settings.getAppIcon())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        // This one id is the notify id, the base of both action request codes and the value passed
        // with the tap intent, which ties all three to a single notification.
        int notificationId = settings.getNextNotificationId();

        Intent intentEvent = new Intent(context, NotificationBroadcastReceiver.class);
        // Events are added whenever they are non-null, even if empty, whereas the link and app
        // extras below also require a non-empty string.
        if (event != null) {
            intentEvent.putExtra(REMOTE_PUSH_KEY_OL_EVENT, event);
        }
        if (event2 != null) {
            intentEvent.putExtra(REMOTE_PUSH_KEY_OL_EVENT_2, event2);
        }
        if (deepLink != null && !deepLink.isEmpty()) {
            intentEvent.putExtra(REMOTE_PUSH_KEY_OL_DEEP_LINK, deepLink);
        }
        if (deepLink2 != null && !deepLink2.isEmpty()) {
            intentEvent.putExtra(REMOTE_PUSH_KEY_OL_DEEP_LINK_2, deepLink2);
        }
        if (landing != null && !landing.isEmpty()) {
            intentEvent.putExtra(REMOTE_PUSH_KEY_OL_APP_LINK, landing);
        }
        if (landing2 != null && !landing2.isEmpty()) {
            intentEvent.putExtra(REMOTE_PUSH_KEY_OL_APP_LINK_2, landing2);
        }

        Log.e("sendNotification: ", "notificationId : " + notificationId + " event : " + event + "event 2 : " + event2 + "deepLink : " + deepLink + " deepLink2 : " + deepLink2);
        // These two extras give the receiver the configured callback and tell it which
        // notification the button press came from.
        intentEvent.putExtra("NOTIFICATION_CALLBACK", options.notificationActionCallback);
        intentEvent.putExtra("notification_id", notificationId);

        // Apart from this extra the two button intents are identical, so "1" is the only thing
        // that marks the first button.
        intentEvent.putExtra("NOTIFICATION_ACTION", "1");
        // Request codes derived from the notification id keep the two PendingIntents distinct,
        // both from each other and from those of other notifications. Intents that differ only in
        // extras would otherwise resolve to the same PendingIntent.
        PendingIntent piEvent = PendingIntent.getBroadcast(context, notificationId * 2, intentEvent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // The system records the Intent's extras when a PendingIntent is created, so overwriting
        // the extra with "2" affects only piEvent2. For notification id 7 the request codes are 14
        // and 15, and id 8 gets 16 and 17, so codes from different notifications never collide.
        intentEvent.putExtra("NOTIFICATION_ACTION", "2");
        PendingIntent piEvent2 = PendingIntent.getBroadcast(context, notificationId * 2 + 1, intentEvent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // The first action always carries piEvent ("1") with the positive label and the second
        // carries piEvent2 ("2") with the negative one; a null or unlisted category leaves the
        // notification without buttons.
        if (Objects.equals(category, ACCEPT_CATEGORY)) {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Accept", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Decline", piEvent2);
        } else if (Objects.equals(category, YES_CATEGORY)) {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Yes", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "No", piEvent2);
        }else if (Objects.equals(category, MORE_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "More", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "No Thanks", piEvent2);
        }else if (Objects.equals(category, REDEEM_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Redeem now", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Later", piEvent2);
        }else if (Objects.equals(category, SPIN_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Spin Now", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Later", piEvent2);
        }else if (Objects.equals(category, OPT_IN_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Opt-In", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", piEvent2);
        }else if (Objects.equals(category, TAKE_ME_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Take Me There", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", piEvent2);
        }else if (Objects.equals(category, PLAY_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Play Now", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Remind Me Later", piEvent2);
        }else if (Objects.equals(category, TICKETS_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Tickets", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Remind Me Later", piEvent2);
        }else if (Objects.equals(category, LEARN_MORE_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Learn More", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", piEvent2);
        }else if (Objects.equals(category, LIKE_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Like", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Dislike", piEvent2);
        }else if (Objects.equals(category, REMIND_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Remind Me", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Don’t Remind Me", piEvent2);
        }else if (Objects.equals(category, SHOW_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Show Me", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", piEvent2);
        }else if (Objects.equals(category, ADD_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Add", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "No Thanks", piEvent2);
        }else if (Objects.equals(category, ODDS_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Odds", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "No Thanks", piEvent2);
        }else if (Objects.equals(category, RACE_CATEGORY))
        {

            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Race", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", piEvent2);
        }else if (Objects.equals(category, MATCH_CATEGORY))
        {
            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Match", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", piEvent2);

        }else if (Objects.equals(category, MY_BETS_CATEGORY))
        {
            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Bets", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", piEvent2);
        }else if (Objects.equals(category, MY_WAGERS_CATEGORY))
        {
            notificationBuilder.addAction(android.R.drawable.ic_notification_overlay, "Wagers", piEvent)
                    .addAction(android.R.drawable.ic_notification_clear_all, "Not Now", piEvent2);
        }

        // Null or empty titles, which the local and geo paths always pass, fall back to the
        // application name.
        if (title == null || title.isEmpty()) {
            title = appDetails.getAppName();
        }

        notificationBuilder.setContentTitle(title);
        // BigTextStyle lets long text expand; it stays in place unless a big picture loads further
        // down.
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(text));

        int iconBackgroundColor = settings.getIconBackgroundColor();

        // A value of -1 from Settings skips the accent color, and -1 for the large icon below
        // skips decoding.
        if (iconBackgroundColor != -1) {
            notificationBuilder.setColor(iconBackgroundColor);
        }

        if (settings.getLargeNotificationIcon() != -1) {
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), settings.getLargeNotificationIcon());
            // decodeResource returns null when the resource cannot be decoded as a bitmap, and
            // then no large icon is set.
            if (icon != null) {
                notificationBuilder.setLargeIcon(icon);
            }
        }

        // With a custom sound set, DEFAULT_SOUND is left out of the defaults, because that flag
        // would make the notification play the default sound instead of the URI set by
        // setCustomNotificationSound.
        if (!setCustomNotificationSound(notificationBuilder, metadata)) {
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        } else {
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE);
        }

        String bigPictureUrl = metadata.getString(METADATA_KEY_BIG_PICTURE);

        // The URL comes from metadata under "big_picture". On success BigPictureStyle replaces the
        // BigText style and shows the text as its summary; an IOException leaves the BigText style
        // in place.
        if (bigPictureUrl != null && !bigPictureUrl.isEmpty()) {
            try {
                Bitmap bigPicture = httpClient.loadBitMap(bigPictureUrl);
                NotificationCompat.BigPictureStyle notificationStyle = new NotificationCompat.BigPictureStyle();
                notificationStyle.setBigContentTitle(title);
                notificationStyle.bigPicture(bigPicture);
                notificationStyle.setSummaryText(text);

                notificationBuilder.setStyle(notificationStyle);
            } catch (IOException e) {
                Logger.e("Failed to load image for BigPicture style notification", e);
            }
        }

        // options.notificationActivity is the default target. A given class name overrides it, and
        // a name that cannot be found falls back to the default with an error log.
        Class<?> notificationActivityClass = options.notificationActivity;

        if (notificationActivityClassName != null) {
            try {
                notificationActivityClass = Class.forName(notificationActivityClassName);
            } catch (ClassNotFoundException e) {
                Logger.e("Could not find class " + notificationActivityClassName + " that was provided as the notification activity. Using default class " + notificationActivityClass + " instead.", e);
            }
        }

        Intent notificationIntent = new Intent(context, notificationActivityClass);
        // The push hash under "p" and every metadata entry go to the opened activity as extras, so
        // it sees the same keys the payload carried.
        notificationIntent.putExtra("p", phash);
        notificationIntent.putExtras(metadata);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from outside an activity
        // context, and CLEAR_TOP removes activities stacked above an existing instance of the
        // target.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_ONE_SHOT lets the tap intent fire once, and the notification id is handed over
        // together with it.
        notificationBuilder.setContentIntent(utils.getPendingIntentActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE));

        // Without a NotificationManager the notification is dropped, and only an error is logged.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notificationBuilder.build());
        } else {
            Logger.e("Could not deliver notification because the NotificationManager was null!");
        }
    }

    private boolean setCustomNotificationSound(NotificationCompat.Builder notificationBuilder, Bundle metadata) {
        String sound = metadata.getString(METADATA_KEY_SOUND);
        if (sound == null || sound.isEmpty()) {
            return false;
        }

        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource matches, and the check below treats that as not
        // found.
        int resourceId = resources.getIdentifier(sound, "raw", context.getPackageName());

        if (resourceId > 0) {
            Uri soundResourceUri = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(resources.getResourcePackageName(resourceId))
                    .appendPath(resources.getResourceTypeName(resourceId))
                    .appendPath(resources.getResourceEntryName(resourceId)).build();

            Logger.d("Setting notification sound resource URI: " + soundResourceUri);

            notificationBuilder.setSound(soundResourceUri);

            return true;
        }

        Logger.e("Could not find notification sound resource with name: " + sound);
        return false;
    }
}
