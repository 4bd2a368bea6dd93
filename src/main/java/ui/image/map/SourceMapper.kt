/*
 * Maps a Source to an image source, using the path returned by its source member.
 */
package ui.image.map

import app.imageloader.ImageSource
import source.Source
import ui.image.request.MapperContext

class SourceMapper : Mapper<Source,ImageSource> {
    override fun map(input: Source, context: MapperContext): ImageSource {
        return ImageSource.fromPath(input.source.path())
    }
}
