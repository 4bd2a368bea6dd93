/*
 * Lazy list item holding only an empty Spacer, used to leave room at the end of a list for the
 * bottom edge of the given insets.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CountryItemContent(
	private val listState: WindowInsets,
) {
	@Composable
	operator fun invoke(
			scope: LazyItemScope
	) {
		// Only the height follows the insets' bottom value, and it updates as the insets change.
		Spacer(Modifier.windowInsetsBottomHeight(listState))
	}
}
