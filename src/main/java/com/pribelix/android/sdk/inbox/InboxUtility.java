package com.pribelix.android.sdk.inbox;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.pribelix.android.sdk.internal.config.ConfigService;
import com.pribelix.android.sdk.internal.content.inbox.DatabaseHandler;
import com.pribelix.android.sdk.internal.content.inbox.GetInboxMessageResponseHandler;
import com.pribelix.android.sdk.internal.content.inbox.GetMessagesResponseHandler;
import com.pribelix.android.sdk.internal.content.inbox.InboxInfo;
import com.pribelix.android.sdk.internal.content.inbox.InboxService;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.settings.Settings;
import com.pribelix.android.sdk.internal.tracking.event.EventService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for interacting with the inbox component of the SDK. Syncs with the server run
 * one at a time on a single-thread executor.
 */
@Singleton
public class InboxUtility {

    /**
     * Written only by the sync thread after a sync finishes. Together with the stored sync date it
     * decides whether the cached local result is served.
     */
    private String trackingIdFromLastSync;
    /**
     * A single thread runs syncs one at a time. Each sync blocks on syncLatch, so queued syncs
     * wait for the previous one.
     */
    private final ExecutorService syncService = Executors.newFixedThreadPool(1);

    protected Context context;
    protected InboxInfo inboxInfo;
    protected Settings settings;
    protected InboxService inboxService;
    protected ConfigService configService;
    protected EventService eventService;

    @Inject
    protected InboxUtility(
            Context context, InboxInfo inboxInfo, Settings settings,
            InboxService inboxService, ConfigService configService, EventService eventService) {

        this.context = context;
        this.inboxInfo = inboxInfo;
        this.settings = settings;
        this.inboxService = inboxService;
        this.configService = configService;
        this.eventService = eventService;
    }

    /**
     * Performs a sync with PribeLix servers, and returns all current messages. Any local messages
     * that have been flagged for deletion will be deleted on the server and not persisted locally.
     * @param responseHandler The response handler to process the list of messages.
     */
    public void getMessagesFromPribeLix(final InboxMessagesResponseHandler responseHandler) {
        // Read on the caller's thread when the sync is queued, so a later tracking-id change does
        // not affect this sync.
        final String trackingId = settings.getTrackingId();

        syncService.execute(new Runnable() {
            @Override
            public void run() {
                getMessagesFromPribeLixAsync(responseHandler, trackingId);
            }
        });
    }

    /**
     * True only when this tracking id matches the last sync and that sync was less than
     * sync_time_limit_s ago (default 60). For example, a sync 45 s ago with a limit of 60 serves
     * the database.
     */
    protected boolean isReturningLocalDatabaseResult(String trackingId) {
        if (!trackingId.equals(trackingIdFromLastSync))
            return false;

        final Date inboxSyncDate = settings.getInboxSyncDate();

        if (inboxSyncDate == null)
            return false;

        long syncTimeLimitSeconds = configService.integerValue(ConfigService.ConfigServiceType.INBOX, "sync_time_limit_s", 60);

        // Integer division truncates, so 59.9 s counts as 59.
        if ((new Date().getTime() - inboxSyncDate.getTime()) / 1000 < syncTimeLimitSeconds) {
            return true;
        }

        return false;
    }

    private void getMessagesFromPribeLixAsync(final InboxMessagesResponseHandler responseHandler, final String trackingId) {
        // Cached path: this makes no server call, and the result is posted to the main thread.
        if (isReturningLocalDatabaseResult(trackingId)) {
            if (responseHandler != null) {
                final DatabaseHandler databaseHandler = new DatabaseHandler(context);

                final List<InboxMessage> inboxMessages = databaseHandler.getAllMessages(trackingId);
                databaseHandler.close();

                final Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        responseHandler.onSuccess(inboxMessages);
                    }
                });
            }

            return;
        }

        // The response handler counts this down once on each completed path. The sync thread waits
        // on it with no timeout.
        final CountDownLatch syncLatch = new CountDownLatch(1);
        // Hash of the local rows sent with the state request. A null list in onSuccess means
        // nothing changed.
        String tableHash = getTableHash(trackingId);
        Logger.d("DB Hash is: " + tableHash);

        GetMessagesResponseHandler getMessagesResponseHandler = new GetMessagesResponseHandler() {

            @Override
            public void onSuccess(List<JSONObject> messageListFromServer) {
                DatabaseHandler databaseHandler = new DatabaseHandler(context);

                try {
                    // NULL means a valid response with no changes from PribeLix servers
                    if (messageListFromServer == null) {
                        if (responseHandler != null) {
                            responseHandler.onSuccess(databaseHandler.getAllMessages(trackingId));
                        }

                        syncLatch.countDown();
                        return;
                    }

                    // We have a server message response, sync the local db and check for deletions
                    final List<Long> remoteIdsInLocal = databaseHandler.getAllRemoteIds(trackingId);
                    // Maps message id strings to true for messages whose deletion was sent to the
                    // server during this sync.
                    JSONObject messagesMarkedForDeletion = new JSONObject();
                    // One count per server message, released either at once or from that message's
                    // download callback.
                    final CountDownLatch messageDownloadLatch = new CountDownLatch(messageListFromServer.size());

                    // Save messages we don't yet have and/or update readStatus of current messages
                    for (JSONObject messageFromServer : messageListFromServer) {
                        handleMessageFromServer(databaseHandler, remoteIdsInLocal, messagesMarkedForDeletion, messageFromServer, messageDownloadLatch);
                    }

                    // Delete the local messages that weren't downloaded
                    for (Long id : remoteIdsInLocal) {
                        // After the loop, only ids that the server no longer lists remain here.
                        InboxMessage localGhostMessage = databaseHandler.getMessageUsingRemoteId(id, trackingId);
                        databaseHandler.deleteMessage(localGhostMessage);
                    }

                    if (responseHandler != null) {
                        // Add support for the Main Thread, and finish the sync after all the messages are downloaded.
                        if (Looper.getMainLooper().equals(Looper.myLooper())) {
                            AsyncTask<Void, Void, Integer> downloadMessagesAsync = new AsyncTask<Void, Void, Integer>() {
                                @Override
                                protected Integer doInBackground(Void... params) {
                                    try {
                                        // The wait is capped at 30 s. After that, the callback
                                        // receives whatever the database holds at that point.
                                        messageDownloadLatch.await(30, TimeUnit.SECONDS);
                                    } catch (InterruptedException e) {
                                        /* no-op */
                                    }
                                    return 0;
                                }

                                @Override
                                protected void onPostExecute(Integer result) {
                                    super.onPostExecute(result);
                                    DatabaseHandler databaseHandler = new DatabaseHandler(context);
                                    responseHandler.onSuccess(databaseHandler.getAllMessages(trackingId));
                                    databaseHandler.close();
                                    syncLatch.countDown();
                                }
                            };
                            downloadMessagesAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            // Off the main thread, it waits here and calls back on this thread.
                            try {
                                messageDownloadLatch.await(30, TimeUnit.SECONDS);
                            } catch (InterruptedException e) { }

                            DatabaseHandler databaseHandler2 = new DatabaseHandler(context);
                            responseHandler.onSuccess(databaseHandler2.getAllMessages(trackingId));
                            databaseHandler2.close();
                            syncLatch.countDown();
                        }
                    } else {
                        syncLatch.countDown();
                    }

                    // Store those messages flagged for deletion and actually deleted
                    inboxInfo.setFlaggedDeletions(messagesMarkedForDeletion, trackingId);

                } finally {
                    // This closes only the outer handler; each nested path opens and closes its
                    // own.
                    databaseHandler.close();
                }
            }

            public void onFailure(String failureReason) {
                if (responseHandler != null)
                    responseHandler.onFailure(failureReason);

                syncLatch.countDown();
            }

            // Reconciles one server message with the local database and releases one
            // download-latch count for it.
            private void handleMessageFromServer(DatabaseHandler databaseHandler, List<Long> remoteIdsInLocal, JSONObject messagesMarkedForDeletion, JSONObject messageFromServer, final CountDownLatch messageDownloadLatch) {
                try {
                    long messageId = messageFromServer.getLong(InboxMessage.INBOX_JSON_MESSAGE_ID_KEY);
                    InboxMessage existingInboxMessage = databaseHandler.getMessageUsingRemoteId(messageId, trackingId);
                    boolean messageWasDownloaded;

                    if (existingInboxMessage == null) {
                        // The user deleted this message locally, so the server is asked to delete
                        // it rather than sending it again.
                        if (inboxInfo.isFlaggedForDeletion(messageId, trackingId)) {
                            // Server needs to delete the message before we can delete it locally
                            inboxService.deleteInboxMessage(messageId, trackingId);
                            // We don't actually need the message, so we say that the download has succeeded
                            messageWasDownloaded = false;
                            messagesMarkedForDeletion.put(Long.toString(messageId), true);
                        } else {
                            // We need to download the message and try again
                            inboxService.getInboxMessage(messageId, trackingId, new GetInboxMessageResponseHandler() {
                                @Override
                                public void onFail() {
                                    messageDownloadLatch.countDown();
                                }

                                @Override
                                public void onSuccess(InboxMessage message) {
                                    DatabaseHandler databaseHandler3 = new DatabaseHandler(context);
                                    try {
                                        databaseHandler3.addMessage(message, trackingId);
                                    } finally {
                                        databaseHandler3.close();
                                        messageDownloadLatch.countDown();
                                    }
                                }
                            });
                            // The messageDownloadLatch will count down again when the message callbacks complete
                            messageWasDownloaded = true;
                        }
                    } else {
                        /* We already have the message saved locally, so we should:
                        1. Delete it from the list of ghosts (if successful, otherwise we know to clean up)
                        2. If locally set to read, we should notify the server.
                        3. If remote is set to read, we should make sure it's read locally */
                        remoteIdsInLocal.remove(existingInboxMessage.getMessageId());

                        // Here the read key is required; getInt throws if it is absent, unlike the
                        // JSON constructor, which defaults to unread.
                        if (messageFromServer.getInt("read") != 0) {
                            databaseHandler.setMessageAsRead(existingInboxMessage);
                        } else if (existingInboxMessage.isReadStatus()) {
                            // Read locally but not on the server, so the read status is pushed to
                            // the server.
                            inboxService.updateMessageReadStatus(messageId, trackingId);
                        }
                        // We don't need the message, so we say that the download has succeeded
                        messageWasDownloaded = false;
                    }

                    // No actual message downloading callbacks, so count down now
                    if (!messageWasDownloaded) {
                        messageDownloadLatch.countDown();
                    }
                } catch (JSONException e) {
                    Logger.e("PribeLix-InboxUtility: ", "JSON Error in GetState", e);
                    messageDownloadLatch.countDown();
                }
            }
        };

        inboxService.getInboxState(tableHash, 0, new ArrayList<JSONObject>(), trackingId, getMessagesResponseHandler);

        // Block the thread until we get the message information back
        try {
            syncLatch.await();
        } catch (InterruptedException e) {
            Logger.w("InterruptedException thrown when getting the Inbox state:" + e);
        }

        // The sync date is recorded after success, failure or interrupt alike. Any call within the
        // limit for the same tracking id then returns the local database.
        settings.setInboxSyncDate(new Date());
        trackingIdFromLastSync = trackingId;
    }

    /**
     * Deletes an inbox message from the local database and updates the server accordingly.
     * @param inboxMessage The inbox message to delete.
     */
    public void deleteMessageFromDB(InboxMessage inboxMessage) {
        // The server request is issued before the local delete. The flag set afterwards makes
        // later syncs ask the server to delete instead of downloading the message again.
        String trackingId = settings.getTrackingId();
        DatabaseHandler databaseHandler = new DatabaseHandler(context);

        inboxService.deleteInboxMessage(inboxMessage.getMessageId(), trackingId);

        // Local changes after server notified - potential point of failure,
        // so we also flag the message for deletion.
        databaseHandler.deleteMessage(inboxMessage);
        databaseHandler.close();

        inboxInfo.flagForDeletion(inboxMessage.getMessageId(), trackingId);
        eventService.registerEvent("Delete", "Rich Message Deleted", inboxMessage.getPhash());
    }

    /**
     * Marks a message as read in the local database and on the server as needed.
     * @param inboxMessage The message to mark as read.
     */
    public void openMessage(InboxMessage inboxMessage) {
        openMessage(inboxMessage, null);
    }

    /**
     * Marks a message as read in the local database and on the server as needed.
     * @param inboxMessage The message to mark as read.
     * @param sourcePage The 'page' this call originated from - this is used for the events analytics.
     */
    protected void openMessage(InboxMessage inboxMessage, String sourcePage) {
        // Update the message's read status on the server, always.
        // TODO: does this block the thread? If so, consider handling with an asynctask
        inboxService.updateMessageReadStatus(inboxMessage.getMessageId(), settings.getTrackingId());

        String eventLabel;
        String eventAction;

        // With no source page the labels contain a double space, for example "Rich  Message
        // Opened".
        if (sourcePage == null) {
            sourcePage = "";
        }

        // The read status is checked before the local update, so a first open is tracked as Read
        // and later opens as Re-Read.
        if (inboxMessage.isReadStatus()) {
            // If the message is marked as read, don't actually open, but track the re-reading
            eventLabel = "Rich " + sourcePage + " Message Re-Read";
            eventAction = "Re-Read";
        } else {
            // If the message wasn't previously read, open and mark as read
            eventLabel = "Rich " + sourcePage + " Message Opened";
            eventAction = "Read";
        }

        // Stored before registerEvent, which is given no phash argument here.
        settings.setPhash(inboxMessage.getPhash());
        eventService.registerEvent(eventAction, eventLabel);

        // Now that we've notified the server, mark as read in the local database
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        int updateCount = databaseHandler.setMessageAsRead(inboxMessage);
        databaseHandler.close();

        // The in-memory object changes only when the database reported an updated row.
        if (updateCount > 0) {
            inboxMessage.setIsReadStatus(true);
        }
    }

    /**
     * Takes a local database id, such as the one getLatestMessageId returns.
     */
    public InboxMessage getMessageForDisplay(int messageId) {
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        InboxMessage inboxMessage = databaseHandler.getMessage(messageId);
        databaseHandler.close();

        return inboxMessage;
    }

    /**
     * Gets the first message from the local Inbox.
     * The assumption is that this will be the latest message.
     *
     * This method will also mark the message as read, but
     * does NOT inform the PribeLix server.
     */
    public int getLatestMessageId() {
        // Returns -1 when no message exists for the current tracking id. The read status is
        // changed only in the local database.
        DatabaseHandler databaseHandler = new DatabaseHandler(context);

        InboxMessage latestInboxMessage = databaseHandler.getLatestMessage(settings.getTrackingId());
        if (latestInboxMessage == null){
            databaseHandler.close();
            Logger.w("No messages found for current tracking ID - returning -1");
            return -1;
        }

        // Mark as read, locally
        databaseHandler.setMessageAsRead(latestInboxMessage);
        databaseHandler.close();

        return latestInboxMessage.getLocalDbId();
    }

    /**
     * Removes all expired messages from the list.
     */
    public void removeExpiredMessages() {
        DatabaseHandler dbHandler = new DatabaseHandler(context);
        dbHandler.deleteAllExpiredMessages(settings.getTrackingId());
        dbHandler.close();
    }

    /**
     * Gets all messages in the local Inbox database.
     */
    public List<InboxMessage> getAll() {
        DatabaseHandler dbHandler = new DatabaseHandler(context);
        List<InboxMessage> inboxMessages = dbHandler.getAllMessages(settings.getTrackingId());
        dbHandler.close();

        return inboxMessages;
    }

    public String getTableHash() {
        String trackingId = settings.getTrackingId();
        return getTableHash(trackingId);
    }

    /**
     * MD5 of the JSON of the local rows for this tracking id. The full JSON is also logged.
     */
    private String getTableHash(String trackingId) {
        DatabaseHandler db = new DatabaseHandler(context);
        JSONObject dbHashValues = db.getAllForHash(trackingId);
        db.close();

        Logger.d("PribeLix-InboxUtility: ", "GetState JSON String: " + dbHashValues.toString());

        return md5(dbHashValues.toString());
    }

    public int getUnreadCount()
    {
        DatabaseHandler dbHandler = new DatabaseHandler(context);
        int unreadCount = dbHandler.getUnreadCount(settings.getTrackingId());
        dbHandler.close();

        return unreadCount;
    }

    /**
     * Lowercase hex of the MD5 digest, two digits per byte, so byte 0x3c gives "3c". Returns null
     * if MD5 is unavailable. getBytes uses the platform default charset.
     */
    private String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[] digestBytes = digest.digest();
            int len = digestBytes.length;
            // Sized for two characters per byte: 16 digest bytes give 32.
            StringBuilder sb = new StringBuilder(len << 1);
            for (byte b : digestBytes) {
                sb.append(Character.forDigit((b & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(b & 0x0f, 16));
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            Logger.e("PribeLix-InboxUtility: ", "Error Generating MD5", e);
        }
        return null;
    }
}
