// Invented names of the image loader's Compose API in package image.
package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.letters.host
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import imagerequest.ImageModel

/** LocalAsyncImageModelEqualityDelegate. */
object ImageLocals { @JvmStatic val config get() = coil3.compose.LocalAsyncImageModelEqualityDelegate }
/** AsyncImagePainter.DefaultTransform. */
object Transforms { @JvmField val standard = AsyncImagePainter.DefaultTransform }
/** AsyncImage(model, contentDescription = null, imageLoader, modifier, transform, onState, alignment, contentScale) in compiled form. */
object AsyncImages {
    @JvmStatic fun show(model: ImageModel, modifier: Modifier?, transform: (AsyncImagePainter.State) -> AsyncImagePainter.State, onState: ((AsyncImagePainter.State) -> Unit)?, alignment: Alignment, contentScale: ContentScale, composer: Composer, changed: Int, default: Int) = composer.host {
        AsyncImage(model.model, null, model.imageLoader, modifier ?: Modifier, transform, onState, alignment, contentScale)
    }
}
