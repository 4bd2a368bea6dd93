package com.belmenix.app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.contract.SessionModel
import app.testing.StartHost
import app.testing.await
import app.testing.click
import app.testing.closeActivities
import app.testing.launchActivity
import app.testing.shown
import app.testing.texts
import app.testing.views
import com.belmenix.app.entities.domain.base.setNavParam
import com.belmenix.app.ui.activities.FragmentContainerActivity
import com.belmenix.app.ui.activities.InboxActivity
import com.belmenix.app.ui.activities.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The older layer's Compose wrappers on the built screens under the app's own application (its Koin graph) against
 * the backend stand-in: the activities as the host starts them, the fragments each in a plain host activity (the search
 * fragment in the fragment container, whose toolbar carries its search field).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartHost::class)
class ComposeWrappersTest {
    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
        StartHost.backend.stop()
    }

    private fun show(fragment: Fragment, navParam: android.os.Parcelable) = launchActivity(FragmentActivity::class.java).also {
        // Arguments are set before the add, and commitNow runs the transaction synchronously, so
        // the fragment is attached when show returns.
        fragment.arguments = Bundle().setNavParam(navParam)
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun theBetsFragmentOpensTheSportItsParamsName() {
        // Basketball (3) without the sports row: its category shows, and no other sport's name.
        val activity = show(BetsFragment(), BetsFragment.Params(showSportsBars = false, sportsId = 3))
        // await retries until some text contains the category name, then yields the whole text
        // list.
        val texts = await("Basketball's category") { texts(activity).takeIf { texts -> texts.any { "Eastvale" in it } } }
        // The text list is the failure message; any of the other names appearing fails the check.
        assertTrue(texts.toString(), texts.none { "Football" in it || "Tennis" in it || "Northland" in it })
    }

    @Test
    fun theInboxActivityListsTheTicketsAndOpensOne() {
        val account = StartHost.backend.state.accounts.first()
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
        val activity = launchActivity(InboxActivity::class.java)
        shown(activity, "Welcome to your account")
        click(activity, "Welcome to your account")
        // nextStartedActivity is null until the click starts something, so await polls it.
        val next = await("the ticket's page") { shadowOf(activity).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun theSearchFragmentInTheContainerFindsAnEventTypedInTheToolbarsField() {
        // The container is given SearchFragment by class name, with no fragment arguments.
        val params = FragmentContainerActivity.Params(FragmentContainerActivity.FragmentData(SearchFragment::class.java.name, null), true, 0)
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java).setNavParam(params)
        val activity = launchActivity(FragmentContainerActivity::class.java, intent)
        // single() fails unless the toolbar holds exactly one EditText.
        views(activity.binding.topAppBar).filterIsInstance<EditText>().single().setText("Oakfield")
        shown(activity, "Oakfield - Marsh Rovers")
    }
}
