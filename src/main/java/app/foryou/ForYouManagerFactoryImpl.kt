/*
 * Builds managers that each get the caller's scope but share this factory's repository and
 * live-updates provider, so every manager observes the same loading state.
 */
package app.foryou

import app.liveupdates.LiveUpdatesProvider
import app.state.LoadingStateHolder
import app.utils.flowresource.ResourceState
import app.viewmodel.CloseableCoroutineScope
import com.belmenix.app.entities.domain.foryou.ForYouContent

class ForYouManagerFactoryImpl(
    private val repository: LoadingStateHolder<ResourceState<ForYouContent>>,
    private val liveUpdatesSource: LiveUpdatesProvider
) : ForYouManagerFactory {

    override fun create(coroutineScope: CloseableCoroutineScope): ForYouContentManagerImpl {
        return ForYouContentManagerImpl(coroutineScope, repository, liveUpdatesSource)
    }

}
