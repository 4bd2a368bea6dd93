/*
 * Renders the bestseller screen in a ComposeView, driven by a BestsellerLoader view model that
 * belongs to the host activity rather than to this fragment.
 */
package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import app.viewmodels.BestsellerLoader as BestsellerViewModel

class BestsellerFragment: Fragment() {

    /**
     * activityViewModel resolves from the activity's ViewModel store, so any fragment of the same
     * activity asking for this type gets the same instance.
     */
    private val viewModel by activityViewModel<BestsellerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                AppTheme {
                    // Unlike the activities, this screen receives the view model object itself,
                    // not an already collected state.
                    BestsellerContent(this, viewModel)
                }
            }
        }
    }
}
