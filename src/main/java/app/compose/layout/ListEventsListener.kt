/*
 * Declares a listener that receives headers by key and events by index, each paired with
 * composable section content.
 */
package app.compose.layout

import androidx.compose.runtime.internal.ComposableLambda


interface ListEventsListener {

    fun addHeader(key: String?, sectionContent: ComposableLambda)

    fun addEvent(
        index: kotlin.Int,
        configuration: IndexedItemFormatter?,
        sectionContent: ComposableLambda
    )
}
