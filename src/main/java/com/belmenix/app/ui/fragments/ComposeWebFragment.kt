/*
 * Shows a web page in a Compose view, driven by WebViewArguments that callers pack into the
 * fragment's arguments through the companion's bundle builders. onCreate requires those arguments
 * and sends them to WebViewModel as an Init action. When the host is MainActivity, it hides the
 * toolbar logo and shows the back button, then launches webCoroutine with that toolbar, or with
 * null for any other host.
 */
package com.belmenix.app.ui.fragments

import actions.WebAction
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.u_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.belmenix.app.entities.domain.base.getNavParam
import com.belmenix.app.entities.domain.base.setNavParam
import com.belmenix.app.ui.activities.MainActivity
import ek.t_2
import java.util.Stack
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.AdaptiveLayout.Layout as AppTheme
import viewmodels.WebViewModel

/**
 * use WebViewBundles class to create the navigation param
 */
class ComposeWebFragment : Fragment() {

    val viewModel: WebViewModel by viewModel { parametersOf(false) }

    @Parcelize
    data class DeeplinkParam(val urlStack: Stack<String>) : Parcelable

    /**
     * Parcelable so it can be stored in a Bundle through setNavParam. Here reloadOnResume defaults
     * to true, while the slots screen sets it to false.
     */
    @Parcelize
    data class WebViewArguments(
        val url: String,
        val buttonBarVisible: Boolean = true,
        val reloadOnResume: Boolean = true,
        val title: String = "",
        val deepLinkStack: Stack<String>? = null
    ) : Parcelable

    lateinit var webViewArguments: WebViewArguments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: a fragment created without the navigation param fails here with
        // IllegalStateException.
        webViewArguments = arguments?.getNavParam<WebViewArguments>()
            ?: throw IllegalStateException("This bundle must contain navigation param.")
        viewModel.handleAction(WebAction.Init(webViewArguments))

        val mainActivity = activity as? MainActivity
        val toolbarView = mainActivity?.toolbarView
        toolbarView?.binding?.toolbarLogo?.visibility = View.GONE
        toolbarView?.showBackButton(true)

        lifecycleScope.launch(block = webCoroutine(fragment = this, toolbarView = toolbarView))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { AppTheme { WebContent(fragment = this@ComposeWebFragment, composeView = this) } }
    }

    companion object WebViewBundles {

        /**
         * A call with exactly these three arguments picks this overload, because Kotlin prefers
         * the candidate that needs no default values, so the button bar is hidden. Omitting title
         * or passing buttonBarVisible selects the next overload, where the button bar defaults to
         * visible.
         */
        fun createBundle(baseUrl: t_2, url: String, title: String?): Bundle =
            createBundleForAbsolute(absoluteUrl = u_2.L(baseUrl, url), title = title, buttonBarVisible = false)

        fun createBundle(
            baseUrl: t_2,
            url: String,
            title: String? = null,
            buttonBarVisible: Boolean = true
        ): Bundle = createBundleForAbsolute(
            absoluteUrl = u_2.L(baseUrl, url),
            title = title,
            buttonBarVisible = buttonBarVisible
        )

        fun createBundleForAbsolute(
            absoluteUrl: String,
            title: String? = null,
            buttonBarVisible: Boolean = true
        ): Bundle = Bundle().apply {
            // The top bar title extra is skipped for null and for the string "0", but the
            // arguments still carry "0" as the title. A null title becomes an empty string.
            if (title != null && title != "0") putString("EXTRA_MAIN_ACTIVITY_TOP_BAR_TITLE", title)
            val safeTitle = title ?: ""
            // reloadOnResume keeps its default of true, and no deep-link stack is attached.
            val arguments = WebViewArguments(absoluteUrl, buttonBarVisible, title = safeTitle)
            setNavParam(arguments)
        }

    }
}
