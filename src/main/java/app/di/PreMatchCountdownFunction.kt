/*
 * Holds two unrelated functions behind one Function2, chosen by kind. A kind of 0 builds a
 * ToolbarStateManager from three scope dependencies plus the caller's CoroutineScope. Any other
 * value decides how long pre-match details for an event stay cached. Each branch casts its
 * arguments, so callers must pass the matching types or a ClassCastException follows.
 */
package app.di

import app.caching.CacheValidityDuration
import app.sources.PreMatchDetailsState
import app.util.durationBetween
import com.belmenix.app.entities.domain.event.EventId
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function2 shared by a Koin factory and the cache validity selector for pre-match details;
 * [kind] selects which one runs.
 */
class PreMatchCountdownFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Koin ToolbarStateManager factory
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // component1 reads the first positional parameter, which must be a CoroutineScope.
            val coroutineScope = params.component1<CoroutineScope>()
            app.toolbar.ToolbarStateManager(
                scope.get<app.contract.ResourceProvider>(
                    app.contract.ResourceProvider::class, null
                ),
                scope.get<app.contract.SessionModel>(
                    app.contract.SessionModel::class, null
                ),
                scope.get<app.sources.AppConfigQuery>(
                    app.sources.AppConfigQuery::class, null
                ),
                coroutineScope,
            )
        }
        else -> {
            // Cache validity for the pre-match details: while the span between event start and now is positive,
            // it bounds the default validity; no caching otherwise
            val id = p1 as EventId
            val preMatchDetailsState = p2 as PreMatchDetailsState
            // The when has no else, so it must name every PreMatchDetailsState subtype. Loading
            // and Failure both fall back to the default validity.
            when (preMatchDetailsState) {
                is PreMatchDetailsState.Loaded -> {
                    val startTime = preMatchDetailsState.details.event.startTime
                    val now = Instant.now()
                    val maxDuration = durationBetween(startTime, now)
                    // For example, a span of 30 minutes yields
                    // CacheValidityDuration(DEFAULT.lifetime, 30 minutes), while a span of zero or
                    // less returns null.
                    if (maxDuration.isPositive()) {
                        val base = CacheValidityDuration.DEFAULT
                        // require throws IllegalArgumentException when its check fails, so an
                        // infinite span stops at the next line.
                        require(maxDuration.isPositive()) { "The maximum duration must be positive (> 0)" }
                        require(!maxDuration.isInfinite()) { "The maximum duration must be finite" }
                        CacheValidityDuration(base.lifetime, maxDuration)
                    } else {
                        null
                    }
                }
                is PreMatchDetailsState.Loading -> CacheValidityDuration.DEFAULT
                is PreMatchDetailsState.Failure -> CacheValidityDuration.DEFAULT
            }
        }
    }
}
