/*
 * Holds a WindowInsets and, when invoked in a LazyItemScope, emits only a spacer as tall as the
 * top of those insets; the scope argument itself is not used.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SingleItemContent(
    val modifier: WindowInsets,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.windowInsetsTopHeight(modifier))
    }
}
