/*
 * Formats one query entry as key=value, percent-encoding only the value with Uri.encode.
 */
package app.navigation5

import android.net.Uri

internal val QueryParameterFormatter = { queryParameter: Map.Entry<ParameterKey, String> ->
    "${queryParameter.key}=${Uri.encode(queryParameter.value)}"
}
