/*
 * Lets a UI element accept an optional image request, and binding does nothing unless an
 * implementation overrides it.
 */
package app.ui.binding

import app.imageloader.ImageRequest

interface Bindable {
	fun bind(request: ImageRequest?) {}
}
