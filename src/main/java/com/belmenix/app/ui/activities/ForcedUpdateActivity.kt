/*
 * Shows a full-screen prompt that asks the user to update to a required version. onCreate reads
 * ForcedUpdateParams from the intent, puts its version into a localized label and hands the text
 * to ForcedUpdateContent inside AdaptiveLayout. Pressing back calls finishAffinity, which closes
 * this activity and the ones below it in the task, so the user cannot go back past the prompt.
 */
package com.belmenix.app.ui.activities

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import app.input.ParcelableInputAdapter
import app.navigation.ActivityDescriptor
import app.ui.theme.AdaptiveLayout
import app.util.LocaleStore
import app.util.lockPortraitOnPhones
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.belmenix.app.R

class ForcedUpdateActivity : AppCompatActivity() {
  init {
    // Applied at construction, before any resources are loaded, so every getString here uses the
    // app's locale; overriding it after resources exist throws.
    applyOverrideConfiguration(Configuration().apply { setLocale(LocaleStore.locale) })
  }

  override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed(): Unit = finishAffinity()
      },
    )
    lockPortraitOnPhones()
    // Falls back to an empty version when the intent carries no navigation param.
    val (forcedVersion) =
      (
        try {
          val navParam: Parcelable? =
            if (Build.VERSION.SDK_INT >= 33) {
              // From API 33 the lookup is typed by class; older versions use the untyped
              // getParcelableExtra.
              IntentCompat.getParcelableExtra(intent, "NAV_PARAM", Parcelable::class.java)
            } else {
              intent.getParcelableExtra("NAV_PARAM")
            }
          navParam ?: throw IllegalStateException("This intent must contain navigation param.")
        } catch (e: IllegalStateException) {
          ForcedUpdateParams("")
        }
      ) as ForcedUpdateParams
    // The version fills the label's format placeholder; if the label were "Update to %s" and the
    // version were "3.1", the text would read "Update to 3.1".
    val updateText = getString(R.string.forced_update_label_update_text).format(forcedVersion)
    setContent {
      AdaptiveLayout.Layout {
        ForcedUpdateContent(updateText, this)
      }
    }
  }

  /** Started with its params in the "NAV_PARAM" extra, which onCreate reads. */
  companion object {
    /**
     * The adapter's key must stay identical to the extra name onCreate reads, or onCreate falls
     * back to the empty version.
     */
    val paramsKey = ActivityDescriptor(ForcedUpdateActivity::class.java, ParcelableInputAdapter(ForcedUpdateParams::class.java, "NAV_PARAM"))
  }

  data class ForcedUpdateParams(val forcedVersion: String) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the one field that createFromParcel reads back; both sides must keep the same fields
     * in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(forcedVersion)
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<ForcedUpdateParams> =
        object : Parcelable.Creator<ForcedUpdateParams> {
          // The non-null assertion holds for parcels written by writeToParcel, because
          // forcedVersion is a non-null String.
          override fun createFromParcel(source: Parcel): ForcedUpdateParams =
            ForcedUpdateParams(source.readString()!!)

          override fun newArray(size: Int): Array<ForcedUpdateParams?> =
            arrayOfNulls(size)
        }
    }
  }
}
