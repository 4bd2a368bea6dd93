/*
 * Hands the string to ImageSource.fromUri unchanged and treats it as a URI.
 */
package ui.image.map

import app.imageloader.ImageSource
import ui.image.request.MapperContext

class StringMapper : Mapper<String,ImageSource> {
    override fun map(input: String, context: MapperContext): ImageSource {
        return ImageSource.fromUri(input)
    }
}
