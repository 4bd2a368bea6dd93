/*
 * Holds two prebuilt h_2 values, each pairing a fixed integer with a content lambda.
 */
package app.betting.ui

import app.ui.ContentSlotLambda
import n1.h_2

object BetsComposables {
    val leagueHeaderSlot: h_2 =
        h_2(false, 580732065, ContentSlotLambda(1))
    val todayBetsSlot: h_2 =
        h_2(false, -51341424, TodayBetsSlotLambda())
}
