package app.lazylist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.foryou.ForYouElement

// Loaded content for a state that must never reach the loaded branch.
internal val ForYouStatePlaceholder: @Composable BoxScope.(ImmutableList<ForYouElement>) -> Unit = {
    throw IllegalStateException("Unreachable")
}
