package com.belmenix.app.utils

import com.belmenix.app.entities.domain.Odds
import app.contract.SessionModel
import app.mapping.oddsFormatDomain
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import format.formatBalance
import okhttp3.HttpUrl
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.java.KoinJavaComponent
import java.util.Calendar
import java.util.Locale

/**
 * Helpers of the legacy layer: JSON (Jackson), URLs under the base URL, odds, amounts, dates and
 * the registration form's names and area codes.
 */
object Utils {

    private const val AREA_CODE_PREFIX = "+"

    private val objectMapper: ObjectMapper = jacksonObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /** Null when json is null or does not read as [type]. */
    fun <T> getObjFromJson(type: Class<T>, json: String?): T? =
        json?.let { runCatching { objectMapper.readValue(it, type) }.getOrNull() }

    fun <T> getObjFromJson(type: TypeReference<T>, json: String?): T? =
        json?.let { runCatching { objectMapper.readValue(it, type) }.getOrNull() }

    fun jsonSerialize(value: Any?): String? = runCatching { objectMapper.writeValueAsString(value) }.getOrNull()

    /** A path (or an absolute URL, kept as it is) resolved against the base URL. */
    fun createNewUrlWithBase(baseUrl: HttpUrl, url: String): String = baseUrl.resolve(url)?.toString() ?: url

    /** [format] is the session's odds format code (0 decimal, 1 moneyline, 2 fractional); unknown values show decimal odds. */
    fun formatOdds(odd: Number, format: Int): String =
        Odds.getDecimalOdds(odd.toDouble()).format(format.oddsFormatDomain)

    /** An amount in the account's currency, as the app formats its balances. */
    fun formatDoubleToCurrencyString(number: Double?): String =
        number?.formatBalance(KoinJavaComponent.get<SessionModel>(SessionModel::class.java).session) ?: ""

    fun formatGameStartTime(start: DateTime?): String =
        start?.toString(DateTimeFormat.forPattern("dd.MM. HH:mm").withLocale(provideLocale(Locale.getDefault()))) ?: ""

    fun provideLocale(locale: Locale): Locale = locale

    /** Upper-cases the first letter of each word, for names typed into the registration form. */
    fun capitalizeName(name: String): String =
        name.split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }

    fun addPrefixToAreaCode(areaCode: Int?): String = areaCode?.let { "$AREA_CODE_PREFIX$it" } ?: ""

    fun getAreaCodeWithoutPrefix(areaCodeName: String): Int? = areaCodeName.removePrefix(AREA_CODE_PREFIX).trim().toIntOrNull()

    /** The latest birth date, in milliseconds, of someone who is [minimumAge] years old on the given day (month from 1). */
    fun getMaxDateForRegistrationDatePicker(year: Int, month: Int, day: Int, minimumAge: Int?): Long =
        Calendar.getInstance().apply { set(year - (minimumAge ?: 0), month - 1, day) }.timeInMillis

    fun <A : Any, B : Any, R> safeLet(first: A?, second: B?, block: (A, B) -> R): R? =
        if (first != null && second != null) block(first, second) else null
}
