/*
 * Maps an Android resource id to an android.resource URI, or returns null for an id the app's
 * resources cannot resolve.
 */
package ui.image.map

import android.content.res.Resources
import app.imageloader.ImageSource
import ui.image.request.MapperContext

class ResourceIdMapper : Mapper<Int,ImageSource> {
    override fun map(input: Int, context: MapperContext): ImageSource? {
        val androidContext = context.context
        // Only ids that resolve to an existing resource are mapped.
        try {
            if (androidContext.resources.getResourceEntryName(input) == null) {
                return null
            }
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return ImageSource.fromUri("android.resource://" + androidContext.packageName + "/" + input)
    }
}
