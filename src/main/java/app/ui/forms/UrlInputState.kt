package app.ui.forms

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * UrlInputState
 * Input state that only accepts HTTP/HTTPS URLs.
 */
class UrlInputState(urlString: String) : ValidatedTextState(
    validator = { text -> text.toHttpUrlOrNull() != null },
    errorFor = { "Invalid HTTP(s) URL" }
) {
    // OkHttp parsing makes text without an http or https scheme, such as a bare host, invalid.
    init {
        // Cursor starts at the end of the given text
        setState(TextFieldValue(urlString, TextRange(urlString.length)))
    }
}
