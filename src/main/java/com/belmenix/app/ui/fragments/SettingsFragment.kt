/*
 * Shows the settings screen as Compose content inside the app's adaptive theme, driven by a
 * SettingsViewModel that Koin provides for this fragment.
 */
package com.belmenix.app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.belmenix.app.ui.fragments.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.AdaptiveLayout.Layout as PreviewTheme
import app.viewmodels.SettingsViewModel

class SettingsFragment : BaseFragment() {

    private val settingsViewModel by viewModel<SettingsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext is valid here because onCreateView runs only while the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent { PreviewTheme { SettingsFragmentContainer(settingsViewModel) } }
        }
    }
}
