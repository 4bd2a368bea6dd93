// Invented names of the image loader in package imaging.
package imaging

/** SingletonImageLoader.get(context). */
object Loaders { @JvmStatic fun get(context: android.content.Context): coil3.ImageLoader = coil3.SingletonImageLoader.get(context) }
