package sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host

/**
 * The home list's closing spacer item: as tall as the insets' bottom (kind 0 of the lambda group that
 * BiometricFaceContent copies; that copy stays out of the build with its face-recognition branch).
 */
class InsetsSpacerItem(
    private val kind: Int,
    private val windowInsets: WindowInsets,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.host {
        Spacer(Modifier.windowInsetsBottomHeight(windowInsets))
    }
}
