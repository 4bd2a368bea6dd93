/*
 * Fetches bestseller bets from the API for one fixed language code.
 */
package app.viewmodels

import app.api2.AppApi

class BestSellersLoadCoroutine(private val bestSellersSource: AppApi, private val languageCode: String) {
    suspend fun load() = bestSellersSource.getBestsellerBets(languageCode)
}
