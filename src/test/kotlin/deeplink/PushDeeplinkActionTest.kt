package deeplink

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belmenix.app.ui.activities.DeeplinkEntryActivity
import com.braze.enums.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Engagement-SDK deep links: the handler the app installs at start opens a push's app link
 * in DeeplinkEntryActivity with the push extras; other channels keep the SDK's own handling. The SDK
 * runs the action from the activity that receives the notification click.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushDeeplinkActionTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val link = Uri.parse("belmenix://bets/league?leagueIds=12&sportId=10")

    private fun open(uri: Uri, useWebView: Boolean, channel: Channel): Intent {
        val extras = Bundle().apply { putString("campaign", "spring") }
        BrazeDeeplinkHandlerImpl().createUriActionFromUri(uri, extras, useWebView, channel).execute(activity)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun pushAppLinkOpensDeeplinkEntryWithItsExtras() {
        val intent = open(link, useWebView = false, channel = Channel.PUSH)

        assertEquals(DeeplinkEntryActivity::class.java.name, intent.component?.className)
        assertEquals(link, intent.data)
        assertEquals("spring", intent.getStringExtra("campaign"))
    }

    @Test
    fun inAppMessageLinkKeepsTheSdkViewIntent() {
        val intent = open(link, useWebView = false, channel = Channel.INAPP_MESSAGE)

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertNotEquals(DeeplinkEntryActivity::class.java.name, intent.component?.className)
    }
}
