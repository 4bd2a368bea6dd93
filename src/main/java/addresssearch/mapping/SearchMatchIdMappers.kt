/*
 * Turns ID strings into AddressSearchMatchId values. A nested Mapper parses each string, and a
 * shared EntityMapping wraps that mapper's single instance.
 */
package addresssearch.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import app.util.escapeQuoted
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId

public object SearchMatchIdMappers {
  public class MatchIdFromStringMapper : Mapper<String, AddressSearchMatchId> {
    /**
     * A null from ofString counts as invalid input and goes to context.fail, with the string
     * escaped and quoted in the reason.
     */
    public override fun map(context: MappingContext,
        idString: String) = AddressSearchMatchId.ofString(idString)
        ?: context.fail(reason = "The ID string ${idString.escapeQuoted()} is invalid")

    public companion object {
      // One stateless instance is shared, so matchIdMapper and any other caller reuse it.
      public val instance: MatchIdFromStringMapper = MatchIdFromStringMapper()
    }
  }

  public val matchIdMapper: EntityMapping<String, AddressSearchMatchId> = EntityMapping(
    mapper = MatchIdFromStringMapper.instance,
    domainEntityType = AddressSearchMatchId::class.java,
  )
}
