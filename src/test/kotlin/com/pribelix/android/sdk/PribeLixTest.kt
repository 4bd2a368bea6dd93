package com.pribelix.android.sdk

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.belmenix.app.utils.IWFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pribelix.android.sdk.inbox.InboxMessage
import com.pribelix.android.sdk.inbox.InboxMessagesResponseHandler
import com.pribelix.android.sdk.internal.network.ProductionUrls
import com.pribelix.android.sdk.internal.notification.remote.NotificationActionCallback
import com.pribelix.android.sdk.tracking.tag.TagType
import java.util.UUID
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.marketing.MarketingServer

/** The embedded SDK through its public calls, against the marketing service stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PribeLixTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Started when the test instance is built, so each test has its own server, which shutDown
     * stops.
     */
    private val server = MarketingServer().start()
    /**
     * A getter, so each read takes a fresh shadow of the notification manager.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private lateinit var sdk: PribeLix
    /**
     * The action test changes these options after init and still sees its callback used, so the
     * SDK reads this same object later.
     */
    private val options = Options().apply {
        appKey = "0fabf4db4fc9e28984e52b5d08b5f9df"
        notificationActivity = Activity::class.java
        notificationSmallIcon = android.R.drawable.stat_notify_chat
    }

    @Before
    fun initialise() {
        // The manifest leaves WorkManager's start-up initializer out; it lives once per test JVM. Robolectric
        // gives the app no process name, so the default process is named for WorkManager to run work here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        }
        PribeLixImpl.setPribeLixUrls(ProductionUrls(server.baseUrl))
        sdk = PribeLix.init(app, options)
    }

    @After
    fun shutDown() {
        // Clears the singleton that init produced in this test.
        PribeLix.instance = null
        server.stop()
    }

    /** Runs the main looper, where the SDK's HTTP answers arrive, until [value] gives one. */
    private fun <T : Any> await(value: () -> T?): T {
        // Ten seconds; the deadline is checked only after each poll, so a value that appears just
        // before it still returns.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Between polls the server thread gets time to answer.
            Thread.sleep(20)
        }
    }

    /**
     * Every read of the server's maps holds the server's monitor.
     */
    private fun <T> held(read: MarketingServer.() -> T): T = synchronized(server) { server.read() }

    @Test
    fun tagsSetAloneAndInABatchAreReadBackAndDeletedTogether() {
        sdk.setTrackingID("player-1")
        sdk.setTag("team", "Hammarby", TagType.STRING)
        // A batch entry is a JSON object with name, value and type, and the value goes as the
        // string 10.
        sdk.batchSetTag(listOf(JSONObject().put("name", "stake").put("value", "10").put("type", "number")))
        // Waits until the server holds both tags for player-1, one from each call.
        await { held { tags["player-1"]?.takeIf { it.size == 2 } } }

        var team: String? = null
        var stake: String? = null
        sdk.getTag("team") { team = it }
        sdk.getTag("stake") { stake = it }
        // getTag answers through callbacks, so each value is awaited.
        assertEquals("Hammarby", await { team })
        assertEquals("10", await { stake })

        sdk.deleteAllTags()
        // The entry for player-1 stays and only its list empties; a missing entry would keep await
        // polling until timeout.
        await { held { tags["player-1"]?.takeIf { it.isEmpty() } } }
    }

    @Test
    fun inboxIsFetchedIntoTheDatabaseOpeningMarksReadAndExpiredMessagesGo() {
        sdk.setTrackingID("player-2")
        // Seconds, the unit of the start and expiry times passed to addMessage.
        val now = System.currentTimeMillis() / 1000
        val welcome = server.addMessage("player-2", "Welcome", "<p>Hello & welcome</p>", "ph-1", now - 60, now + 86400)
        server.addMessage("player-2", "Bonus", "<p>10 free spins</p>", "ph-2", now - 30, now + 86400)
        server.addMessage("player-2", "Old offer", "<p>Gone</p>", "ph-3", now - 7200, now - 3600)
        // Belongs to another tracking ID and must not appear in player-2's fetch.
        server.addMessage("player-3", "Someone else's", "<p>Not yours</p>", "ph-4", now, now + 86400)

        val inboxUtility = sdk.inboxUtility
        var fetched: List<InboxMessage>? = null
        inboxUtility.getMessagesFromPribeLix(object : InboxMessagesResponseHandler {
            override fun onSuccess(messages: List<InboxMessage>) { fetched = messages }
            override fun onFailure(failureReason: String) = fail(failureReason)
        })
        val messages = await { fetched }
        // Player-2's three messages, latest start first: Bonus at now-30, Welcome at now-60, then
        // Old offer at now-7200; the fetch keeps the expired one.
        assertEquals(listOf("Bonus", "Welcome", "Old offer"), messages.map { it.subjectLine })
        // The HTML comes back unchanged, ampersand included.
        assertEquals("<p>Hello & welcome</p>", messages[1].contentHtml)
        assertEquals(3, inboxUtility.unreadCount)

        inboxUtility.openMessage(messages.single { it.messageId == welcome })
        // The unread count drops locally at once, before the server hears of it.
        assertEquals(2, inboxUtility.unreadCount)
        // The read mark reaches the server asynchronously, so it is awaited.
        await { held { inbox["player-2"]!!.single { it.id == welcome }.read.takeIf { it } } }

        // Only after this call is the expired message gone, leaving two messages with one unread.
        inboxUtility.removeExpiredMessages()
        assertEquals(listOf("Bonus", "Welcome"), inboxUtility.all.map { it.subjectLine })
        assertEquals(1, inboxUtility.unreadCount)
    }

    @Test
    fun aDueLocalNotificationIsShownAndACancelledOneStaysUnsent() {
        val workManager = WorkManager.getInstance(app)
        // Scheduled an hour out, so the work is still enqueued when checked.
        val later = sdk.scheduleLocalNotification("Your free bet expires tonight", "campaign-7", 3_600_000)
        // The returned value's string form is the WorkManager work ID.
        val laterWork = UUID.fromString(later.toString())
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfoById(laterWork).get()!!.state)
        sdk.cancelScheduledLocalNotification(later)
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(laterWork).get()!!.state)

        // A zero delay makes the work due at once, so it runs and posts a notification.
        sdk.scheduleLocalNotification("Kick-off in 10 minutes", "campaign-8", 0)
        val shown = await { notifications.allNotifications.firstOrNull() }
        assertEquals("Kick-off in 10 minutes", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The campaign ID travels as the extra p of the notification's content intent.
        assertEquals("campaign-8", shadowOf(shown.contentIntent).savedIntent.getStringExtra("p"))
        // Only the due notification was posted; the cancelled work never ran.
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun firebaseMessagesWithThePhashAreShownAndTheirOpenTrackedAndTokensRegistered() {
        val firebase = IWFirebaseMessagingService()
        // A message without p gives no notification.
        firebase.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").addData("payload", "Not ours").build())
        assertTrue(notifications.allNotifications.isEmpty())

        firebase.onMessageReceived(RemoteMessage.Builder("sender@fcm.example")
            .addData("p", "push-42").addData("ol_push_title", "Derby day").addData("payload", "Odds boosted on the derby").build())
        // onMessageReceived posts synchronously, so single() needs no await.
        val shown = notifications.allNotifications.single()
        assertEquals("Derby day", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Odds boosted on the derby", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Opening with the notification's own content intent records its push ID as phash.
        sdk.trackNotificationOpen(shadowOf(shown.contentIntent).savedIntent)
        assertEquals("push-42", sdk.phash)

        firebase.onNewToken("fcm-token-1")
        // The new token reaches the server under the SDK's device ID.
        assertEquals("fcm-token-1", await { held { devices[sdk.deviceId] } })
    }

    @Test
    fun declineOnTheOlderOfTwoNotificationsOpensItsOwnWebLinkAndClosesIt() {
        val rejected = mutableListOf<String>()
        // The Parcelable members do nothing, and onAccepted fails the test if it fires.
        options.notificationActionCallback = object : NotificationActionCallback {
            override fun onAccepted(context: Context, deepLink: String) = fail(deepLink)
            override fun onRejected(context: Context, deepLink: String) { rejected += deepLink }
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {}
        }
        val firebase = IWFirebaseMessagingService()
        for (n in 1..2) {
            // Two pushes with distinct IDs, each with the ACCEPT action category and its own
            // second deep link URL.
            firebase.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").addData("p", "push-$n").addData("payload", "Offer $n")
                .addData("ol_push_action_category", "ACCEPT").addData("ol_deeplink_url_2", "https://offers.example/$n").build())
        }
        val text = { n: Notification -> n.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        // actions[1], the second action of Offer 1's notification, is the one sent; its work runs
        // on the main looper, which is idled next.
        notifications.allNotifications.single { text(it) == "Offer 1" }.actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The link opened is the older notification's own, and only that notification is closed,
        // leaving Offer 2.
        assertEquals("https://offers.example/1", shadowOf(app).nextStartedActivity.dataString)
        assertEquals(listOf("https://offers.example/1"), rejected)
        assertEquals(listOf("Offer 2"), notifications.allNotifications.map(text))
    }
}
