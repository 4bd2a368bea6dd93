/*
 * Checks address search mapping in two parts. The match list goes through the strict list mapping,
 * so a single invalid match makes the whole result an Error. A captured address goes through
 * AddressResourceMapper, which trims and normalises its fields. Failures collect in one list per
 * test, so later assertions index it in the order the mappings ran.
 */
package addresssearch.mapping

import app.mapping2.FailureReporter
import app.mapping2.MappingFailure
import app.sources.AddressResourceMapper
import app.util.JsonSerialization.decodeFromString
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatch
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import com.belmenix.app.entities.domain.address.CityName
import com.belmenix.app.entities.domain.address.PostalCode
import com.belmenix.app.entities.domain.address.StreetName
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainListStrictWith
import com.belmenix.app.entities.dto.addresssearch.AddressDto
import com.belmenix.app.entities.dto.addresssearch.AddressSearchMatchDto
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Address search data: the matches of LoqateAddressFind and the address of
 * LoqateAddressCapture, mapped through the app's mapping context.
 */
class AddressSearchMappingTest {

    private val failures = mutableListOf<MappingFailure>()
    private val reporter = FailureReporter { failures += it }

    private fun matches(json: String): Resource<List<AddressSearchMatch>> =
        Resource.Success<Iterable<AddressSearchMatchDto>>(
            json.decodeFromString(ListSerializer(AddressSearchMatchDto.serializer()))!!,
        ).mapToDomainListStrictWith(AddressSearchMatchMappers.searchMatchMapper, reporter)

    @Test
    fun containersLeadOnAndAddressesAreFinal() {
        // isContainer chooses the type: false gives an Address with id and text, and true gives a
        // Container whose caption is the description.
        val mapped = matches("""[
            {"id":"GB|RM|A|1","addressText":"Unter den Linden 1, 10117 Berlin","description":null,"isContainer":false},
            {"id":"GB|RM|ENG|2","addressText":"Unter den Linden","description":"12 addresses","isContainer":true}]""")

        val (address, container) = (mapped as Resource.Success).data
        assertEquals(AddressSearchMatch.Address(AddressSearchMatchId.ofString("GB|RM|A|1")!!, "Unter den Linden 1, 10117 Berlin"), address)
        assertEquals("12 addresses", (container as AddressSearchMatch.Container).caption)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun oneInvalidMatchFailsTheWholeList() {
        // The container has no description, which a Container needs, so the valid first match is
        // lost as well.
        val noCaption = matches("""[
            {"id":"A1","addressText":"Hauptstraße 1","description":null,"isContainer":false},
            {"id":"C2","addressText":"Hauptstraße","description":null,"isContainer":true}]""")
        assertTrue(noCaption is Resource.Error)
        assertTrue((failures.single() as MappingFailure.InvalidDtoFailure).reason.contains("description"))

        val emptyId = matches("""[{"id":"","addressText":"Hauptstraße 1","description":null,"isContainer":false}]""")
        assertTrue(emptyId is Resource.Error)
        // Index 1 is used because the first call already reported the missing description; an
        // empty id fails as AddressSearchMatchId, not as the match.
        assertEquals(AddressSearchMatchId::class.java, failures[1].domainEntityType)
    }

    @Test
    fun capturedAddressIsNormalizedAndComplete() {
        val mapper = AddressResourceMapper(reporter)
        // Surrounding whitespace is trimmed, and inner runs of spaces or tabs collapse to one
        // space, as the expected values show.
        val captured = mapper.map(Resource.Success(AddressDto(postCode = " 10117 ", city = "Berlin \t Mitte", street = "Unter den  Linden 1")))

        assertEquals(
            Address(PostalCode.ofString("10117")!!, CityName.ofString("Berlin Mitte")!!, StreetName.ofString("Unter den Linden 1")!!),
            (captured as Resource.Success).data,
        )
        // A blank city fails the address; first() is that CityName failure, since the first
        // capture reported nothing.
        assertTrue(mapper.map(Resource.Success(AddressDto(postCode = "10117", city = "  ", street = "Unter den Linden 1"))) is Resource.Error)
        assertEquals(CityName::class.java, failures.first().domainEntityType)
    }
}
