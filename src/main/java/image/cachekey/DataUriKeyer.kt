/*
 * Keys an image by its URI string alone and ignores the key context.
 */
package image.cachekey

import app.imageloader.ImageLocator
import app.imagerequest.KeyContext

internal class DataUriKeyer : UriKeyer<ImageLocator> {

    override fun key(data: ImageLocator, keyContext: KeyContext): String? = data.uri
}
