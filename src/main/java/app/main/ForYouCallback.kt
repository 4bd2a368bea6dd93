/*
 * Lifecycle effect result whose onRefresh calls refresh on the content manager of the
 * ForYouViewModel given at construction.
 */
package app.main

import com.belmenix.app.viewmodels.ForYouViewModel
import lifecyclecompose.LifecycleEffectResult
import lifecyclecompose.LifecycleEffectScope

internal class ForYouCallback(
    scope: LifecycleEffectScope,
    private val viewModel: ForYouViewModel,
) : LifecycleEffectResult {
    override fun onRefresh() {
        viewModel.contentManager.refresh()
    }
}
