/*
 * Loads a partner-specific summary of recent transactions after a login and publishes it, or a web
 * navigation, as one pending event in a state flow. Session changes arrive through
 * SessionCollector, which clears the event on logout. It sends LoadTransactions back into accept
 * when a session follows none or an unauthenticated one. accept picks the Spain or Sweden loader
 * by the current partner licence, and each loader asks the session model for a Resource. On
 * success the loader turns that data into label and value pairs and publishes them as a dialog
 * event. The UI acknowledges a handled event with SideEffectTriggeredEvent, which resets the flow
 * to null.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenix.app.R
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.RecentTransactions
import com.belmenix.app.entities.domain.base.Resource
import app.contract.LanguageSelection
import app.contract.SessionModel
import app.compose.errors.UnhandledComposeViewEventException
import app.events.EventConsumer
import app.events.SideEffectTriggeredEvent
import app.events.TransactionScreenEvent
import app.events.ViewEvent
import app.session.authenticationChanges
import app.webcookie.AppLogger
import app.scrollstate.NavigationEvent as DomainNavigationEvent
import event.navigation.EventDetailNavigation.createWebScreenParam
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import app.settings.AppSettings as PartnerLicence
import okhttp3.HttpUrl
import app.util.resolveUrl
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Handles the logic after the user logs-in and displays the last recent transactions
 */
class RecentTransactionsViewModel(
    private val baseUrl: HttpUrl,
    private val cultureModel: LanguageSelection,
    private val sessionModel: SessionModel,
) : ViewModel(), EventConsumer {

    /**
     * Holds at most one pending navigation or dialog event. Null means nothing is waiting, and
     * each update replaces any earlier event that was not yet acknowledged.
     */
    val state = MutableStateFlow<DomainNavigationEvent?>(null)

    init {
        // Collection lasts as long as viewModelScope, so login changes keep triggering loads until
        // the view model is cleared.
        viewModelScope.launch {
            // each session is compared with the one before it
            sessionModel.events.authenticationChanges().collect(SessionCollector(this@RecentTransactionsViewModel))
        }
    }

    override fun accept(event: ViewEvent) {
        when (event) {
            TransactionScreenEvent.LoadTransactions -> {
                // Loading suspends, so it runs in viewModelScope. The licence is read when the
                // coroutine starts, and licences other than Spain and Sweden only log and leave
                // state unchanged.
                viewModelScope.launch {
                    val partnerLicence = PartnerLicence.current()
                    when (partnerLicence) {
                        PartnerLicence.Spain -> loadRecentTransactionsSpain()
                        PartnerLicence.Sweden -> loadSwedenRecentTransactions()
                        else -> AppLogger.tree.info("No RecentTransactions load for partnerLicence $partnerLicence")
                    }
                }
            }

            is TransactionScreenEvent.OpenResponsiveGaming -> {
                val culture = cultureModel.currentChoice().languageInfo.code
                // For a language code such as en this gives /en/account/playerprotectionpage,
                // which is then passed with baseUrl to resolveUrl.
                val url = "/$culture/account/playerprotectionpage"
                state.update {
                    DomainNavigationEvent.RouteNavigationEvent(
                        NavRoutes.WebRoute,
                        param = createWebScreenParam(
                            url = baseUrl.resolveUrl(url),
                            title = null,
                            screenNameSuffix = BetToggleSource.PageOriginType.RESPONSIVE_GAMING,
                        )
                    )
                }
            }

            // Acknowledges the shown event so the flow no longer carries it.
            SideEffectTriggeredEvent -> state.update { null }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    private suspend fun loadRecentTransactionsSpain() {
        AppLogger.tree.info("Load Spain RecentTransactions")
        // On Error only a warning is logged and state keeps its value. On Success the data must be
        // LastTransactionsInfoSpain, or the cast throws.
        when (val result = sessionModel.refreshBalances()) {
            is Resource.Error -> AppLogger.tree.warn("Couldn't load last transactions for Spain")

            is Resource.Success -> {
                AppLogger.tree.info("Spain RecentTransactions loaded successfully")
                val transactions = result.data as LastTransactionsInfoSpain
                val spainState = transactions.run {
                    // Eight rows in a fixed order pair a string resource with a sum. The Boolean
                    // is false here and true in the Sweden summary.
                    RecentTransactions(
                        lastLogOnDateTime,
                        false,
                        persistentListOf(
                            R.string.transaction_summary_esp_label_sportsbook_debits to sumSportsDebit,
                            R.string.transaction_summary_esp_label_sportsbook_credits to sumSportsCredit,
                            R.string.transaction_summary_esp_label_casino_debits to sumCasinoDebit,
                            R.string.transaction_summary_esp_label_casino_credits to sumCasinoCredit,
                            R.string.transaction_summary_esp_label_live_casino_debits to sumLiveCasinoDebit,
                            R.string.transaction_summary_esp_label_live_casino_credits to sumLiveCasinoCredit,
                            R.string.transaction_summary_esp_label_sum_stakes to sumDebit,
                            R.string.transaction_summary_esp_label_sum_winnings to sumCredit,
                        )
                    )
                }
                state.update {
                    DomainNavigationEvent.DialogNavigationEvent.ShowRecentTransactionsEvent(
                        spainState,
                    )
                }
            }
        }
    }

    private suspend fun loadSwedenRecentTransactions() {
        AppLogger.tree.info("Load Sweden RecentTransactions")
        // Handles the Resource the same way as the Spain loader, but casts the data to
        // LastTransactionsInfoSweden.
        when (val result = sessionModel.logout()) {
            is Resource.Error -> AppLogger.tree.warn("Couldn't load last transactions for Sweden")

            is Resource.Success -> {
                AppLogger.tree.info("Sweden RecentTransactions loaded successfully")
                val transactions = result.data as LastTransactionsInfoSweden

                // no popup if the last login date lies in or before 1900 (user was not online before)
                if (transactions.lastLoginDateTime.atZone(ZoneOffset.UTC).year <= 1900) {
                    // The year is taken in UTC, so any login time in 1900 or earlier returns here
                    // without publishing a dialog.
                    AppLogger.tree.info("Sweden User is newly registered - no popup")
                    return
                }

                val swedenState = transactions.run {

                    val list = persistentListOf(
                        R.string.transaction_summary_swe_label_losses_last_twelve_months to accumulatedLosses12Months,
                        R.string.transaction_summary_swe_label_daily_limit to dailyLimit,
                        R.string.transaction_summary_swe_label_weekly_limit to weeklyLimit,
                        R.string.transaction_summary_swe_label_monthly_limit to monthlyLimit,
                    )
                    // Only an excluded user gets a fifth row, labelled permanent or temporary
                    // according to isPermanentExclusion.
                    val extended =
                        if (isExcluded) {
                            val label =
                                if (isPermanentExclusion) R.string.transaction_summary_swe_label_permanently_excluded
                                else R.string.transaction_summary_swe_label_temporarly_excluded

                            // The end of the exclusion is shown in the device's default zone with
                            // the short localized date-time style, or as an empty string when
                            // excludedUntil is null.
                            val value: String = excludedUntil
                                ?.atZone(ZoneId.systemDefault())
                                ?.toLocalDateTime()
                                ?.format(
                                    DateTimeFormatter
                                        .ofLocalizedDateTime(FormatStyle.SHORT)
                                )
                                ?: ""

                            // Adding to the persistent list yields a new list and leaves the
                            // four-row list as it was.
                            list + (label to value)
                        } else
                            list

                    RecentTransactions(
                        lastLoginDateTime,
                        true,
                        extended,
                    )
                }

                // Publishing replaces whatever event the flow held, including one not yet
                // acknowledged.
                state.update {
                    DomainNavigationEvent.DialogNavigationEvent.ShowRecentTransactionsEvent(
                        swedenState,
                    )
                }
            }
        }
    }
}
