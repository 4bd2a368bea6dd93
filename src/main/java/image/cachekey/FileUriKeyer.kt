/*
 * Builds cache keys for local file images when file caching is enabled. The key combines the
 * locator text with the file's last-modified time.
 */
package image.cachekey

import app.imageloader.ImageLocator
import app.imageloader.isEnabled
import app.imageloader.pathSegments
import app.imageloader.toFilePath
import app.imagerequest.CacheFlags
import app.imagerequest.KeyContext
import app.storage.FilePath

internal class FileUriKeyer : UriKeyer<ImageLocator> {

    override fun key(data: ImageLocator, keyContext: KeyContext): String? {
        val scheme = data.scheme

        // Only a schemeless or file URI with a path qualifies. File URIs whose first segment is
        // android_asset are excluded, and disabled file caching gives null.
        if ((scheme == null || scheme == "file")
            && data.path != null
            && !(data.scheme == "file" && data.pathSegments().firstOrNull() == "android_asset")
            && keyContext.isEnabled(CacheFlags.FILE_CACHE)
        ) {
            // A locator that cannot be converted to a file path gives no key.
            val file = data.toFilePath()

            // The last-modified time makes a changed file produce a new key.
            return if (file != null) {
                "$data-${keyContext.fileSystem.metadata(FilePath.get(file)).lastModifiedMillis}"
            } else {
                null
            }
        } else {
            return null
        }
    }
}
