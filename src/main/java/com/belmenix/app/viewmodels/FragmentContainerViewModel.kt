/*
 * Adds nothing to BaseViewModel for the container screen.
 */
package com.belmenix.app.viewmodels

class FragmentContainerViewModel : BaseViewModel() {
}
