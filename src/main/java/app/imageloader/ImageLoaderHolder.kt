/*
 * Holds one process-wide ImageLoader and creates it lazily without locks. The reference starts
 * null and can hold either a factory or a finished loader. getImageLoader returns a stored loader
 * directly, and otherwise builds one and installs it with compare-and-set, so racing callers all
 * return the first loader installed.
 */
package app.imageloader

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

//region Singleton ImageLoader
object ImageLoaderHolder {
    val imageLoaderRef = AtomicReference<Any?>(null)

    fun getImageLoader(context: Context): ImageLoader {
        val existingImageLoader = imageLoaderRef.get() as? ImageLoader
        if (existingImageLoader != null) {
            return existingImageLoader
        }
        // Created at most once and reused across compare-and-set retries.
        var newImageLoader: ImageLoader? = null
        while (true) {
            val current = imageLoaderRef.get()
            val imageLoader: ImageLoader
            // Another thread has already installed a loader, so this call returns that one and
            // discards any loader it built.
            if (current is ImageLoader) {
                imageLoader = current
            } else {
                if (newImageLoader == null) {
                    // Factory order: a factory stored in the reference first, then the application
                    // context if it implements ImageLoaderFactory, then DefaultImageLoaderFactory.
                    newImageLoader = (current as? ImageLoaderFactory)?.newImageLoader(context)
                        ?: (context.applicationContext as? ImageLoaderFactory)?.newImageLoader(
                            context
                        )
                        ?: DefaultImageLoaderFactory.newImageLoader(context)
                }
                imageLoader = newImageLoader
            }
            // Retries while the reference still holds the value just read; if another thread
            // changes it, the outer loop reads the reference again.
            do {
                if (imageLoaderRef.compareAndSet(current, imageLoader)) {
                    return imageLoader
                }
            } while (imageLoaderRef.get() === current)
        }
    }

    interface ImageLoaderFactory {
        fun newImageLoader(context: Context): RealImageLoader
    }
}
//endregion
