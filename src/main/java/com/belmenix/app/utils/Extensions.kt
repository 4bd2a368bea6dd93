/*
 * Turns Retrofit responses into Resource results, maps exceptions to ErrorType, copies
 * RoutingConfiguration arguments into Intents or Bundles, and stores enums by ordinal under their
 * class name so that the getEnumExtra readers can find them again. It also holds small UI helpers
 * for debouncing LiveData, copying to the clipboard, reporting a tracking action and letting a
 * Snackbar wrap its text.
 */
package com.belmenix.app.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.evergage.android.promote.Product
import com.google.android.material.snackbar.Snackbar
import com.belmenix.app.R
import com.belmenix.app.entities.domain.ErrorResponse
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.RoutingConfiguration
import com.belmenix.app.models.interfaces.TrackingModel
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * apiCall runs directly on the caller's thread. Anything thrown while invoking it or reading the
 * body is caught below and becomes a Resource.Error.
 */
suspend fun <T> executeApiCall(apiCall: () -> Response<T>): Resource<out T> {
    try {
        val response = apiCall.invoke()
        return if (response.isSuccessful) {
            // If a successful response has no body, the resulting exception is caught below and
            // becomes an ErrorType.Default error.
            Resource.Success(response.body()!!)
        } else {
            Timber.e("Api request failed: errorCode ${response.code()}")
            val errorBody = response.errorBody()
            // Only 401 and 403 have their error body parsed into errorData. Every other failing
            // code gets ErrorType.Default with just the status code.
            when (response.code()) {
                SESSION_ERROR, FORBIDDEN_ERROR -> {
                    // string() reads the body stream, so it can be consumed only once. A null body
                    // passes null to the parser.
                    val errorResponse = Utils.getObjFromJson(
                            ErrorResponse::class.java,
                            errorBody?.string()
                    )
                    Resource.Error(
                            errorType = ErrorType.Http(response.code()),
                            errorCode = response.code(),
                            errorData = errorResponse
                    )
                }
                else -> {
                    // The error body is not read for these codes.
                    if (errorBody == null) {
                        Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = response.code()
                        )
                    } else {
                        Resource.Error(
                                errorType = ErrorType.Default,
                                errorCode = response.code()
                        )
                    }
                }
            }
        }
    } catch (exception: Exception) {
        // No errorCode is set on this path. For example, a SocketTimeoutException yields
        // ErrorType.Timeout with only the exception message.
        return Resource.Error(
                errorType = getErrorType(exception),
                errorMessage = exception.message
        )
    }
}

/**
 * An HttpException keeps its status code, so a 500 becomes ErrorType.Http(500). Any other
 * exception type falls back to Default.
 */
fun getErrorType(exception: Exception): ErrorType {
    return when (exception) {
        is HttpException -> ErrorType.Http(exception.code())
        is SocketTimeoutException -> ErrorType.Timeout
        else -> ErrorType.Default
    }
}

/**
 * These two codes decide which failures in executeApiCall carry a parsed ErrorResponse.
 */
const val SESSION_ERROR = 401
const val FORBIDDEN_ERROR = 403

fun Intent.addRoutConfigurationExtras(config: RoutingConfiguration) {
    // The maps are applied in the order string, int, boolean. If a key appears in more than one
    // map, the later put replaces the earlier one.
    config.stringArgs.forEach { (key, value) -> this.putExtra(key, value) }
    config.intArgs.forEach { (key, value) -> this.putExtra(key, value) }
    config.booleanArgs.forEach { (key, value) -> this.putExtra(key, value) }
}

fun Bundle.addRoutConfigurationExtras(config: RoutingConfiguration) {
    // Uses the same order and overwrite rule as the Intent version, so both targets end up with
    // the same extras.
    config.stringArgs.forEach { (key, value) -> this.putString(key, value) }
    config.intArgs.forEach { (key, value) -> this.putInt(key, value) }
    config.booleanArgs.forEach { (key, value) -> this.putBoolean(key, value) }
}

/**
 * A generic way to add Enum extras to an intent, always checks the same way
 */
inline fun <reified T : Enum<T>> Intent.putExtra(victim: T): Intent =
    this.putExtra(T::class.java.name, victim.ordinal)

/**
 * Add enum extras to a routing configuration
 */
inline fun <reified T : Enum<T>, C : RoutingConfiguration> C.putEnum(victim: T): C {
    // Stores the ordinal under the enum's fully qualified class name, so there is one slot per
    // enum type. Reordering the enum's constants changes what stored values mean when they are
    // read back.
    intArgs += T::class.java.name to victim.ordinal
    return this
}

/**
 * A generic way to read enum extras from an intent, always checks the same way
 */
inline fun <reified T : Enum<T>> Intent.getEnumExtra(): T? =
        getIntExtra(T::class.java.name, -1)
                .takeIf { it != -1 }
                ?.let { T::class.java.enumConstants?.get(it) }

/**
 * A generic way to read enum extras from an Bundle, always checks the same way
 */
inline fun <reified T : Enum<T>> Bundle.getEnumExtra(): T? =
        getInt(T::class.java.name, -1)
                .takeIf { it != -1 }
                ?.let { T::class.java.enumConstants?.get(it) }

/**
 * Converts a LiveData into one with debounce functionality: the latest value is only
 * emitted once the source has been quiet for [duration] milliseconds.
 */
fun <T> LiveData<T>.debounce(duration: Long = 1000L) = MediatorLiveData<T>().also { mld ->
    val source = this
    // Runs on the main looper because setting mld.value is only allowed on the main thread.
    val handler = Handler(Looper.getMainLooper())

    val runnable = Runnable {
        // Reads the source's value when the runnable fires, not when the change arrived. Emissions
        // at 0, 300 and 600 ms with a 1000 ms duration give one emission at 1600 ms carrying the
        // third value.
        mld.value = source.value
    }

    mld.addSource(source) {
        // Removing the pending runnable restarts the quiet window on every new source value.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
}

/**
 * Copies the given [text] to the clipboard.
 */

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "simple text" is the clip's label, not its content.
    val clip = ClipData.newPlainText("simple text", text)
    clipboard.setPrimaryClip(clip)
}

fun com.evergage.android.Context.trackAction(action: TrackingModel.EvergageAction) {
    // The action name is used both to build the Product and as the second argument to viewItem.
    val product = Product(action.actionName)

    viewItem(product, action.actionName)
}

fun Snackbar.allowInfiniteLines(): Snackbar {
    // If the view is missing or is not a TextView, the cast gives null and the call is skipped.
    view.findViewById<View>(R.id.snackbar_text)
        .let { it as? TextView }
        ?.setSingleLine(false)

    return this
}
