/*
 * Drives the main screen's state: the selected bottom-navigation tab, whether the licence is
 * Swedish, one last-transactions feed per licence, and a clock showing time since login that
 * updates every second. getAppConfig loads the config, stores the partner licence and, for Spain,
 * Sweden or the Netherlands, passes the session's authentication flag to
 * handleTimerAndTransactions. That method compares the flag with the private isAuthenticated
 * field, so the timer and fetches run only when the flag changes. A session collector started in
 * init clears all transaction feeds whenever the session reports it is not authenticated.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.belmenix.app.R
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.LastTransactionsInfoNetherlands
import com.belmenix.app.entities.domain.LastTransactionsInfoSpain
import com.belmenix.app.entities.domain.LastTransactionsInfoSweden
import com.belmenix.app.entities.domain.PartnerLicence
import com.belmenix.app.entities.domain.PlayerProtection
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.ui.activities.Product
import com.belmenix.app.utils.IWUrlUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

import timber.log.Timber

class MainViewModel(
    private val configModel: ConfigModel,
    private val sessionModel: SessionModel,
) : BaseViewModel() {

    companion object {
        /**
         * Compared with the start of lastLogin's string form in isNewlyRegisteredUser; a match
         * hides the Swedish transaction summary.
         */
        const val NEW_USER_YEAR = "1900"
        const val EMPTY_STRING = ""
    }

    /**
     * Starts on the home menu item; every selection is posted as a new Event, even when the same
     * id is chosen again.
     */
    private val _selectedTabId = MutableLiveData(Event(R.id.menu_home))
    val selectedTabId: LiveData<Event<Int>> = _selectedTabId

    /**
     * The liveData builder fetches the config only once an observer becomes active, and emits true
     * only for PartnerLicence.SWEDEN.
     */
    val isSwedishVersion: LiveData<Boolean> = liveData {
        configModel.getAppConfig().on(
            success = { appConfig ->
                emit(appConfig.partnerLicence is PartnerLicence.SWEDEN)
            },
            failure = { errorResource ->
                standardErrorHandler(errorResource) {
                    viewModelScope.launch {
                        configModel.getAppConfig()
                    }
                }
            },
        )
    }

    /**
     * Written by getAppConfig on success; showLastTransactionsOnProductChange reads it to check
     * for the Netherlands licence.
     */
    private val _partnerLicence = MutableLiveData<PartnerLicence>()

    /**
     * Holds the state from the previous handleTimerAndTransactions call. Because it starts false,
     * the first authenticated config load starts the timer.
     */
    private var isAuthenticated = false
    val sessionStateFlow: Flow<IwSession> = sessionModel.session

    private val _lastTransactionsSweden = MutableLiveData<Event<LastTransactionsInfoSweden>>()
    private val _lastTransactionsSpain = MutableLiveData<Event<LastTransactionsInfoSpain>>()
    private val _lastTransactionsNetherlands =
        MutableLiveData<Event<LastTransactionsInfoNetherlands>>()
    val lastTransactionsSweden: LiveData<Event<LastTransactionsInfoSweden>> =
        _lastTransactionsSweden
    val lastTransactionsSpain: LiveData<Event<LastTransactionsInfoSpain>> = _lastTransactionsSpain
    val lastTransactionsNetherlands: LiveData<Event<LastTransactionsInfoNetherlands>> =
        _lastTransactionsNetherlands

    private val _elapsedTime = MutableLiveData<String>()
    val elapsedTime: LiveData<String> = _elapsedTime

    /**
     * Created only in startTimer; stopTimer checks isInitialized so it can be called before any
     * timer exists.
     */
    private lateinit var tickerChannel: ReceiveChannel<Unit>

    /**
     * Each unauthenticated emission sets every transaction feed to null, so observers stop seeing
     * the previous user's summary.
     */
    init {
        viewModelScope.launch {
            sessionModel.session.collect {
                if (!it.isAuthenticated) {
                    resetLastTransactions()
                }
            }
        }
    }

    /**
     * Posts null rather than an empty Event, so observers of these feeds must accept null.
     */
    private fun resetLastTransactions() {
        _lastTransactionsNetherlands.value = null
        _lastTransactionsSpain.value = null
        _lastTransactionsSweden.value = null
    }

    fun onSelectBottomNavItem(itemId: Int) {
        _selectedTabId.value = Event(itemId)
    }

    fun getAppConfig() {
        viewModelScope.launch {
            configModel.getAppConfig().on(
                success = { config ->
                    _partnerLicence.value = config.partnerLicence
                    when (config.partnerLicence) {
                        is PartnerLicence.SPAIN, is PartnerLicence.SWEDEN, is PartnerLicence.NETHERLANDS -> {
                            // Whether the timer runs depends on the session's current login state,
                            // not on anything in the config.
                            val shouldShowTimer = sessionModel.getSession().isAuthenticated
                            handleTimerAndTransactions(shouldShowTimer, config.partnerLicence)
                        }
                        else -> {}
                    }
                },
                failure = { errorResource ->
                    standardErrorHandler(errorResource) {
                        getAppConfig()
                    }
                },
            )
        }
    }

    fun onProductChange(product: Product) {
        // intentionally empty
    }

    /**
     * Posts the cached Netherlands summary again as a fresh Event, so it can be shown after a
     * product switch. This happens only when the licence is Netherlands, a summary is already
     * cached, the session allows showing it and the user is logged in.
     */
    fun showLastTransactionsOnProductChange() {
        val session = sessionModel.getSession()

        val isAuthenticated = session.isAuthenticated
        val showLastTransactions = session.showLastTransactions

        if (_partnerLicence.value is PartnerLicence.NETHERLANDS
            && lastTransactionsNetherlands.value != null
            && showLastTransactions
            && isAuthenticated
        ) {
            lastTransactionsNetherlands.value?.peekContent()?.let { lastTransactionInfo ->
                _lastTransactionsNetherlands.value = Event(lastTransactionInfo)
            }
        }
    }

    private fun handleTimerAndTransactions(
        shouldShowTimer: Boolean,
        partnerLicence: PartnerLicence,
    ) {
        // Example: a call with true while the stored flag is false starts the ticker and fetches
        // transactions. A repeat call with true matches neither branch. A later call with false
        // stops the timer. Two falls in a row also do nothing.
        when {
            !isAuthenticated && shouldShowTimer -> {
                startTimer()
                getLastTransactions(partnerLicence)
                if (partnerLicence is PartnerLicence.SWEDEN || partnerLicence is PartnerLicence.NETHERLANDS) {
                    getRealityCheckTime()
                }
            }

            isAuthenticated && !shouldShowTimer -> stopTimer()
        }

        // Records the new state even when neither branch ran, so the next call compares against
        // it.
        updateAuthenticationState(shouldShowTimer)
    }

    private fun getLastTransactions(partnerLicence: PartnerLicence) {
        viewModelScope.launch {
            when (partnerLicence) {
                is PartnerLicence.SWEDEN -> {
                    sessionModel.getLastTransactionsSweden().on(
                        success = { lastTransactions ->
                            if (!isNewlyRegisteredUser(lastTransactions.lastLogin)) {
                                _lastTransactionsSweden.value = Event(lastTransactions)
                            }
                        },
                        failure = {
                            Timber.e("Couldn't load last transactions for Sweden")
                        },
                    )
                }
                is PartnerLicence.SPAIN -> {
                    sessionModel.getLastTransactionsSpain().on(
                        success = { lastTransactions ->
                            _lastTransactionsSpain.value = Event(lastTransactions)
                        },
                        failure = {
                            Timber.e("Couldn't load last transactions for Spain")
                        },
                    )
                }
                is PartnerLicence.NETHERLANDS -> {
                    sessionModel.getLastTransactionsNetherlands().on(
                        success = { lastTransactions ->
                            val event = Event(lastTransactions)
                            if (!sessionModel.getSession().showLastTransactions) event.getContentIfNotHandled()
                            _lastTransactionsNetherlands.value = event
                        },
                        failure = {
                            Timber.e("Couldn't load last transactions for the Netherlands")
                        },
                    )
                }
                else -> {}
            }
        }
    }

    private fun getRealityCheckTime() {
        viewModelScope.launch {
            // On success the realityCheckIn value is handed to the framework interaction model; a
            // failure is only logged.
            sessionModel.getTimeForNextRealityCheck().on(
                success = {
                    performFrameWorkInteraction { frameworkInteractionModel ->
                        frameworkInteractionModel.setRealityCheckTimer(it.realityCheckIn)
                        Timber.d(
                            "set reality check timer. " +
                                    "time: ${it.realityCheckIn}",
                        )
                    }
                },
                failure = {
                    Timber.e("Failed getting reality check time")
                },
            )
        }
    }

    private fun updateAuthenticationState(isLoggedIn: Boolean) {
        isAuthenticated = isLoggedIn
    }

    private fun startTimer() {
        // With initialDelayMillis 0 the first tick arrives at once, then one every 1000 ms; the
        // loop ends when stopTimer cancels the channel.
        tickerChannel = ticker(delayMillis = 1000, initialDelayMillis = 0)
        viewModelScope.launch {
            for (tick in tickerChannel) {
                // Elapsed time is worked out again from loginTime on each tick rather than by
                // counting ticks. When loginTime is null the tick is skipped and the last shown
                // value stays.
                val loginTimeOnAccount = sessionModel.getSession().loginTime
                loginTimeOnAccount?.let {
                    val timeStart = DateTime.parse(loginTimeOnAccount)
                    val elapsed = Duration(timeStart, DateTime())
                    // Period built from a Duration fills only time fields, so hours keep counting
                    // past 24. For example, 26h 3m 9s after login prints "26:03:09".
                    val period = Period(elapsed)
                    _elapsedTime.value = getPeriodFormatter().print(period)
                }
            }
        }
    }

    fun stopTimer() {
        // Runs only if startTimer has created a channel; setting EMPTY_STRING blanks the displayed
        // clock.
        if (::tickerChannel.isInitialized) {
            tickerChannel.cancel()
            _elapsedTime.value = EMPTY_STRING
        }
    }

    fun handlePlayerProtectionClick(type: PlayerProtection) {
        // The when is an expression, so every PlayerProtection case must map to a path. The three
        // paths differ only in their fragment.
        val url = when (type) {
            PlayerProtection.LIMITS -> "/account/playerprotectionpage#limits"
            PlayerProtection.EXCLUSION -> "/account/playerprotectionpage#exclusion"
            PlayerProtection.SELF_TEST -> "/account/playerprotectionpage#selftest"
        }
        openWebViewActivity(url)
    }

    /**
     * Uses the session's culture to build the page URL through IWUrlUtil.
     */
    fun getPlayerProtectionUrl(): String = IWUrlUtil.getPlayerProtectionPageUrl(sessionModel.getCulture())

    /**
     * Builds HH:MM:SS with every part zero-padded to two digits and printed even when zero, so 0h
     * 5m 7s gives "00:05:07". A new formatter is built on every tick.
     */
    private fun getPeriodFormatter(): PeriodFormatter {
        return PeriodFormatterBuilder()
            .printZeroAlways()
            .minimumPrintedDigits(2) // gives the '01'
            .appendHours()
            .appendSeparator(":")
            .printZeroAlways()
            .minimumPrintedDigits(2)
            .appendMinutes()
            .appendSeparator(":")
            .printZeroAlways()
            .minimumPrintedDigits(2)
            .appendSeconds()
            .toFormatter()
    }

    private fun isNewlyRegisteredUser(lastLogin: DateTime?): Boolean {
        // A DateTime's string form begins with its four-digit year, e.g. "1900-01-01T…" matches. A
        // null lastLogin becomes "null", so it never counts as new.
        return lastLogin.toString().startsWith(NEW_USER_YEAR)
    }
}
