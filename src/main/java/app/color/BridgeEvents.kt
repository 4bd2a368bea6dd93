package app.color

import androidx.compose.runtime.MutableState

/** Where the links of an HTML text report: linkCallback holds the handler of a tapped link's url. */
class BridgeEvents(val linkCallback: MutableState<(String) -> Unit>)

/** HtmlAnnotator's name for it. */
typealias FontResolver = BridgeEvents
