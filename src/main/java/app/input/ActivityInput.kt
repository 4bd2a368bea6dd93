package app.input

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** What an activity is started with: its intent's data URI and extras. */
data class ActivityInput(val uri: Uri?, val bundle: Bundle?)

/** Turns an activity's typed input into its intent's data and extras (unwrap) and back (create). */
interface InputAdapter<I> {
    fun create(uri: Uri?, bundle: Bundle?): I

    fun unwrap(value: I): ActivityInput
}

fun <I> decodeInput(intent: Intent, adapter: InputAdapter<I>): I = adapter.create(intent.data, intent.extras)

/** For activities started without input. */
object NoInputAdapter : InputAdapter<Unit> {
    override fun create(uri: Uri?, bundle: Bundle?) = Unit

    override fun unwrap(value: Unit) = ActivityInput(uri = null, bundle = null)
}

/** The input is one Parcelable extra under key; a missing extra throws. */
data class ParcelableInputAdapter<T : Parcelable>(val type: Class<T>, val key: String) : InputAdapter<T> {
    override fun create(uri: Uri?, bundle: Bundle?): T =
        bundle?.let { BundleCompat.getParcelable(it, key, type) } ?: error("Input extra \"$key\" is missing")

    override fun unwrap(value: T) = ActivityInput(uri = null, bundle = Bundle().apply { putParcelable(key, value) })
}

/** A deeplink as it reaches DeeplinkEntryActivity: the link and the extras that came with it. */
data class DeeplinkInput(val uri: Uri?, val extras: Bundle?)

object DeeplinkInputAdapter : InputAdapter<DeeplinkInput> {
    override fun create(uri: Uri?, bundle: Bundle?) = DeeplinkInput(uri, bundle)

    override fun unwrap(value: DeeplinkInput) = ActivityInput(value.uri, value.extras)
}
