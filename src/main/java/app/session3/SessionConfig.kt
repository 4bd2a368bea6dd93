package app.session3

import app.contract.SessionModel
import app.eldania.BaseUrl

/**
 * Plain holder; neither value is checked on construction.
 */
class SessionConfig(
	val sessionModel: SessionModel,
	val baseUrl: BaseUrl
)
