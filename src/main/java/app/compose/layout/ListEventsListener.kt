package app.compose.layout

import n1.h_2

interface ListEventsListener {

    fun addHeader(key: String?, sectionContent: h_2)

    /**
     * configuration may be null, while sectionContent is always required.
     */
    fun addEvent(
        index: kotlin.Int,
        configuration: IndexedItemFormatter?,
        sectionContent: h_2
    )
}
