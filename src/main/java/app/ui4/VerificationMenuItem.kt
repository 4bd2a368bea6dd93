/*
 * Shows the verification settings row: SettingsItem gets a fixed id, the menu_item_verification
 * string, the modifier (or Modifier when null), and content built from verified.
 */
package app.ui4

import androidx.compose.runtime.Composer
import com.belmenix.app.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.letters.host
import app.compose.letters.*

fun VerificationMenuItem(
    verified: Boolean,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.q(744532132)
    // Both checks run whatever changed holds: changed 0 with both false gives 2|16 = 18, and 18
    // and 0x13 = 18 makes the second argument false.
    val dirty = (if (restartComposer.d(verified)) 4 else 2) or changed or
            (if (restartComposer.J(modifier)) 32 else 16)
    if (restartComposer.B(dirty and 1, (dirty and 0x13) != 18)) {
        restartComposer.host {
            SettingsItem(
                "styles-verification",
                stringResource(R.string.menu_item_verification),
                modifier ?: Modifier,
                false,
                VerificationSettingsItemContent(verified),
            )
        }
    } else {
        restartComposer.w()
    }
    val scope = restartComposer.Y()
    if (scope != null) {
        // The restart call passes changed or 1, setting bit 0.
        scope.d = { nextComposer: Composer, _: Int -> VerificationMenuItem(verified, modifier, nextComposer, changed or 1) }
    }
}
