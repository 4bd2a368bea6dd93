/*
 * Maps an Android Uri to an image source through the Uri's string form.
 */
package ui.image.map

import android.net.Uri
import app.imageloader.ImageSource
import ui.image.request.MapperContext

class UriMapper : Mapper<Uri,ImageSource> {
    override fun map(input: Uri, context: MapperContext): ImageSource {
        return ImageSource.fromUri(input.toString())
    }
}
