package app.compose.layout

import n1.h_2

interface SlotHost {

    /**
     * Takes the same arguments as ListScope.addGroup: content, optional key, then configurator.
     */
    fun addSection(
        sectionContent: h_2,
        key: String?,
        configurator: Function1<*, *>,
    )
}
