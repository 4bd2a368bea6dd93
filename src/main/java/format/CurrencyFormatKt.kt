package format

import annotations.ExperimentalIconApi
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.CurrencyType
import com.belmenix.app.entities.domain.Session
import java.util.Locale
import settings.AppSettings

/**
 * The currency is never null here, so two decimal digits are always shown.
 */
@ExperimentalIconApi
fun Double.formatBalance(session: Session): String = formatNumber(
    Locale.getDefault(),
    NumberStyle.Money(
        currency = session.resolveCurrency(),
    ),
)

/**
 * The account currency wins. Otherwise the app setting picks euro or Swedish krona.
 */
fun Session.resolveCurrency(): Currency = accountCurrency ?: when (AppSettings.current()) {
    AppSettings.DE, AppSettings.AT, AppSettings.DK, AppSettings.NC -> Currency.euro
    AppSettings.SE -> Currency.swedishKrona
}

/**
 * The balance of the given kind (sports, casino or total) formatted in the session's currency;
 * a session without balances shows zero.
 */
@ExperimentalIconApi
fun Session.formatBalance(type: CurrencyType): String = (
    when (type) {
        CurrencyType.SPORT -> balances?.sports
        CurrencyType.GAME -> balances?.casino
        CurrencyType.TOTAL -> balances?.total
    } ?: 0.0
    ).formatBalance(this)
