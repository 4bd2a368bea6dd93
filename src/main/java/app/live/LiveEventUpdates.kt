/*
 * Applies one incoming market change to a live event and returns the result built with copy. Each
 * change kind touches only its own part: details, status with game time, the scores list, outcomes
 * of the main market, or the main market itself. Scores and outcomes are rebuilt through
 * persistent-list builders made from the current lists. A Removed change yields null instead of an
 * event, and changes aimed at a market other than the main one return the same instance.
 */
package app.live

import app.change.applyChangeTo
import app.liveupdates.LiveEventChange
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.live.UpOrDown
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.toPersistentList

fun LiveEvent.applyUpdate(update: LiveEventChange.MarketChange): LiveEvent? {
    return when (update) {
        is LiveEventChange.MarketChange.DetailsChanged -> {
            val details = update.detailsChange
            // Each detail field goes through applyChangeTo with its counterpart in the details
            // change, while scores, game time and the main market are carried over.
            copy(
                isLive = isLive.applyChangeTo(details.isLive),
                name = name.applyChangeTo(details.name),
                status = status.applyChangeTo(details.status),
                sport = sport.applyChangeTo(details.sport),
                start = start.applyChangeTo(details.start),
                streamAvailable = streamAvailable.applyChangeTo(details.streamAvailable)
            )
        }

        is LiveEventChange.MarketChange.StatusChanged -> copy(
            status = update.status,
            gameTime = update.gameTime
        )

        is LiveEventChange.MarketChange.ScoreAddedOrChanged -> {
            val newScore = update.score
            // Every score whose key matches is replaced in place, keeping list order; a score
            // with an unknown key is appended at the end.
            val scores = scores.toPersistentList().mutate {
                // The loop reads a snapshot of the builder, so the writes made through set go to
                // the builder while the old entries are walked.
                it.toList().forEachIndexed { index, currentScore ->
                    if (currentScore.key == newScore.key) it.set(index, newScore)
                }
                // After any replacement the key is present, so this appends only when nothing
                // matched; for example [A, B] with a new C gives [A, B, C].
                if (it.none { score -> score.key == newScore.key }) it.add(newScore)
            }
            copy(
                scores = scores
            )
        }

        is LiveEventChange.MarketChange.ScoreRemoved -> {
            // Drops every score with the given key; an unknown key leaves the contents of the list
            // as they were.
            val scores = scores.toPersistentList().mutate { it.removeAll { score -> score.key == update.scoreKey } }
            copy(
                scores = scores
            )
        }

        is LiveEventChange.MarketChange.OutcomeChanged -> {
            val marketId = update.marketId
            val outcomeId = update.outcomeId
            val outcomeChange = update.outcomeChange

            // Only the main market is kept on the event; changes to other markets leave it untouched
            val mainMarket = mainMarket?.takeIf { it.id == marketId } ?: return this
            val updatedOutcomes = mainMarket.outcomes.toPersistentList().mutate { outcomes ->
                outcomes.toList().forEachIndexed { index, currentOutcome ->
                    if (currentOutcome.id == outcomeId) {
                        // The up/down marker survives only while the lock state stays the same: an
                        // unlocked outcome with newLocked false gets UpOrDown(up), while locking
                        // or unlocking it clears the marker to null.
                        val previousUp = if (outcomeChange.newLocked == currentOutcome.locked) {
                            UpOrDown(outcomeChange.up)
                        } else {
                            null
                        }
                        // Lock state and odds are always taken from the change; an unmatched
                        // outcome id leaves every outcome as it was.
                        outcomes[index] = currentOutcome.copy(
                            locked = outcomeChange.newLocked,
                            odds = outcomeChange.newOdds,
                            upOrDown = previousUp
                        )
                    }
                }
            }

            copy(mainMarket = mainMarket.copy(outcomes = updatedOutcomes))
        }

        is LiveEventChange.MarketChange.OutcomeRemoved -> {
            val marketId = update.marketId
            val outcomeId = update.outcomeId

            // A removal for another market, or one that arrives when there is no main market,
            // returns this unchanged.
            val mainMarket = mainMarket?.takeIf { it.id == marketId } ?: return this
            val updatedOutcomes = mainMarket.outcomes.toPersistentList().mutate { outcomes -> outcomes.removeAll { it.id == outcomeId } }

            copy(mainMarket = mainMarket.copy(outcomes = updatedOutcomes))
        }

        is LiveEventChange.MarketChange.MainMarketReplaced -> copy(mainMarket = update.market)
        is LiveEventChange.MarketChange.MarketRemoved -> {
            // The main market is cleared only when its id matches; any other market id returns the
            // same event.
            if (update.marketId == mainMarket?.id) {
                copy(mainMarket = null)
            } else this
        }

        is LiveEventChange.MarketChange.Removed -> null
    }
}
