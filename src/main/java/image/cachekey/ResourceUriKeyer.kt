/*
 * Keys android.resource images by their URI plus the night-mode bits of the current UI mode, so
 * day and night variants get different keys.
 */
package image.cachekey

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import app.imageloader.ImageLocator
import app.imagerequest.KeyContext

internal class ResourceUriKeyer : UriKeyer<ImageLocator> {

    override fun key(data: ImageLocator, keyContext: KeyContext): String? {
        return if (data.scheme == "android.resource") {
            "$data:${keyContext.context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK}"
        } else {
            null
        }
    }
}
