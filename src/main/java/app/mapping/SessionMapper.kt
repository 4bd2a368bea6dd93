package app.mapping

import aesgcmsiv.AesGcmSivKey
import aesgcmsiv.AesGcmSivParameters
import app.mapping2.Mapper
import app.mapping2.MappingContext
import bytes.Bytes
import bytes.SecretBytes
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.Club
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.CustomerId
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.Verification
import com.belmenix.app.entities.dto.SessionDto
import keyparsing.KeyParsers
import keyparsing.SerializedKey
import keyprotos.AesGcmSivKeyProto
import keys.Key
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.time.Instant

/**
 * Serves two roles: parses serialized AES-GCM-SIV keys and maps a SessionDto to a Session.
 */
class SessionMapper : Mapper, KeyParsers.KeyParser {

   override fun parseKey(serializedKey: SerializedKey): Key {
      // The type URL must match exactly, so any other URL fails before the payload is decoded.
      if (serializedKey.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
         throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
      }

      val keyProto: AesGcmSivKeyProto
      val params: AesGcmSivParameters
      try {
         // Malformed bytes end up as GeneralSecurityException, the same type thrown for a bad
         // version or prefix.
         keyProto = AesGcmSivKeyProto.parseFrom(serializedKey.value, ExtensionRegistryLite.a())

         // Only version 0 is accepted, even when the key bytes themselves would be usable.
         if (keyProto.getVersion() != 0) {
            throw GeneralSecurityException("Only version 0 keys are accepted")
         }

         // Validate Parameters
         val keySize = keyProto.getKeyValue().size()

         // The size is the raw key length in bytes: 16 gives AES-128 and 32 gives AES-256. For
         // example, a 24-byte key is refused.
         if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
               java.lang.String.format(
                  "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                  keySize
               )
            )
         }

         // The variant is chosen by the position of the output prefix type
         val outputPrefixType = serializedKey.outputPrefixType
         val variant: AesGcmSivParameters.Variant =
            when (outputPrefixType.ordinal) {
               1 -> AesGcmSivParameters.Variant.TINK
               2 -> AesGcmSivParameters.Variant.CRUNCHY
               3 -> AesGcmSivParameters.Variant.NO_PREFIX
               // Ordinals 2 and 4 both yield CRUNCHY. Ordinal 0 and anything above 4 are rejected.
               4 -> AesGcmSivParameters.Variant.CRUNCHY
               else -> throw GeneralSecurityException(
                  "Unable to parse OutputPrefixType: " + outputPrefixType.getNumber()
               )
            }

         params = AesGcmSivParameters(keySize, variant)
         val builder = AesGcmSivKey.Builder()
         builder.keyBytes = null
         builder.idRequirement = null
         builder.parameters = params
         builder.keyBytes = SecretBytes(Bytes.copyFrom(keyProto.getKeyValue().toByteArray()))
         // The id requirement comes from the serialized key, not from the proto payload.
         builder.idRequirement = serializedKey.idRequirement
         return builder.build()

      } catch (e: InvalidProtocolBufferException) {
         throw GeneralSecurityException("Parsing AesGcmSivKey failed")
      }
   }

   override fun map(context: MappingContext, source: Any?): Session {
      // The cast fails on null or on any source that is not a SessionDto.
      val dto = source as SessionDto

      val authenticated: Boolean = dto.isAuthenticated ?: false
      val userName: String = dto.userName
      val jalveDorBetCount: Int = dto.jalveDorBetCount ?: 0
      val unreadMessageCount: Int = dto.unreadMessageCount ?: 0
      val openBets: Int = dto.openBets ?: 0
      val balances: Balances? = dto.balances?.let { BalancesMapper.toBalances(it) }
      val accountCurrency: Currency? = dto.accountCurrency?.let { Currency.toCurrencyOrNull(it) }
      val countryCode: CountryCode? = dto.country?.let { CountryCode.ofString(it) }
      val hasPopoverMessages: Boolean = dto.hasPopoverMessages ?: false
      val lastLogin: Instant = dto.lastLogin
      // The flag is inverted, so a missing exclusion flag means casino is allowed.
      val casinoAllowed: Boolean = !(dto.hasCasinoExclusion ?: false)
      val userDidLogout: Boolean = dto.userDidLogout ?: false
      val logoutMessage: String = dto.logoutMessage
      val accountLockAvailable: Boolean = dto.accountLockAvailable ?: false
      val oddsFormat: OddsFormat = SessionMappers.toOddsFormat(dto.oddFormat)
      // Unlike the other flags, this one defaults to true when absent.
      val showBonusMenuItem: Boolean = dto.showBonusMenuItem ?: true
      val wallets = dto.wallets?.let { WalletsMapping.toWallets(it) }
      // A missing club becomes Club.empty rather than null. An absent enabled flag means not opted
      // in.
      val club: Club = dto.club?.let { clubDto ->
         Club(
            isOptedIn = clubDto.enabled ?: false,
            points = clubDto.points
         )
      } ?: Club.empty
      val excluded: Boolean = dto.isExcluded ?: false
      val verification: Verification = dto.verification?.let { VerificationMapping.toVerification(it) } ?: Verification.empty
      val registeredSince: Instant = dto.registeredSince

      // Authenticated sessions always map a customer id. Unauthenticated ones may have none.
      if (authenticated) {
         val customerId: CustomerId = context.mapNestedProperty(
            property = SessionCustomerIdProperty, mapper = CustomerIdMappers.customerIds
         )
         // Only the authenticated variant carries internalUser.
         val internalUser: Boolean = dto.isInternalUser ?: false

         return Session.Authenticated(
            userName = userName,
            jalveDorBetCount = jalveDorBetCount,
            unreadMessageCount = unreadMessageCount,
            openBets = openBets,
            balances = balances,
            accountCurrency = accountCurrency,
            countryCode = countryCode,
            hasPopoverMessages = hasPopoverMessages,
            lastLogin = lastLogin,
            casinoAllowed = casinoAllowed,
            userDidLogout = userDidLogout,
            logoutMessage = logoutMessage,
            accountLockAvailable = accountLockAvailable,
            oddsFormat = oddsFormat,
            showBonusMenuItem = showBonusMenuItem,
            wallets = wallets,
            club = club,
            customerId = customerId,
            excluded = excluded,
            verification = verification,
            registeredSince = registeredSince,
            internalUser = internalUser,
         )
      } else {

         // A stored value of 0 means no customer id. Any other value is used as the nested index.
         val customerId: CustomerId? = context.requireProperty(SessionCustomerIdAltProperty)
            .let {
               if (it != 0) {
                  context.mapNested(index = it, mapper = CustomerIdMappers.customerIds)
               } else null
            }

         return Session.Unauthenticated(
            userName = userName,
            jalveDorBetCount = jalveDorBetCount,
            unreadMessageCount = unreadMessageCount,
            openBets = openBets,
            balances = balances,
            accountCurrency = accountCurrency,
            countryCode = countryCode,
            hasPopoverMessages = hasPopoverMessages,
            lastLogin = lastLogin,
            casinoAllowed = casinoAllowed,
            userDidLogout = userDidLogout,
            logoutMessage = logoutMessage,
            accountLockAvailable = accountLockAvailable,
            oddsFormat = oddsFormat,
            showBonusMenuItem = showBonusMenuItem,
            wallets = wallets,
            club = club,
            customerId = customerId,
            excluded = excluded,
            verification = verification,
            registeredSince = registeredSince,
         )
      }
   }
}
