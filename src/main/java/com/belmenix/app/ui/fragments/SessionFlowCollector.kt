package com.belmenix.app.ui.fragments

import com.belmenix.app.entities.domain.IwSession
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the MyBets button badge that displays the number of open bets.
 *
 * @property fragment The currently running [WebFragment].
 */
class SessionFlowCollector(private val fragment: WebFragment): FlowCollector<IwSession?> {
    /**
     * A null session (none yet) leaves the badge as it is.
     */
    override suspend fun emit(value: IwSession?) {
        value?.let(fragment::handleMyBetsButtonBadge)
    }
}
