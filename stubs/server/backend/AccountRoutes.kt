/*
 * Backend stand-in: logon/logoff, session, profile and personal settings, password change, SMS
 * codes, registration, address search, mailbox and pop-over tickets, reality checks, exclusion,
 * last-session figures and payments (methods, their pay-in and pay-out pages, open payouts), each
 * keeping its own state on the account.
 */
package stubs.backend

import java.time.Duration
import java.time.Instant
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse

fun accountRoutes(): List<Route> = listOf(
    post("/{c}/account/logon", "LoginResponseDto") {
        val name = str("userName") ?: str("username") ?: ""
        val account = state.accounts.firstOrNull { it.userName.equals(name, ignoreCase = true) && it.password == str("password") }
        if (account == null) {
            obj("accountCulture" to culture, "accountData" to null, "redirectUrl" to null, "status" to "failure", "isLicenseViolation" to false,
                "urlForLicense" to null, "errorMessages" to listOf("Wrong user name or password."), "mustCompleteRegistration" to false,
                "registrationUrl" to null, "userSession" to sessionJson())
        } else {
            session.account = account
            session.loginTime = Instant.now()
            session.loggedOut = false
            obj("accountCulture" to culture, "accountData" to obj("customerId" to account.customerId), "redirectUrl" to null,
                "status" to "success", "isLicenseViolation" to false, "urlForLicense" to null, "errorMessages" to null,
                "mustCompleteRegistration" to false, "registrationUrl" to null, "userSession" to sessionJson())
        }
    },
    post("/{c}/account/logoff", "LogoutResponseDto") {
        session.account?.let { it.lastLogin = session.loginTime ?: it.lastLogin }
        state.sessions.remove(session.token)
        json(200, obj("popover" to null)).addHeader("Set-Cookie", "sid=; Path=/; Max-Age=0")
    },
    get("/{c}/app/session", "SessionDto") { sessionJson() },
    get("/{c}/api/app/account/bonus", "ActiveBonusDto") {
        val bonus = account.freebets.firstOrNull()
        obj("activeBonus" to bonus?.let {
            obj("bonusLeft" to it["bonusLeft"], "finishedPercent" to 0.0, "singleStepPercent" to 100.0, "nextStepText" to it.s("description"))
        })
    },

    // ---- profile, settings, password, SMS codes ----
    get("/{c}/profile", "ProfileDataDto") { profileJson(account) },
    post("/{c}/profile", "SmsVerifyResultDataDto") {
        val account = account
        val errors = buildList {
            str("email")?.let { if ('@' !in it) add("Email" to "Please enter a valid e-mail address.") }
            str("postcode")?.let { if (it.isBlank()) add("PostCode" to "Please enter a postcode.") }
            val occupation = account.profile["occupations"]!!.jsonArray.firstOrNull { it.s("id") == str("selectedOccupation") }
            if (occupation?.jsonObject?.get("manualInputRequired")?.jsonPrimitive?.content == "true" && str("otherOccupation").isNullOrBlank())
                add("otherOccupation" to "Please name your occupation.")
        }
        if (errors.isNotEmpty()) return@post JsonObject(validation(errors) + obj("smsVerificationRequired" to false, "smsVerificationData" to null))
        val phone = str("mobilePhoneNumber")
        for (key in listOf("street", "postcode", "city", "regionId", "email", "selectedOccupation", "otherOccupation")) {
            body[key]?.let { account.profile[key] = it }
        }
        if (phone != null && phone != JsonObject(account.profile).s("mobilePhoneNumber")) {
            account.pendingPhone = (str("mobileDialCode") ?: JsonObject(account.profile).s("mobileDialCode")!!) to phone
            smsSent(account)
        } else obj("successMessage" to "Your data has been saved.", "hasValidationErrors" to false, "errors" to emptyList<Any>(),
            "smsVerificationRequired" to false, "smsVerificationData" to null)
    },
    post("/{c}/profile/resendcode", "SmsVerifyResultDataDto") {
        if (account.pendingPhone == null) refuse(400, "No mobile number awaits a code")
        smsSent(account)
    },
    post("/{c}/profile/smscode", "ValidationResultModelDto") {
        val account = account
        val (dial, phone) = account.pendingPhone ?: refuse(400, "No mobile number awaits a code")
        if (str("smsCode") != account.smsCode) return@post validation(listOf("smsCode" to "The code is not correct."))
        account.profile["mobileDialCode"] = JsonPrimitive(dial)
        account.profile["mobilePhoneNumber"] = JsonPrimitive(phone)
        account.pendingPhone = null
        validation(emptyList(), "Your mobile number has been confirmed.")
    },
    get("/{c}/profile/settings", "PersonalSettingsDto") { settingsJson(account) },
    post("/{c}/profile/settings", "PersonalSettingsUpdateResponseDto") {
        val account = account
        val intervals = account.seed["alraDorIntervals"]!!.jsonArray.map { it.i("intervalInMinutes") }
        val errors = buildList {
            if ((num("defaultStake") ?: 0.0) <= 0) add(obj("field" to "defaultStake", "errorMessage" to "The default stake must be positive."))
            if (str("alraDor")?.toIntOrNull() !in intervals) add(obj("field" to "alraDor", "errorMessage" to "Unknown interval."))
        }
        if (errors.isNotEmpty()) return@post obj("successMessage" to null, "errors" to errors)
        body.forEach { (k, v) -> if (k in account.settings) account.settings[k] = v }
        obj("successMessage" to "Your settings have been saved.", "errors" to null)
    },
    post("/{c}/profile/changepassword", "ValidationResultModelDto") {
        val account = account
        val seed = account.seed
        val errors = buildList {
            if (listOf("day", "month", "year").any { str(it)?.toIntOrNull() != seed.i("birth" + it.replaceFirstChar(Char::uppercase)) })
                add("DobCheck.Day" to "The date of birth does not match.")
            if (str("oldPassword") != account.password) add("Password" to "The current password is not correct.")
            val new = str("newPassword") ?: ""
            if (new.length < 8 || new.none(Char::isDigit) || new.none(Char::isLetter)) add("NewPassword" to "At least 8 characters with letters and digits.")
            else if (new == account.password) add("NewPassword" to "The new password must differ from the current one.")
            if (str("newPasswordConfirm") != new) add("NewPasswordConfirm" to "The passwords do not match.")
        }
        if (errors.isEmpty()) account.password = str("newPassword")!!
        validation(errors, "Your password has been changed.")
    },

    // ---- registration (legacy native flow) and address search ----
    get("/{c}/register", "RegistrationDefaultsDto") {
        obj("countries" to countries().map { (k, v) -> obj("key" to k, "value" to v) }, "defaultCountry" to "DE",
            "currencies" to listOf(obj("key" to "EUR", "name" to "Euro")), "defaultCurrency" to "EUR",
            "documentTypes" to listOf(obj("key" to "ID", "value" to "Identity card"), obj("key" to "PP", "value" to "Passport")))
    },
    get("/{c}/register/validateusername", "UserNameValidationDto") {
        val name = param("userName") ?: ""
        val free = name.length >= 4 && state.accounts.none { it.userName.equals(name, ignoreCase = true) }
        obj("isValid" to free, "proposedUsernames" to if (free) null else (1..3).map { "$name${state.newId() % 1000}" })
    },
    get("/{c}/register/step2", "CountrySpecificDetailsDto") {
        val country = param("countryId") ?: "DE"
        obj("minimumAge" to 18, "isRegionRequired" to (country == "ES"), "dialingCodes" to listOf(49, 43, 41, 34), "defaultDialingCode" to 49,
            "nationalities" to countries().map { (k, v) -> obj("key" to k, "name" to v) }, "defaultNationality" to country,
            "birthCountries" to countries().map { (k, v) -> obj("key" to k, "value" to v) }, "marketingOptIn" to true,
            "marketingOptInDefault" to false, "marketingText" to "I would like to receive offers.")
    },
    post("/{c}/register", "SmsVerifyResultDataDto") {
        val name = str("userName") ?: str("username") ?: ""
        val password = str("password") ?: ""
        val errors = buildList {
            if (name.length < 4 || state.accounts.any { it.userName.equals(name, ignoreCase = true) }) add("userName" to "This user name is not available.")
            if (password.length < 8) add("password" to "At least 8 characters.")
        }
        if (errors.isNotEmpty()) return@post validation(errors)
        session.registration = state.newAccount(name, password, body)
        session.registration!!.pendingPhone = (str("mobileDialCode") ?: "49") to (str("mobileNumber") ?: str("mobilePhoneNumber") ?: str("mobile") ?: "")
        smsSent(session.registration!!)
    },
    post("/{c}/register/resendcode", "SmsVerifyResultDataDto") { smsSent(session.registration ?: refuse(400, "No registration awaits a code")) },
    post("/{c}/register/smscode", "RegistrationSmsVerificationResponse") {
        val registration = session.registration ?: refuse(400, "No registration awaits a code")
        if (str("smsCode") != registration.smsCode) {
            return@post obj("smsCodeResult" to validation(listOf("smsCode" to "The code is not correct.")), "registrationResult" to null)
        }
        registration.pendingPhone = null
        state.accounts += registration
        session.registration = null
        session.account = registration
        session.loginTime = Instant.now()
        session.loggedOut = false
        obj("smsCodeResult" to validation(emptyList()), "registrationResult" to obj("successMessage" to "Welcome, ${registration.userName}!",
            "hasValidationErrors" to false, "errors" to emptyList<Any>(), "smsVerificationRequired" to false, "smsVerificationData" to null))
    },
    get("/{c}/register/poboxinfo", "RegionDataDto") {
        val postcode = param("postcode") ?: ""
        val cities = addresses().filter { it.s("postCode")!!.startsWith(postcode.take(3)) }.map { it.s("city") }.distinct()
        obj("poBoxInfo" to cities.map { obj("city" to it) }, "regions" to emptyList<Any>(),
            "error" to if (cities.isEmpty()) "Unknown postcode $postcode" else null)
    },
    get("/{c}/register/LoqateAddressFind", "addresssearch.AddressSearchMatchDto") {
        val term = (param("searchTerm") ?: "").trim()
        addresses().withIndex().filter { (_, a) -> term.length >= 2 && listOf("street", "city", "postCode").any { a.s(it)!!.contains(term, true) } }
            .map { (i, a) -> obj("id" to "$i", "addressText" to a.s("street"), "description" to "${a.s("postCode")} ${a.s("city")}", "isContainer" to false) }
    },
    get("/{c}/register/LoqateAddressCapture", "addresssearch.AddressDto") {
        addresses().getOrNull(param("searchTerm")?.toIntOrNull() ?: -1) ?: refuse(404, "Unknown address ${param("searchTerm")}")
    },

    // ---- mailbox and pop-over tickets ----
    post("/{c}/mailbox", "MailboxResponseDto") {
        val (open, closed) = account.tickets.partition { it["open"]!!.jsonPrimitive.content == "true" }
        obj("openTickets" to open.map(::ticketJson), "closedTickets" to closed.map(::ticketJson))
    },
    get("/{c}/mailbox/popovertickets", "PopoverTicketDto") { account.popovers },
    post("/{c}/mailbox/confirmpopupshown", "PopoverTicketDto") {
        val ticket = popover()
        if (ticket["needAccept"]!!.jsonPrimitive.content != "true") account.popovers.remove(ticket)
        account.popovers
    },
    post("/{c}/mailbox/acceptticket", null) {
        account.popovers.remove(popover())
        Unit
    },

    // ---- responsible gaming ----
    get("/{c}/alrador", "RealityCheckDto") {
        val since = Duration.between(session.loginTime ?: Instant.now(), Instant.now())
        val (stakes, wins) = sessionFigures()
        obj("alraDorIn" to realityCheckIn(), "message" to "You have been logged in for ${since.toMinutes()} minutes.",
            "loss" to money(stakes), "win" to money(wins))
    },
    get("/{c}/alrador/next", "NextRealityCheckDto") { obj("alraDorIn" to realityCheckIn()) },
    post("/{c}/alrador/setshown", null) {
        account.realityCheckShownAt = Instant.now()
        Unit
    },
    post("/{c}/realitychecklugas/needrealitycheck", "LugasRealityCheckDto") {
        val minutes = Duration.between(session.loginTime ?: Instant.now(), Instant.now()).toMinutes()
        val need = !account.lugasShown && minutes >= LUGAS_MINUTES
        obj("needAlraDor" to need, "message" to if (need) "You have been playing for $minutes minutes." else null)
    },
    post("/{c}/realitychecklugas/realitycheckdisplayed", null) {
        account.lugasShown = true
        Unit
    },
    post("/{c}/realitychecklugas/realitycheckconfirmed", null) {
        account.lugasShown = true
        session.loginTime = Instant.now()
        Unit
    },
    post("/{c}/account/generateRawPdf", null) {
        val lines = listOf("Self-test of ${account.userName}") + body.map { (k, v) -> "$k: ${(v as? JsonPrimitive)?.content ?: v}" }
        MockResponse().setHeader("Content-Type", "application/pdf").setBody(okio.Buffer().write(pdf(lines)))
    },
    post("/{c}/account/doslotsexclusion", "AccountExclusionResponseDto") {
        account.slotsExcludedUntil = Instant.now().plus(Duration.ofHours(24))
        session.account = null
        session.loggedOut = true
        obj("returnType" to 1)
    },
    get("/{c}/menu/swedenlastsession", "LastTransactionsInfoSwedenDto") {
        val year = Instant.now().minus(Duration.ofDays(365))
        val losses = account.journal.filter { it.time > year && it.type == 1 }.sumOf { it.amount } -
            account.journal.filter { it.time > year && it.type == 2 }.sumOf { it.amount }
        obj("lastLogin" to account.lastLogin, "accumulatedLosses12Months" to losses, "dailyLimit" to null, "weeklyLimit" to null,
            "monthlyLimit" to null, "isExcluded" to (account.slotsExcludedUntil != null), "isPermanentExclusion" to false,
            "excludedUntil" to account.slotsExcludedUntil)
    },
    get("/{c}/menu/spainlastsession", "LastTransactionsInfoSpainDto") {
        val (stakes, wins) = sessionFigures()
        obj("lastLogOn" to account.lastLogin, "sumSportsDebit" to stakes, "sumSportsCredit" to wins, "sumCasinoDebit" to 0.0,
            "sumCasinoCredit" to 0.0, "sumLiveCasinoDebit" to 0.0, "sumLiveCasinoCredit" to 0.0, "sumDebit" to stakes, "sumCredit" to wins)
    },
    get("/{c}/menu/lasttransactions", "LastTransactionsInfoNetherlandsDto") {
        val (stakes, wins) = sessionFigures()
        val currency = account.seed.s("currency")
        obj("title" to "Last session", "showLastTransactions" to true, "timeStampLabel" to "Logged in since", "timeStamp" to session.loginTime,
            "currency" to currency, "links" to listOf(obj("url" to "/$culture/journal", "text" to "Account statement")),
            "detailRows" to listOf(obj("label" to "Stakes", "text" to money(stakes), "amount" to stakes, "type" to 1),
                obj("label" to "Winnings", "text" to money(wins), "amount" to wins, "type" to 2)),
            "summaryRows" to listOf(obj("label" to "Result", "text" to money(wins - stakes), "amount" to wins - stakes, "type" to 0)))
    },
    get("/{c}/account/sessionstatistics", "SessionStatisticsNetherlandsDto") {
        val (stakes, wins) = sessionFigures()
        obj("accountCurrency" to account.seed.s("currency"), "logOnSessionBalance" to account.sports, "sessionStart" to "${session.loginTime}",
            "lost" to maxOf(0.0, stakes - wins), "won" to maxOf(0.0, wins - stakes), "stake" to stakes)
    },

    // ---- payments (legacy native flow) ----
    get("/{c}/payin", "PayinMethodsDto") { obj("lastUsedPayment" to null, "payments" to payMethods("payin")) },
    get("/{c}/payout", "PayoutMethodsDto") { obj("payments" to payMethods("payout")) },
    get("/{c}/payin/openpayouts", "OpenPayoutDto") {
        obj("payouts" to account.openPayouts.map {
            obj("id" to it.i("id"), "amount" to it["amount"], "currency" to account.seed.s("currency"),
                "created" to (it.s("created") ?: state.started.plus(Duration.ofDays(it.i("days").toLong()))), "paymentMethodKey" to it.s("method"),
                "paymentMethodName" to it.s("method"), "info" to "Pending")
        })
    },
    post("/{c}/payin/payoutcancel", "OpenPayoutCancellationResponseDto") {
        val account = account
        val id = str("PayoutId")?.toIntOrNull() ?: str("payoutId")?.toIntOrNull() ?: refuse(400, "PayoutId missing")
        val payout = account.openPayouts.firstOrNull { it.i("id") == id }
            ?: return@post obj("id" to id, "success" to false, "message" to "There is no open payout $id.")
        val amount = payout["amount"]!!.jsonPrimitive.double
        account.openPayouts.remove(payout)
        account.sports += amount
        account.journal += Entry(state.newId(), 10, amount, true, Instant.now(), "Payout $id cancelled", null)
        obj("id" to id, "success" to true, "message" to "The payout has been cancelled.")
    },
    // The payment pages a method's paymentUrl opens in the web view: a form for the amount, whose
    // post books a deposit, or requests a payout that stays open (cancellable) until it is paid.
    get("/{c}/payin/{method}", null) { paymentPage("payin", null) },
    get("/{c}/payout/{method}", null) { paymentPage("payout", null) },
    post("/{c}/payin/{method}", null) {
        val account = account
        val (amount, method) = payment()
        account.sports += amount
        account.journal += Entry(state.newId(), 10, amount, true, Instant.now(), "Deposit by ${method.s("name")}", null)
        paymentPage("payin", "Your deposit of ${money(amount)} has been booked.")
    },
    post("/{c}/payout/{method}", null) {
        val account = account
        val (amount, method) = payment()
        if (amount > account.sports) return@post paymentPage("payout", "The amount is above your balance.")
        val id = state.newId().toInt()
        account.sports -= amount
        account.openPayouts += JsonObject(mapOf("id" to JsonPrimitive(id), "amount" to JsonPrimitive(amount),
            "method" to JsonPrimitive(method.s("key")), "created" to JsonPrimitive(Instant.now().toString())))
        account.journal += Entry(state.newId(), 11, amount, false, Instant.now(), "Withdrawal by ${method.s("name")}", null, id)
        paymentPage("payout", "Your payout of ${money(amount)} has been requested.")
    },
)

/** The amount posted to a payment page (form field amount, positive) and the method the path names. */
private fun Call.payment(): Pair<Double, JsonElement> {
    val method = account.seed["payins"]!!.jsonArray.firstOrNull { it.s("key") == param("method") } ?: refuse(404, "Unknown payment method ${param("method")}")
    val amount = form()["amount"]?.toDoubleOrNull()?.takeIf { it > 0 } ?: refuse(400, "The amount must be positive")
    return amount to method
}

private fun Call.paymentPage(kind: String, message: String?): MockResponse {
    val method = account.seed["payins"]!!.jsonArray.firstOrNull { it.s("key") == param("method") } ?: refuse(404, "Unknown payment method ${param("method")}")
    val title = if (kind == "payin") "Deposit" else "Withdrawal"
    return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
        "<!DOCTYPE html><html><head><title>$title</title></head><body>${message?.let { "<p id=\"message\">$it</p>" } ?: ""}" +
            "<h1>$title by ${method.s("name")}</h1><p>Balance ${money(account.sports)}</p>" +
            "<form method=\"post\"><input name=\"amount\"><button>$title</button></form></body></html>")
}

private const val LUGAS_MINUTES = 60

fun Call.sessionJson(): JsonObject {
    val a = session.account
    val slipCount = session.slip.size
    return obj("isAuthenticated" to (a != null), "userName" to (a?.userName ?: ""), "jalveDorBetCount" to slipCount,
        "unreadMessageCount" to (a?.tickets?.count { it["unread"]!!.jsonPrimitive.content == "true" } ?: 0),
        "openBets" to (a?.bets?.count { it.state == "O" } ?: 0), "balance" to (a?.sports ?: 0.0),
        "balances" to a?.let { obj("total" to it.total, "casino" to it.casino, "sports" to it.sports) },
        "accountCurrency" to (a?.seed?.s("currency") ?: "EUR"), "country" to (a?.seed?.s("country") ?: state.data["config"]!!.s("ipCountry")),
        "hasPopoverMessages" to (a?.popovers?.isNotEmpty() ?: false), "lastLogin" to (a?.lastLogin ?: state.started),
        "loginTime" to (session.loginTime ?: Instant.now()), "hasCasinoExclusion" to (a?.slotsExcludedUntil?.let { it > Instant.now() } ?: false),
        "userDidLogout" to session.loggedOut, "logoutMessage" to if (session.loggedOut) "You have been logged out." else "",
        "accountLockAvailable" to (a != null), "oddFormat" to (a?.settings?.get("oddFormat")?.jsonPrimitive?.content?.toInt() ?: 0),
        "showBonusMenuItem" to (a?.freebets?.isNotEmpty() ?: false),
        "wallets" to a?.let { acc ->
            obj("wallets" to acc.seed["wallets"]!!.jsonArray.map { w ->
                obj("name" to w.s("name"), "id" to w.i("id"), "amount" to if (w.s("of") == "casino") acc.casino else acc.sports,
                    "isLocked" to (w.s("of") == "casino" && acc.slotsExcludedUntil?.let { it > Instant.now() } == true))
            }, "totalBalanceLabel" to "Total balance", "totalBalance" to acc.total)
        },
        "club" to obj("enabled" to false, "points" to null), "customerId" to (a?.customerId ?: 0), "accountID" to a?.seed?.s("accountId"),
        "isExcluded" to false, "verification" to a?.let { obj("isVerified" to true, "isIdCardExpired" to false, "verificationUrl" to null, "remainingVerificationDays" to null) },
        "registeredSince" to (a?.registeredSince ?: state.started), "isInternalUser" to false)
}

private fun profileJson(a: Account) = JsonObject(a.profile + mapOf(
    "hasRegionField" to JsonPrimitive(false), "isSubmitAllowed" to JsonPrimitive(a.pendingPhone == null)))

private fun settingsJson(a: Account) = JsonObject(a.settings + mapOf(
    "quoteFormats" to a.seed["quoteFormats"]!!, "alraDorIntervals" to a.seed["alraDorIntervals"]!!))

private fun validation(errors: List<Pair<String, String>>, success: String? = null) = obj(
    "hasValidationErrors" to errors.isNotEmpty(), "successMessage" to if (errors.isEmpty()) success else null,
    "errors" to errors.map { (field, message) -> obj("field" to field, "errorMessage" to message) })

/** Sends a new SMS code of six digits to the pending mobile number (the code is shown in the answer, as on a test system). */
private fun Call.smsSent(a: Account): JsonObject {
    a.smsCode = "%06d".format((state.newId() * 7919) % 1000000)
    val (dial, phone) = a.pendingPhone!!
    return obj("successMessage" to null, "hasValidationErrors" to false, "errors" to emptyList<Any>(), "smsVerificationRequired" to true,
        "smsVerificationData" to obj("codeSentMessage" to "We have sent a code to +$dial $phone.", "mobileNumber" to "+$dial $phone",
            "generatedCode" to a.smsCode))
}

private fun Call.ticketJson(t: Map<String, JsonElement>) = obj("detailUrl" to "/$culture/mailbox/ticket/${t["id"]}",
    "hasUnreadMessages" to t["unread"], "subject" to t["subject"], "typeName" to t["type"], "categoryName" to t["category"],
    "created" to state.started.plus(Duration.ofDays((t["days"] as JsonPrimitive).content.toLong())))

private fun Call.popover(): JsonObject {
    val id = str("ticketId")?.toIntOrNull() ?: refuse(400, "ticketId missing")
    return account.popovers.firstOrNull { it.i("id") == id } ?: refuse(404, "Unknown ticket $id")
}

/** Seconds until the next reality check, from the interval the personal settings hold. */
private fun Call.realityCheckIn(): Long {
    val interval = Duration.ofMinutes(account.settings["alraDor"]!!.jsonPrimitive.content.toLong())
    val from = listOfNotNull(session.loginTime, account.realityCheckShownAt).maxOrNull() ?: Instant.now()
    return maxOf(0, Duration.between(Instant.now(), from.plus(interval)).seconds)
}

/** Stakes and winnings of this login session, from the journal. */
private fun Call.sessionFigures(): Pair<Double, Double> {
    val since = session.loginTime ?: Instant.now()
    val entries = account.journal.filter { it.time >= since }
    return entries.filter { it.type == 1 }.sumOf { it.amount } to entries.filter { it.type == 2 }.sumOf { it.amount }
}

private fun Call.money(amount: Double) = "%.2f %s".format(amount, account.seed.s("currency"))

private fun Call.payMethods(kind: String) = account.seed["payins"]!!.jsonArray.map {
    obj("id" to it.i("id"), "key" to it.s("key"), "paymentUrl" to "/$culture/$kind/${it.s("key")}", "name" to it.s("name"))
}

private fun countries() = listOf("DE" to "Germany", "AT" to "Austria", "CH" to "Switzerland", "ES" to "Spain")

private fun Call.addresses() = state.data["addresses"]!!.jsonArray.map { it as JsonObject }

/** A one-page PDF holding the given lines of text, one under the other. */
private fun pdf(lines: List<String>): ByteArray {
    val text = "BT /F1 11 Tf 14 TL 40 800 Td " +
        lines.joinToString(" Tj T* ", postfix = " Tj ET") { "(" + it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ")" }
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
