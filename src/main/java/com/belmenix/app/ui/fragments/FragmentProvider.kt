package com.belmenix.app.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Provides the currently running [Fragment] when the object is instantiated by the [WebFragment].
 *
 * @property fragment The currently running [Fragment].
 */
class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    /**
     * Returns the instance captured at construction on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
