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
     * Null sessions are forwarded too, so the badge handler has to accept null.
     */
    override suspend fun emit(value: IwSession?) {
        fragment.handleMyBetsButtonBadge(value)
    }
}
