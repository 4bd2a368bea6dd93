/*
 * Shows the home screen by rendering HomeContent inside a ComposeView under the app theme, with a
 * HomeViewModel from Koin, and offers a dp-to-pixel helper.
 */
package com.belmenix.app.ui.fragments

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import app.viewmodels.HomeViewModel

class HomeFragment : Fragment() {

    val viewModel: HomeViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { AppTheme { HomeContent(fragment = this@HomeFragment) } }
    }

    /**
     * getDp uses the system display metrics rather than this fragment's context and rounds to the
     * nearest pixel: at density 2.75, 10 dp gives 27.5 and returns 28.
     */
    companion object {
        /** [dp] in pixels at the display's density. */
        fun getDp(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
    }
}
