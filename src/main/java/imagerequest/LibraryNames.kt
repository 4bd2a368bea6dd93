// Invented names of the image loader's Compose API in package imagerequest.
package imagerequest

/** An image's model with the equality it is compared by and the loader that loads it. */
class ImageModel(val model: Any?, val equality: coil3.compose.AsyncImageModelEqualityDelegate, val imageLoader: coil3.ImageLoader)
