/*
 * Extends Bindable with the Android View that the binding targets.
 */
package app.ui.binding

import android.view.View

interface ViewBindable<T : View> : Bindable {
	val view: T
}
