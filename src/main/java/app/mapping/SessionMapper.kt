/*
 * Converts a SessionDto into either an authenticated or an unauthenticated Session, chosen by the
 * isAuthenticated flag, which counts as false when absent. All fields shared by both variants are
 * first read from the DTO with defaults for missing values: counters become zero, most flags
 * become false, and nested objects become null or their empty values. The authenticated branch
 * maps customerId through the context with mapNestedProperty and adds the internal-user flag. The
 * unauthenticated branch reads customerId and maps it only when it is non-zero. Nested conversions
 * of wallets and verification are left to extension functions, and customer ids are handled by
 * customerIds.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.Club
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.CustomerId
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.Verification
import com.belmenix.app.entities.dto.SessionDto
import java.time.Instant

/**
 * Maps a SessionDto to a Session.
 */
class SessionMapper : Mapper<SessionDto, Session> {


   override fun map(context: MappingContext, source: SessionDto): Session {
      val dto = source as SessionDto

      // A missing flag counts as unauthenticated, and this value alone picks the Session subtype
      // at the branch below.
      val authenticated: Boolean = dto.isAuthenticated ?: false
      val userName: String? = dto.userName
      val betSlipBetCount: Int = dto.jalveDorBetCount ?: 0
      val unreadMessageCount: Int = dto.unreadMessageCount ?: 0
      val openBets: Int = dto.openBets ?: 0
      // Only an absent balances object yields null. A present one with total 12.5 and the other
      // amounts missing becomes Balances(12.5, 0.0, 0.0).
      val balances: Balances? = dto.balances?.let { Balances(it.total ?: 0.0, it.casino ?: 0.0, it.sports ?: 0.0) }
      val accountCurrency: Currency? = dto.accountCurrency?.let { Currency.toCurrencyOrNull(it) }
      val countryCode: CountryCode? = dto.country?.let { CountryCode.ofString(it) }
      val hasPopoverMessages: Boolean = dto.hasPopoverMessages ?: false
      val lastLogin: Instant? = dto.lastLogin
      // Inverts the exclusion flag, so null or false gives true and true gives false. The result
      // is passed on as exclusionBannerVisible.
      val casinoAllowed: Boolean = !(dto.hasCasinoExclusion ?: false)
      val userDidLogout: Boolean = dto.userDidLogout ?: false
      val logoutMessage: String? = dto.logoutMessage
      val accountLockAvailable: Boolean = dto.accountLockAvailable ?: false
      val oddsFormat: OddsFormat = dto.oddFormat.oddsFormatDomain
      // Unlike the other flags, a missing value here shows the bonus menu item by default.
      val showBonusMenuItem: Boolean = dto.showBonusMenuItem ?: true
      val wallets = dto.wallets?.toWallets()
      // A missing club object falls back to Club.empty, and a present one with no enabled flag is
      // treated as disabled.
      val club: Club = dto.club?.let { clubDto ->
         Club(
            enabled = clubDto.enabled ?: false,
            points = clubDto.points
         )
      } ?: Club.empty
      val excluded: Boolean = dto.isExcluded ?: false
      val verification: Verification = dto.verification?.toVerification() ?: Verification.empty
      val registeredSince: Instant? = dto.registeredSince

      if (authenticated) {
         // Authenticated sessions always receive a mapped customerId, with no zero check as in the
         // other branch.
         val customerId: CustomerId = context.mapNestedProperty(
            property = SessionDto::customerId, mapper = customerIds
         )
         val internalUser: Boolean = dto.isInternalUser ?: false

         return Session.Authenticated(
            userName = userName,
            betSlipBetCount = betSlipBetCount,
            unreadMessageCount = unreadMessageCount,
            openBets = openBets,
            balances = balances,
            accountCurrency = accountCurrency,
            country = countryCode,
            hasPopoverMessages = hasPopoverMessages,
            lastLogin = lastLogin,
            exclusionBannerVisible = casinoAllowed,
            userDidLogout = userDidLogout,
            logoutMessage = logoutMessage,
            accountLockAvailable = accountLockAvailable,
            oddsFormat = oddsFormat,
            showBonusMenuItem = showBonusMenuItem,
            wallets = wallets,
            club = club,
            customerId = customerId,
            isExcluded = excluded,
            verification = verification,
            registrationDate = registeredSince,
            isInternalUser = internalUser,
         )
      } else {

         // customerId is read as a plain property first, so the zero check can run before any
         // nested mapping.
         val customerId: CustomerId? = context.requireProperty(SessionDto::customerId)
            .let {
               // Zero marks no customer, so it yields a null customerId instead of going through
               // customerIds.
               if (it != 0) {
                  context.mapNested(it, customerIds)
               } else null
            }

         // Carries the same fields as the authenticated case, except that customerId may be null
         // and no internal-user flag is set.
         return Session.Unauthenticated(
            userName = userName,
            betSlipBetCount = betSlipBetCount,
            unreadMessageCount = unreadMessageCount,
            openBets = openBets,
            balances = balances,
            accountCurrency = accountCurrency,
            country = countryCode,
            hasPopoverMessages = hasPopoverMessages,
            lastLogin = lastLogin,
            exclusionBannerVisible = casinoAllowed,
            userDidLogout = userDidLogout,
            logoutMessage = logoutMessage,
            accountLockAvailable = accountLockAvailable,
            oddsFormat = oddsFormat,
            showBonusMenuItem = showBonusMenuItem,
            wallets = wallets,
            club = club,
            customerId = customerId,
            isExcluded = excluded,
            verification = verification,
            registrationDate = registeredSince,
         )
      }
   }
}
