/*
 * Hosts a Compose web screen whose arguments arrive in the launching intent as a parcelable
 * WebActivityParam under paramKey. onCreate reads them into the params state flow and sets the
 * content. onNewIntent overwrites that flow's value, so content that collects it sees the new
 * arguments without a new activity being created. WebActivityParamFactory builds the arguments,
 * and the nested Parcelable code carries them across intents.
 */
package com.belmenix.app.ui.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.contract.ResourceProvider
import app.contract.WebViewCache
import app.auth.DeeplinkResolver
import app.events.EventConsumer
import app.linking.ActivityDeeplinkNavigator
import app.main2.WebViewContent
import app.navigation.ActivityDescriptor
import app.input.ParcelableInputAdapter
import app.input.decodeInput
import app.navigation.readInput
import app.nav.routes.BetToggleSource
import okhttp3.HttpUrl
import app.util.LocaleStore
import app.util.lockPortraitOnPhones
import androidx.navigation.NavController
import com.belmenix.app.nav.params.concrete.WebScreenParam
import event.navigation.EventDetailNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class WebViewActivity : ComponentActivity() {

  private val userSession: DeeplinkResolver by inject()
  private val navigationHost: WebViewCache by inject()
  private val analyticsTracker: ResourceProvider by inject()

  val webViewModel: ActivityDeeplinkNavigator by lazy { get<ActivityDeeplinkNavigator> { parametersOf(this) } }
  /**
   * Set only in onCreate; reading it earlier throws, and onNewIntent relies on onCreate having run
   * first.
   */
  internal lateinit var params: MutableStateFlow<WebActivityParam>

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    params = MutableStateFlow(readInput(paramKey))

    // isToolbarEnabled is open, so subclasses that turn it off skip the orientation lock.
    if (isToolbarEnabled) lockPortraitOnPhones()

    setContent {
      WebViewContent(this).invoke(currentComposer, 0)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Decodes with paramKey's own adapter, so the new intent must carry the param the same way as
    // the launching one.
    params.value = decodeInput(intent, paramKey.inputAdapter)
  }

  override fun onResume() {
    // The context is attached before super.onResume, so it is already in place while the base
    // resume runs.
    analyticsTracker.attachContext(this)
    super.onResume()
  }

  /** Set locale for the [Context]. */
  init {
    // Runs in the constructor because applyOverrideConfiguration works only before the activity's
    // resources are first used and throws after that.
    val configuration = Configuration()
    configuration.setLocale(LocaleStore.locale)
    applyOverrideConfiguration(configuration)
  }

  open val isToolbarEnabled: Boolean = true

  open val isCustomMode: Boolean
    get() = false

  /** Finishes the activity when the navigation step reports that it could not be done. */
  open fun handleNavigation(
    navController: NavController,
    viewEventHandler: EventConsumer
  ) {
    // popBackStack returns false when nothing could be popped, and then the activity itself
    // closes.
    if (!navController.popBackStack()) finish()
  }

  companion object {
    /** Intent activity construction parameter. */
    @JvmField
    val paramKey = ActivityDescriptor(WebViewActivity::class.java, ParcelableInputAdapter(WebActivityParam::class.java, "param"))
  }

  data class WebActivityParam(
    val webScreenParam: WebScreenParam,
    val activityTitle: String,
    val fullscreen: Boolean
  ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The write order must match createFromParcel: screen param, then title, then fullscreen as
      // 1 or 0.
      webScreenParam.writeToParcel(parcel, flags)
      parcel.writeString(activityTitle)
      parcel.writeInt(if (fullscreen) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<WebActivityParam> {
      override fun createFromParcel(parcel: Parcel): WebActivityParam {
        return WebActivityParam(
          WebScreenParam.CREATOR.createFromParcel(parcel),
          parcel.readString()!!,
          parcel.readInt() != 0)
      }

      override fun newArray(size: Int): Array<WebActivityParam?> {
        return arrayOfNulls(size)
      }
    }
  }

  object WebActivityParamFactory {
    fun createParam(url: HttpUrl, isFullscreen: Boolean, activityTitle: String, webScreenNameSuffix: BetToggleSource.PageOriginType): WebActivityParam {
      // The bottom button bar is shown only when not fullscreen: isFullscreen = true gives
      // bottomButtonBarVisible = false and fullscreen = true.
      return WebActivityParam(
        EventDetailNavigation.createWebScreenParam(url, bottomButtonBarVisible = isFullscreen.not(), screenNameSuffix = webScreenNameSuffix),
        activityTitle = activityTitle,
        fullscreen = isFullscreen
      )
    }
  }
}
