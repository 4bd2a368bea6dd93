/*
 * Exposes a Session wrapped in a SessionState as the interface's only member.
 */
package app.session

import com.belmenix.app.entities.domain.Session

interface SessionProvider {

    val sessionState : SessionState<Session>
}
