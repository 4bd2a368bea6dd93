/*
 * Checks the raw status code of a bets page response: a 204 is answered locally with a Success
 * built from an empty DTO, and any other code is handed to next.proceed(), whose result is cast to
 * the page resource type.
 */
package app.sources

import app.api.Transformer
import retrofit2.Response
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BetsPageDto

internal class BetsPageResponseLambda {

  suspend operator fun invoke(
    next: Transformer.Next<BetsPageDto>,
    response: Response<BetsPageDto>,
    query: BetsPageQuery,
  ): Resource<BetsPageDto> = when (response.raw().code) {
    // No content: an empty page without a following one.
    204 -> Resource.Success(
      data = BetsPageDto(
        emptyList(),
        false,
      ),
    )
    else -> @Suppress("UNCHECKED_CAST") (next.proceed() as Resource<BetsPageDto>)
  }
}
