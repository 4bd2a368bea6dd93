/*
 * Declares one method for adding a keyed section with composable content and a configurator.
 */
package app.compose.layout

import androidx.compose.runtime.internal.ComposableLambda


interface SlotHost {

    fun addSection(
        sectionContent: ComposableLambda,
        key: String?,
        configurator: Function1<*, *>,
    )
}
