/*
 * Gives LiveBetState, LiveScreenScrollState, QuickBetContainer and LazyListState the one-letter
 * members that letter-named code calls. Each member forwards to its named member on every access
 * and caches nothing, so renaming a field only changes the right-hand side here.
 */
package app.live.screens

import app.viewmodels.LiveBetViewModel.LiveBetState
import app.viewmodels.LiveBetViewModel.LiveScreenScrollState
import app.quickbet.QuickBetContainer
import androidx.compose.foundation.lazy.LazyListState

// The live screen's state under the letters its hand-compiled code reads, in the fields' declared order.
internal val LiveBetState.a get() = isLoading
internal val LiveBetState.b get() = selectedSportId
internal val LiveBetState.c get() = sports
internal val LiveBetState.d get() = eventsToBeShown
internal val LiveBetState.e get() = upcomingEvents
internal val LiveBetState.f get() = quickBetContainer
internal val LiveBetState.g get() = greeceHCGFooter
internal val LiveBetState.h get() = scrollState
internal val LiveBetState.i get() = uiError
internal val LiveBetState.j get() = sideEffect
internal val LiveScreenScrollState.a get() = verticalList
internal val LiveScreenScrollState.b get() = sportsRow
internal fun QuickBetContainer.a() = isActive()
/**
 * Suspends until scrollToItem returns; offset is in pixels past the start of the item at index.
 */
internal suspend fun LazyListState.j(index: Int, offset: Int) = scrollToItem(index, offset)
