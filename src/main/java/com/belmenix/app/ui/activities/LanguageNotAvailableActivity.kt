/*
 * Shows that a language is unavailable. onCreate reads LanguageNotAvailableParams through
 * paramsKey, formats a label from the old and new language names, and renders it with
 * LanguageNotAvailableContent. The stored app locale is applied at construction, so getString
 * resolves the label in that locale. Every back press calls nukeEverything.
 */
package com.belmenix.app.ui.activities

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.input.ParcelableInputAdapter
import app.main2.LanguageNotAvailableContent
import app.navigation.ActivityDescriptor
import app.navigation.readInput
import app.util.LocaleStore
import app.util.lockPortraitOnPhones
import app.util.nukeEverything
import com.belmenix.app.R
import kotlinx.parcelize.Parcelize

/*
 * An activity to show a message that the selected language is unavailable.
 */
class LanguageNotAvailableActivity : ComponentActivity() {
    init {
        // Apply the app locale to this activity's configuration
        val configuration = Configuration()
        configuration.setLocale(LocaleStore.locale)
        applyOverrideConfiguration(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered with this activity as lifecycle owner and is enabled from the
        // start, so it consumes every back press instead of the default handling.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    nukeEverything()
                }
            },
        )

        lockPortraitOnPhones()

        val params = readInput(paramsKey)
        val formatString = getString(R.string.language_unavailable_label_update_language)
        // Argument order matters: the old language fills the first placeholder and the new one the
        // second. For example, old "German" and new "French" appear in that order.
        val labelRow1 = String.format(formatString, params.oldLanguage, params.newLanguage)

        setContent {
            LanguageNotAvailableContent(this@LanguageNotAvailableActivity, labelRow1).invoke(currentComposer, 0)
        }
    }

    @Parcelize
    data class LanguageNotAvailableParams(
        val newLanguage: String,
        val oldLanguage: String,
    ) : Parcelable

    companion object {
        @JvmField
        val paramsKey: ActivityDescriptor<LanguageNotAvailableParams> = ActivityDescriptor(
            LanguageNotAvailableActivity::class.java,
            ParcelableInputAdapter(LanguageNotAvailableParams::class.java, "params")
        )
    }
}
