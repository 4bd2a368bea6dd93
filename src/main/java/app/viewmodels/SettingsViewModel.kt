/*
 * Builds the settings screen by merging profile name, active bonus, remote app config and session
 * events into an ordered list of SettingsItemData rows. That list is then combined with a shared
 * loading flag and a pending navigation side effect into one SettingsScreenState. Row click
 * lambdas and the UI send ViewEvents to accept, which mostly writes a NavigationEvent into
 * sideEffectState, and the UI sends SideEffectTriggeredEvent to clear it. Both state pipelines
 * start eagerly in the constructor, so declaration order matters: everything uiState reads must be
 * initialised above it.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.compose.widgets.SnackbarType as SnackBarType
import app.settings.AppSettings
import app.config.FeatureFlags
import app.contract.LanguageSelection
import app.contract.ProfileRepository
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.SuspendingFetcher
import app.events.EventConsumer
import app.events.Logout as LogoutEvent
import app.events.SettingsNavigation.CoolingOff
import app.events.SettingsNavigation.CoolingOffDialogCountdownFinished
import app.events.SettingsNavigation.OnCheckForUpdateClick
import app.events.SettingsNavigation.OpenAccountStatement
import app.events.SettingsNavigation.OpenBetsOverview
import app.events.SettingsNavigation.OpenBiometricAuthSettings
import app.events.SettingsNavigation.OpenInbox
import app.events.SettingsNavigation.OpenPasswordChange
import app.events.SettingsNavigation.OpenPersonalSettings
import app.events.SettingsNavigation.OpenUserProfile
import app.events.SettingsNavigation.OpenWebView
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.nav.routes.NavRoutes
import app.nav.routes.BetToggleSource as WebRoute
import event.navigation.EventDetailNavigation
import app.sdk.BuildFlavor
import app.sdk.BuildFlavorConstants
import app.sdk.BuildFlavorType
import app.scrollstate.NavigationEvent
import app.sources.AppConfigQuery
import okhttp3.HttpUrl
import app.util.resolveUrl
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.AppUpdateType
import com.belmenix.app.entities.domain.Bonus
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.SettingsItemData
import com.belmenix.app.entities.domain.Wallets
import com.belmenix.app.entities.domain.WalletsTotalBalanceLabel
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.R
import java.time.ZoneId
import kotlin.math.roundToInt
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel(
    cultureModel: LanguageSelection,
    appConfigSource: AppConfigQuery,
    profileModel: ProfileRepository,
    activeBonusModel: SuspendingFetcher,
    private val sessionModel: SessionModel,
    private val baseUrl: HttpUrl,
    @JvmField internal val resourceModel: ResourceProvider
): ViewModel(), EventConsumer {

    /**
     * Read once at construction, so a later language change does not alter the URL prefixes built
     * from it, such as "$languageCode/payin".
     */
    @JvmField val languageCode = cultureModel.currentChoice().languageInfo.code.value

    /**
     * Written independently by the profile, bonus and config flows and by logout, so its value is
     * whatever the most recent writer set.
     */
    val loadingState = MutableStateFlow(false)

    /**
     * Cold flow that clears the profile cache at the start of each collection, so the first state
     * comes from a fresh load. Success emits the full name, while Failure emits null so the user
     * row falls back to session.userName. Loading emits nothing and only sets loadingState.
     */
    private val userFullNameFlow: Flow<String?> = flow {
        profileModel.clear()
        profileModel.profileFlow().collect { profileState ->
            loadingState.update { profileState is ResourceState.Loading }
            when (profileState) {
                is ResourceState.Success -> emit(profileState.data.fullName)
                is ResourceState.Failure -> emit(null)
                is ResourceState.Loading -> Unit
            }
        }
    }

    /**
     * Runs the fetch once per collection, emits a single value and completes. Combine keeps that
     * last value, so the bonus is not refetched while the view model lives. An Error result
     * becomes null, which hides the bonus card.
     */
    private val activeBonusFlow: Flow<Bonus?> = suspend {
        loadingState.update { true }
        @Suppress("UNCHECKED_CAST")
        val data = when (val result = activeBonusModel.fetch() as Resource<Bonus?>) {
            is Resource.Success -> result.data
            is Resource.Error -> null
        }
        loadingState.update { false }
        data
    }.asFlow()

    /**
     * onStart runs before resourceFlow is collected, so request(Unit) starts the load on each new
     * collection. mapNotNull drops Loading, so combine sees only Success values or the all-default
     * settings from Failure.
     */
    private val appConfigSettingsFlow: Flow<AppConfigSettings> = appConfigSource.resourceFlow
        .onEach { state ->
            loadingState.value = state is ResourceState.Loading
        }
        .mapNotNull { state ->
            when (state) {
                is ResourceState.Success -> AppConfigSettings(
                    showVerificationLink = state.data.features.showVerificationLink,
                    showPlayerProtection = state.data.features.showHeaderPlayerProtection,
                    appUpdateType = state.data.appUpdateType
                )
                is ResourceState.Failure -> AppConfigSettings()
                is ResourceState.Loading -> null // Loading emits nothing
            }
        }
        .onStart { appConfigSource.request(Unit) }

    /**
     * Holds at most one pending navigation. MutableStateFlow skips a value equal to the current
     * one, so an equal event sent twice without clearing in between reaches the UI once.
     */
    val sideEffectState = MutableStateFlow<NavigationEvent?>(null)

    /**
     * combine emits only after all four sources have produced a value, so no row is built until
     * config, session, profile name and bonus have each arrived. After that, any single change
     * rebuilds the whole list.
     */
    private val settingsEntries = combine(
        appConfigSettingsFlow,
        sessionModel.events,
        userFullNameFlow,
        activeBonusFlow,
        ::buildSettingsEntries
    )

    /**
     * settingsEntries becomes a StateFlow starting at an empty list, so it does not hold this
     * combine back. loadingState and sideEffectState also have values at once, so the first
     * combined state waits only on sessionModel.events. Until then uiState holds a
     * SettingsScreenState with isLoading true.
     */
    val uiState = combine(
        loadingState,
        settingsEntries.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList()),
        sessionModel.events,
        sideEffectState,
        SettingsViewStateCombiner()::invoke
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SettingsScreenState(isLoading = true)
    )

    /**
     * The order of the add calls is the on-screen order. Click lambdas capture the session of this
     * emission, so a click acts on the values current when the list was built.
     */
    private fun buildSettingsEntries(
        appConfig: AppConfigSettings,
        session: Session,
        fullUserName: String?,
        activeBonus: Bonus?
    ) = buildList {
        // If both the profile name and session.userName are null, no user info row is added.
        val userDisplayName = fullUserName ?: session.userName
        if (userDisplayName != null) {
            // Converted with the device's default time zone, so the displayed day depends on the
            // device setting.
            val registrationDay = session.registrationDate?.atZone(ZoneId.systemDefault())?.toLocalDate()
            add(
                SettingsItemData.UserInfo(
                    userName = userDisplayName,
                    registrationDate = registrationDay,
                    customerId = if (FeatureFlags.showCustomerId()) session.customerId else null,
                    isVerified = session.verification.isVerified
                )
            )
        }

        // Show verification warning if needed
        if (appConfig.showVerificationLink && !session.verification.isVerified) {
            // A missing day count is treated as unlimited. For example, 10 days gives High, while
            // 11 days or null gives Low. The raw nullable count is still passed to the row.
            val daysLeft = session.verification.remainingDays ?: Int.MAX_VALUE
            val priority = if (daysLeft <= 10) {
                SettingsItemData.VerificationWarning.Priority.High
            } else {
                SettingsItemData.VerificationWarning.Priority.Low
            }
            add(
                SettingsItemData.VerificationWarning(
                    priority,
                    session.verification.remainingDays
                ) {
                    navigateToVerification(session, this@SettingsViewModel)
                }
            )
        }

        // Add bonus menu item if available
        if (session.showBonusMenuItem && activeBonus != null) {
            // Takes the inverse of the step ratio and rounds it: 0.25 gives 4, and 0.3 gives 3.33,
            // which rounds to 3. A ratio of zero or below gives 0 without dividing.
            val multiplier = if (activeBonus.stepsRatio > 0) {
                (1 / activeBonus.stepsRatio).roundToInt()
            } else 0

            add(
                SettingsItemData.Bonus(
                    remainingBonusAmount = activeBonus.remainingBonusAmount,
                    stepCount = multiplier,
                    progress = activeBonus.totalProgress,
                    nextStepText = activeBonus.nextStepText
                ) {
                    // The bonus card opens the user data route, the same target used by the bonus,
                    // player protection, user data and delete account rows.
                    accept(OpenUserProfile)
                }
            )
        }

        // Wallets overview - always shown
        val walletsData = session.wallets ?: Wallets(
            persistentListOf(),
            totalBalanceLabel = WalletsTotalBalanceLabel.TotalBalance,
            totalBalance = session.balances?.total ?: 0.0
        )
        // When session.wallets is null, an empty wallet list is shown with the total from
        // session.balances, or 0.0 if that is null too.
        add(
            SettingsItemData.WalletsOverview(walletsData) {
                navigateToPayin(this@SettingsViewModel)
            }
        )

        // My Account section
        add(SettingsItemData.Header(R.string.menu_label_my_account))
        add(SettingsItemData.Generic("styles-bettingslip", R.string.menu_item_bets_overview_title, true) {
            accept(OpenBetsOverview)
        })
        add(SettingsItemData.Generic("styles-chart-full", R.string.menu_item_account_statement_title, true) {
            accept(OpenAccountStatement)
        })

        // Unlike the bonus card above, this row depends only on the session flag, not on a fetched
        // bonus.
        if (session.showBonusMenuItem) {
            add(SettingsItemData.Generic("styles-top-deals", R.string.menu_item_bonus_title) {
                accept(OpenUserProfile)
            })
        }

        if (appConfig.showPlayerProtection) {
            add(SettingsItemData.Generic("styles-player-protection-page", R.string.menu_item_player_protection_title) {
                accept(OpenUserProfile)
            })
        }

        add(SettingsItemData.Messages(session.unreadMessageCount) {
            accept(OpenInbox)
        })

        if (session.club.enabled) {
            add(SettingsItemData.Club(session.club) {
                MenuActionLambda(0, this@SettingsViewModel).invoke()
            })
        }

        // Payment section
        add(SettingsItemData.Header(R.string.menu_label_payment))
        add(SettingsItemData.Generic("styles-payment", R.string.menu_item_payin_title) { navigateToPayin(this@SettingsViewModel) })
        add(SettingsItemData.Generic("styles-deposit", R.string.menu_item_payout_title) {
            PayoutMenuLambda(0, this@SettingsViewModel).invoke()
        })

        // Personalization section
        add(SettingsItemData.Header(R.string.menu_label_personalization))
        add(SettingsItemData.Generic("styles-avatar", R.string.menu_item_userdata_title) {
            accept(OpenUserProfile)
        })
        add(SettingsItemData.Generic("styles-locked-outline", R.string.menu_item_change_password_title) {
            accept(OpenPasswordChange)
        })
        add(SettingsItemData.Generic("styles-message", R.string.menu_item_support_title) {
            SupportNavLambda(this@SettingsViewModel).invoke()
        })
        add(SettingsItemData.Generic("styles-biometric-id", R.string.biometry_label_biometric_id) {
            accept(OpenBiometricAuthSettings)
        })

        // Other options
        if (FeatureFlags.isCoolingOffEnabled() && !session.isExcluded) {
            // No click handler is attached here. The dialog comes from a CoolingOff event, which
            // accept turns into ShowSettingsCoolingOffDialog. The row is hidden for sessions that
            // are already excluded.
            add(SettingsItemData.CoolingOff)
        }

        if (appConfig.showVerificationLink) {
            add(SettingsItemData.Verification(session.verification.isVerified) { navigateToVerification(session, this@SettingsViewModel) })
        }
        add(SettingsItemData.Generic("styles-filter", R.string.menu_item_settings) {
            accept(OpenPersonalSettings)
        })

        // App update for sideload builds
        if (BuildFlavor.current() == BuildFlavorType.Sideload) {
            // Only a Sideload update type produces data. Force, ForceUnavailableDueToMinAndroidApi
            // and a missing type (including the config Failure default) leave it null, and the row
            // is added either way.
            val updateType = appConfig.appUpdateType
            val updateData = when (updateType) {
                is AppUpdateType.Sideload -> SettingsItemData.SideloadedAppUpdate.Data(
                    sideloadedAppUpdateData = updateType.updateData,
                    force = updateType.force
                )
                is AppUpdateType.Force -> null
                is AppUpdateType.Sideload.ForceUnavailableDueToMinAndroidApi, null -> null
            }
            add(SettingsItemData.SideloadedAppUpdate(updateData))
        }

        // Account management
        if (session.accountLockAvailable) {
            // The same resource id serves as the row title and is passed to the click lambda.
            val titleResId = if (AppSettings.current() == AppSettings.Com) {
                R.string.menu_item_self_exclusion_title
            } else {
                R.string.menu_item_lock_account_title
            }
            add(SettingsItemData.Generic("styles-stop-watch", titleResId) {
                LockAccountNavLambda(this@SettingsViewModel, titleResId).invoke()
            })
        }

        add(SettingsItemData.Generic("styles-message-icon-warning", R.string.menu_item_limits_title) {
            // The title string is resolved at click time. For example, a languageCode of "en"
            // gives the relative URL "en/account/selflimits".
            accept(OpenWebView("$languageCode/account/selflimits", resourceModel.getString(R.string.menu_item_limits_title), WebRoute.PageOriginType.RESPONSIVE_GAMING))
        })

        // Requires both the Com settings variant and the build flag.
        if (AppSettings.current() == AppSettings.Com && BuildFlavorConstants.isAccountDeletionEnabled()) {
            add(SettingsItemData.Generic("styles-trash-can", R.string.menu_item_delete_account_title) {
                accept(OpenUserProfile)
            })
        }

        // Logout
        add(SettingsItemData.Logout {
            accept(LogoutEvent)
        })
    }

    /**
     * Takes the view model explicitly, and every caller passes this@SettingsViewModel. Both the
     * wallets row and the payin row use it, building the relative URL "<languageCode>/payin".
     */
    private fun navigateToPayin(s: SettingsViewModel) {
        s.accept(
            OpenWebView(
                relativeUrl = "${s.languageCode}/payin",
                title = s.resourceModel.getString(R.string.menu_item_payin_title),
                suffix = WebRoute.PageOriginType.PAYIN
            )
        )
    }

    private fun navigateToVerification(
        session: Session,
        s: SettingsViewModel
    ) {
        // The session's own verificationUrl takes precedence. Only when it is null is
        // "<languageCode>/account/identitycheck" used.
        s.accept(
            OpenWebView(
                relativeUrl = session.verification.verificationUrl ?: "${s.languageCode}/account/identitycheck",
                title = s.resourceModel.getString(R.string.menu_item_verification),
                suffix = WebRoute.PageOriginType.VERIFICATION
            )
        )
    }

    /**
     * Each navigation event replaces sideEffectState rather than queueing, so a second event sent
     * before the UI consumes the first overwrites it. Any ViewEvent without a branch here reaches
     * the else and throws, so a new event sent by a row needs its own case.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is OpenWebView -> {
                // The relative path is resolved against baseUrl here, so senders of OpenWebView
                // supply only paths.
                val param = EventDetailNavigation.createWebScreenParam(
                    url = baseUrl.resolveUrl(event.relativeUrl),
                    title = event.title,
                    screenNameSuffix = event.suffix
                )
                // Only this branch passes arguments with its route; the other branches navigate to
                // fixed routes.
                sideEffectState.update { NavigationEvent.RouteNavigationEvent(NavRoutes.NoBottomNavWebRoute, param) }
            }
            is OpenBiometricAuthSettings -> {
                sideEffectState.update { NavigationEvent.RouteNavigationEvent(NavRoutes.BiometricSettingsRoute) }
            }
            is OpenInbox -> {
                sideEffectState.update { NavigationEvent.RouteNavigationEvent(NavRoutes.InboxRoute) }
            }
            is OpenUserProfile -> {
                sideEffectState.update { NavigationEvent.RouteNavigationEvent(NavRoutes.UserDataRoute) }
            }
            is OpenPasswordChange -> {
                sideEffectState.update { NavigationEvent.RouteNavigationEvent(NavRoutes.ChangePasswordRoute) }
            }
            is OpenBetsOverview -> {
                sideEffectState.update { NavigationEvent.RouteNavigationEvent(NavRoutes.BetsOverviewRoute) }
            }
            is OpenAccountStatement -> {
                sideEffectState.update { NavigationEvent.RouteNavigationEvent(NavRoutes.AccountStatementRoute) }
            }
            is CoolingOff -> {
                // Only shows the dialog; the exclusion itself is started by
                // CoolingOffDialogCountdownFinished below.
                sideEffectState.update { NavigationEvent.ShowSettingsCoolingOffDialog }
            }
            is CoolingOffDialogCountdownFinished -> {
                // Activates the exclusion; once the backend has logged the user out, the session
                // change flows through both combines and the screen goes back.
                sessionModel.activateAccount24HourExclusionAsync()
            }
            is OpenPersonalSettings -> {
                sideEffectState.update { NavigationEvent.RouteNavigationEvent(NavRoutes.PersonalSettingsRoute) }
            }
            is SideEffectTriggeredEvent -> {
                // Sent by the UI after handling a side effect. Clearing lets an equal event be
                // emitted again later.
                sideEffectState.update { null }
            }
            is OnCheckForUpdateClick -> {
                // Assigns the value directly instead of through update, with the same single
                // replacement as the other branches.
                sideEffectState.value = NavigationEvent.ShowSnackBarEvent(
                    text = resourceModel.getString(R.string.menu_item_app_update_no_update_available),
                    snackBarStyle = SnackBarType.Success
                )
            }
            is LogoutEvent -> {
                // Nothing in this branch resets loadingState, so it stays true until the profile,
                // bonus or config flow writes it again.
                viewModelScope.launch {
                    loadingState.update { true }
                    sessionModel.fetchBalances(autologout = false)
                }
            }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * The defaults describe an empty, unauthenticated screen. uiState starts from these values
     * with isLoading set to true.
     */
    data class SettingsScreenState(
        val isLoading: Boolean = false,
        val settingsEntries: List<SettingsItemData> = listOf(),
        val sideEffect: NavigationEvent? = null,
        val accountCurrency: Currency? = null,
        val session: Session = Session.Unauthenticated()
    )

    /**
     * These defaults are what a config Failure produces: verification and player protection rows
     * hidden and no update data.
     */
    data class AppConfigSettings(
        val showVerificationLink: Boolean = false,
        val showPlayerProtection: Boolean = false,
        val appUpdateType: AppUpdateType? = null,
    )
}
