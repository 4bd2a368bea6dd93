/*
 * Hosts the slots screen in a Compose view. onCreate builds web view arguments from the configured
 * base path plus "/casino" and any deep-link stack, starts startSlotsCoroutine in the lifecycle
 * scope, then sends an Init action to WebViewModel. onCreateView renders SlotsContent with this
 * fragment and its ComposeView.
 */
package com.belmenix.app.ui.fragments

import actions.WebAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belmenix.app.entities.domain.base.getNavParam
import com.belmenix.app.ui.fragments.ComposeWebFragment.DeeplinkParam
import com.belmenix.app.ui.fragments.ComposeWebFragment.WebViewArguments
import config.AppConfig
import ek.t_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import services.SlotsService
import services.SlotsSettingsService
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import viewmodels.WebViewModel

class ComposeSlotsFragment : Fragment() {

    /**
     * Set in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var webViewArguments: WebViewArguments

    val baseUrl: t_2 by inject(named("baseUrl"))
    val config: AppConfig by inject()
    val secondaryService: SlotsService by inject()
    val tertiaryService: SlotsSettingsService by inject()

    /**
     * Koin passes false as the view model's creation parameter, the same value ComposeWebFragment
     * passes.
     */
    val viewModel: WebViewModel by viewModel { parametersOf(false) }

    val sharedState = MutableStateFlow<Any?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike ComposeWebFragment, the URL is built here rather than read from the arguments.
        // reloadOnResume is false, the title stays empty, and only the deep-link stack comes from
        // the fragment's arguments, which is null when none was set.
        val url = "${config.basePath()}/casino"
        webViewArguments = WebViewArguments(
            reloadOnResume = false,
            url = u_2.L(baseUrl, url),
            deepLinkStack = arguments?.getNavParam<DeeplinkParam>()?.urlStack
        )

        // lifecycleScope runs on Dispatchers.Main.immediate, so this block runs up to its first
        // suspension before the Init action below is sent.
        lifecycleScope.launch(block = startSlotsCoroutine(fragment = this))
        viewModel.handleAction(WebAction.Init(webViewArguments))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppTheme {
                SlotsContent(fragment = this@ComposeSlotsFragment, composeView = this)
            }
        }
    }
}
