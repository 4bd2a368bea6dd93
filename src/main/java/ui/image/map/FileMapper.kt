/*
 * Maps a file to an image source built from its path string, taken as it stands.
 */
package ui.image.map

import app.imageloader.ImageSource
import java.io.File
import ui.image.request.MapperContext

class FileMapper : Mapper<File,ImageSource> {
    override fun map(input: File, context: MapperContext): ImageSource {
        return ImageSource.fromPath(input.path)
    }
}
