package app.di

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.compose.letters.*

/**
 * Function2 shared by a Koin singleton definition and a Compose content lambda; [kind] selects which one runs.
 */
class SharedPrefsStoreFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Koin: SharedPrefsStore singleton
            val scope = p1 as Scope
            // The parameters are not read.
            val params = p2 as ParametersHolder
            // Both lookups use qualifiers, prefsManagerQualifier and "sharedPrefs". A name that
            // differs from its definition makes Koin throw at resolution.
            val prefsManager = scope.get<app.prefs.PrefsManager>(
                app.prefs.PrefsManager::class, prefsManagerQualifier
            )
            val preferences = scope.get<SharedPreferences>(
                SharedPreferences::class, named("sharedPrefs")
            )
            app.models.SharedPrefsStore(prefsManager, preferences)
        }
        else -> {
            // Compose: icon drawn on a shaped background, both colors taken from the current theme colors
            val composer = p1 as Composer
            val changed = p2 as Int
            // When the check on the changed flags fails, drawing is skipped and the group's
            // previous output is kept.
            if (composer.B(changed and 1, (changed and 3) != 2)) {
                val shape = l0.g_2.a
                val colorsLocal = b1.s1_2.a
                // The theme colors are read twice: field a for the background and field b for the
                // icon.
                val backgroundColor = (composer.N(colorsLocal) as b1.p1_2).a
                val modifier = y.n_2.b(t1.j_2.a_2.b, backgroundColor, shape)
                b1.n8_2.b(z0.b_2.a(), "", modifier, (composer.N(colorsLocal) as b1.p1_2).b, composer, 48, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
