/*
 * Exposes one shared EntityMapping that turns AddressSearchMatchDto into AddressSearchMatch
 * through AddressSearchMatchDtoConverter.
 */
package addresssearch.mapping

import searchconverter.AddressSearchMatchDtoConverter
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import com.belmenix.app.entities.dto.addresssearch.AddressSearchMatchDto

public object AddressSearchMatchMappers {
  /**
   * The domain class is passed alongside the converter so the mapping carries its target type.
   */
  public val searchMatchMapper: EntityMapping<AddressSearchMatchDto, AddressSearchMatch> =
      EntityMapping(
    mapper = AddressSearchMatchDtoConverter(),
    domainEntityType = AddressSearchMatch::class.java,
  )
}
