@file:Suppress("ClassName")

package ai

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.letters.B
import app.compose.letters.Compiled
import app.compose.letters.w
import com.belmenix.app.R

/**
 * The plain web view top bar's content (case 3 of the compiled code): the app's logo, as the
 * toolbar shows it when a screen has no title of its own.
 */
class z0_2(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.B(changed and 1, changed and 3 != 2)) {
            Compiled.image(
                z2.b_2.a(R.drawable.iw_logo_wordmark, 0, composer), null, Modifier, Alignment.Center,
                ContentScale.Fit, 1f, composer, 48, 0,
            )
        } else {
            composer.w()
        }
    }
}
