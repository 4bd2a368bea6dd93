package com.belmenix.app.ui.activities

import a0.u0_2
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.belmenix.app.R

class ForcedUpdateActivity : androidx.appcompat.app.c_2() {
  init {
    // Applied at construction, before any resources are loaded, so every getString here uses the
    // u0_2.a locale; overriding it after resources exist throws.
    applyOverrideConfiguration(Configuration().apply { setLocale(u0_2.a) })
  }

  override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    onBackPressedDispatcher.a(
      this,
      object : androidx.activity.o_2(true) {
        // Back closes every activity in the task, so leaving this screen never returns to the rest
        // of the app.
        override fun a(): Unit = finishAffinity()
      },
    )
    cg.g_2.b(this)
    // Falls back to an empty version when the intent carries no navigation param.
    val (forcedVersion) =
      (
        try {
          val navParam: Parcelable? =
            if (Build.VERSION.SDK_INT >= 33) {
              vd.c_2.a(intent) as Parcelable?
            } else {
              intent.getParcelableExtra("NAV_PARAM")
            }
          navParam ?: throw IllegalStateException("This intent must contain navigation param.")
        } catch (e: IllegalStateException) {
          ForcedUpdateParams("")
        }
      ) as ForcedUpdateParams
    // The version fills the label's placeholder; with the fallback it becomes an empty string.
    val updateText = getString(R.string.forced_update_label_update_text).format(forcedVersion)
    c.h_2.a(
      this,
      s0.b_2.c(true, 2007454612) { composer: l0.k_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.t()) {
          composer.z()
        } else {
          ud.d_2.a(
            s0.b_2.b(composer, 271210097, ForcedUpdateContent(updateText, this)),
            composer,
            6,
          )
        }
        Unit
      },
    )
  }

  data class ForcedUpdateParams(val forcedVersion: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(forcedVersion)
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<ForcedUpdateParams> =
        object : Parcelable.Creator<ForcedUpdateParams> {
          override fun createFromParcel(source: Parcel): ForcedUpdateParams =
            ForcedUpdateParams(source.readString()!!)

          override fun newArray(size: Int): Array<ForcedUpdateParams?> =
            arrayOfNulls(size)
        }
    }
  }
}
