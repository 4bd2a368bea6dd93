package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import base.BaseFragment
import com.belmenix.app.ui.activities.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.PreviewTheme
import viewmodels.SearchViewModel

class SearchFragment : BaseFragment() {

    private val searchViewModel by viewModel<SearchViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mainActivity = activity as MainActivity
        (mainActivity.getToolbar()?.binding)?.setSearchViewModel(searchViewModel)

        return ComposeView(requireContext()).apply {
            setContent { PreviewTheme { SearchFragmentNavHost(searchViewModel::class) } }
        }
    }

    override fun onDestroyView() {
        (activity as MainActivity).getToolbar()?.binding?.setSearchViewModel(null)
        super.onDestroyView()
    }
}
