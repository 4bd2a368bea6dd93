package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.foryou.ForYouSkeletonDto

class ForYouSkeletonSourceFetchLambda {

    /**
     * Only the language code shapes this request. The Unit query carries nothing.
     */
    suspend fun fetch(api: AppApi, languageCode: LanguageCode, query: Unit): Resource<ForYouSkeletonDto> =
        api.getForYouContent(languageCode)
}
