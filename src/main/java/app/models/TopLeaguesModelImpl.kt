package app.models

import app.api.ServiceInteractor
import app.contract.SportLoader
import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.entities.domain.sport.SportId

// 热门联赛模型：通过服务交互器加载热门联赛。
class TopLeaguesModelImpl(private val serviceInteractor: ServiceInteractor) :
    SportLoader
{
    // Both loaders wrap the raw Int in a TopLinkId and hand a call object to
    // ServiceInteractor.apiCall, returning its result untyped as Any?.
    override suspend fun loadSport(id: Int): Any? {
        return serviceInteractor.apiCall(
            TopLeaguesCall(TopLinkId.ofInt(id))
        )
    }

    // A null sportId is passed unchanged to CountryTopLeaguesLambda.
    override suspend fun loadSportEvents(
        topLinkId: Int,
        sportId: SportId?,
    ): Any? {
        return serviceInteractor.apiCall(
            CountryTopLeaguesLambda(
                topLinkId = TopLinkId.ofInt(topLinkId),
                sportId = sportId
            )
        )
    }
}
