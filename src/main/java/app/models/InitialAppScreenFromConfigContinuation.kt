/*
 * Exposes only the app-config lookup of the initial-screen model, without its refresh or status
 * flow.
 */
package app.models

import com.belmenix.app.entities.domain.InitialAppScreenData

class InitialAppScreenFromConfigContinuation(
    private val model: InitialAppScreenModelImpl,
) {
    suspend fun getInitialAppScreenDataFromAppConfig(): InitialAppScreenData? {
        return model.getInitialAppScreenDataFromAppConfig()
    }
}
