package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.belmenix.app.ui.fragments.BaseFragment
import com.belmenix.app.ui.activities.FragmentContainerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.AdaptiveLayout.Layout as PreviewTheme
import app.viewmodels.SearchViewModel

/**
 * Hosts a Compose search screen and shares its view model with the host activity's top app bar.
 * The bar gets the view model when the view is built and loses it when the view is destroyed.
 */
class SearchFragment : BaseFragment() {

    /**
     * A new SearchQueryHolder is handed to Koin as the view model's parameter, which matters only
     * when the view model is first created.
     */
    private val searchViewModel by viewModel<SearchViewModel> { parametersOf(SearchViewModel.SearchQueryHolder()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val mainActivity = activity as FragmentContainerActivity
        (mainActivity.binding.topAppBar.binding).setSearchViewModel(searchViewModel)

        return ComposeView(requireContext()).apply {
            setContent { PreviewTheme { SearchFragmentNavHost(searchViewModel::class) } }
        }
    }

    override fun onDestroyView() {
        (activity as FragmentContainerActivity).binding.topAppBar.binding.setSearchViewModel(null)
        super.onDestroyView()
    }
}
