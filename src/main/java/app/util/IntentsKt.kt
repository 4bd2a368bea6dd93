package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.startAction(action: Screen, data: Uri, mimeType: String?, flags: EnumSetDefaults) {
    val actionString =
        when (action) {
            Screen.View -> Intent.ACTION_VIEW
            Screen.Settings -> android.provider.Settings.ACTION_SETTINGS
        }

    // setDataAndType is needed because setData and setType each clear the other; a null MIME type
    // keeps only the URI.
    Intent(actionString).apply {
        setDataAndType(data, mimeType)
        applyFlags(flags)
    }.let(::startActivity)
}

/**
 * Launches the specified action using an intent created from the [uri]
 * with no MIME type and the default flags.
 */
fun Context.startWithDefaults(
    action: Screen.ViewBase,
    uri: Uri,
) {
    startAction(action, uri, null, EnumSetDefaults.EMPTY_SET)
}
