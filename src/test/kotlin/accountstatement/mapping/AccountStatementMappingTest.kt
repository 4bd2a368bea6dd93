/*
 * Checks the account statement mappers against JSON in the journal endpoints' shape. Transaction
 * pages go through the page mapper, type filters through mapSkippingFailures, and statement dates
 * through the strict list mapping. Every mapper reports to one FailureReporter that appends to
 * failures. Each test therefore asserts both the mapped values and the number and entity type of
 * the reported failures.
 */
package accountstatement.mapping

import app.mapping2.FailureReporter
import app.mapping2.MappingFailure
import app.mapping2.mapSkippingFailures
import app.sources.AccountStatementTransactionsPageMapper
import app.util.JsonSerialization.decodeFromString
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId.Companion.toAccountStatementTypeSubFilterId
import com.belmenix.app.entities.domain.accountstatement.AvailableAccountStatementTypeFilter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainListStrictWith
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeFilterDto
import com.belmenix.app.entities.dto.accountstatement.DateWithTransactionsDto
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Account statement data as the journal endpoints serve it, mapped through the app's
 * mapping context.
 */
class AccountStatementMappingTest {

    /**
     * JUnit 4 creates a new instance for each test method, so this list starts empty in every test
     * and counts only that test's failures.
     */
    private val failures = mutableListOf<MappingFailure>()
    private val reporter = FailureReporter { failures += it }

    /**
     * typeName must already be JSON: the default carries its own quotes, so passing null writes a
     * JSON null. betState, by contrast, is quoted here. actions is the inside of the
     * journalActionTypes array, so an empty string gives []. Every entry has journalTypeId 3,
     * which the icon check compares with groupTypeId.
     */
    private fun turnover(
        id: Long,
        actions: String,
        typeName: String? = "\"Sports bet\"",
        betState: String? = null,
        groupId: Long? = null,
        groupTypeId: Int? = null,
        cashout: Double? = null,
    ) = """{"journalId":$id,"journalTypeId":3,"systemPartGroupId":$groupId,"systemPartGroupTypeId":$groupTypeId,
        "journalTypeName":$typeName,"pointInTime":"2024-05-01T10:15:00Z","description":"Entry $id","amount":-10.5,
        "isCredit":false,"betState":${betState?.let { "\"$it\"" }},"pendingCashOutAmount":$cashout,"journalActionTypes":[$actions]}"""

    /**
     * The first test reads hasMorePages true and pageIndex 2 back as moreAvailable and index.
     */
    private fun page(vararg turnovers: String) =
        """{"accountTurnovers":[${turnovers.joinToString(",")}],"hasMorePages":true,"pageIndex":2}"""

    private fun mapPage(json: String): Resource<AccountStatementTransactionsPage> = runBlocking {
        val dto = json.decodeFromString(AccountStatementTransactionsPageDto.serializer())!!
        AccountStatementTransactionsPageMapper(reporter)(Resource.Success(dto))
    }

    @Test
    fun journalActionTypesChooseTheBetAndCashOutFields() {
        val page = (mapPage(page(
            turnover(1, "\"Bet\"", betState = "Win", groupId = 555, groupTypeId = 3),
            turnover(2, "\"Bet\",\"PendingCashout\"", betState = "Open", groupId = 556, groupTypeId = 1, cashout = 12.5),
            turnover(3, "\"CancelablePayout\""),
            turnover(4, ""),
        )) as Resource.Success).data

        assertTrue(page.moreAvailable)
        assertEquals(2, page.index)
        val (bet, cashout, payout, plain) = page.transactions
        assertEquals(BetId.ofLong(555), bet.betId)
        // Entry 1 has groupTypeId 3, equal to its journalTypeId 3, so its bet state becomes the
        // icon. Entry 2's groupTypeId is 1, so its icon stays null.
        assertEquals(BetState.Win, bet.iconState)
        assertNull(bet.pendingCashout)
        assertEquals(Instant.parse("2024-05-01T10:15:00Z"), bet.pointInTime)
        assertEquals(12.5, cashout.pendingCashout!!.amount, 0.0)
        assertNull("only equal journal and bet type ids draw an icon", cashout.iconState)
        assertTrue(payout.isCancelablePayout)
        assertNull(payout.betId)
        assertNull(plain.betId)
        assertNull(plain.betState)
        assertEquals("Sports bet", plain.typeName)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun invalidTransactionsAreDroppedAndReported() {
        // Entry 1 lacks its type name. Entry 2 has the bet state Pending, which BetState does not
        // accept, so it throws IllegalArgumentException. Entry 3 has a Bet action but no group id,
        // and entry 4 a PendingCashout action but no amount. Only entry 5 is valid.
        val page = (mapPage(page(
            turnover(1, "", typeName = null),
            turnover(2, "\"Bet\"", betState = "Pending", groupId = 7),
            turnover(3, "\"Bet\"", betState = "Loss"),
            turnover(4, "\"PendingCashout\""),
            turnover(5, ""),
        )) as Resource.Success).data

        assertEquals(listOf(5L), page.transactions.map { it.id.idLong })
        assertEquals(4, failures.size)
        assertTrue(failures.all { it.domainEntityType == AccountStatementTransaction::class.java })
        // The three invalid-DTO reasons come in entry order 1, 3, 4; entry 2 fails by exception
        // instead and is checked below.
        val reasons = failures.filterIsInstance<MappingFailure.InvalidDtoFailure>().map { it.reason }
        assertTrue(reasons[0], "journalTypeName" in reasons[0])
        assertTrue(reasons[1], "systemPartGroupId" in reasons[1])
        assertTrue(reasons[2], "pendingCashOutAmount" in reasons[2])
        val unknownState = failures.filterIsInstance<MappingFailure.UncaughtExceptionFailure>().single()
        assertTrue(unknownState.cause is IllegalArgumentException)

        // A null hasMorePages makes the whole page an Error, even when there are no transactions
        // to map.
        val missingPaging = mapPage("""{"accountTurnovers":[],"hasMorePages":null,"pageIndex":0}""")
        assertTrue(missingPaging is Resource.Error)
    }

    @Test
    fun typeFiltersKeepTheirValidSubFilters() {
        // Filter 1 keeps its trimmed name. Sportsbook keeps sub-filters 21 and 22, while 0 (zero
        // id) and 23 (blank info) are dropped. Filters -4 (negative id) and 6 (null sub-filter
        // list) are dropped whole.
        val json = """[
            {"filterId":1,"name":" All ","subFilters":[]},
            {"filterId":2,"name":"Sportsbook","subFilters":[
                {"id":21,"name":"Bets","info":null},
                {"id":22,"name":"Payouts","info":" Winnings only "},
                {"id":0,"name":"Broken","info":null},
                {"id":23,"name":"Blank info","info":"  "}]},
            {"filterId":-4,"name":"Negative","subFilters":[]},
            {"filterId":6,"name":"Casino","subFilters":null}]"""
        val dtos = json.decodeFromString(ListSerializer(AvailableAccountStatementTypeFilterDto.serializer()))!!

        // mapSkippingFailures leaves out each failing filter and keeps the rest; a failing
        // sub-filter does not take its filter with it.
        val filters: List<AvailableAccountStatementTypeFilter> =
            dtos.mapSkippingFailures(AccountStatementTypeFilterMappers.availableFilterMapper, reporter)

        assertEquals(listOf(AccountStatementTypeFilterId.All, AccountStatementTypeFilterId.Sportsbook), filters.map { it.id })
        assertEquals("All", filters[0].name)
        val subFilters = filters[1].subFilters
        assertEquals(listOf(21.toAccountStatementTypeSubFilterId(), 22.toAccountStatementTypeSubFilterId()), subFilters.map { it.id })
        assertNull(subFilters[0].info)
        assertEquals("Winnings only", subFilters[1].info)
        // a failed id or info is reported together with the entry it fails: zero sub-filter id, blank
        // info, negative filter id (two each) and the missing sub-filter list
        assertEquals(7, failures.size)
        // The two filter-level failures are the entry with id -4 and the entry with no sub-filter
        // list; the other five concern sub-filters and ids.
        assertEquals(2, failures.count { it.domainEntityType == AvailableAccountStatementTypeFilter::class.java })
    }

    @Test
    fun datesWithTransactionsFailAsAWhole() {
        val serializer = ListSerializer(DateWithTransactionsDto.serializer())
        val dates = """[{"date":"2024-05-01T00:00:00Z"},{"date":"2024-05-03T00:00:00"}]""".decodeFromString(serializer)!!
        // Strict mapping turns the result into an Error as soon as one element fails. Both dates
        // here are accepted, one with a zone offset and one without.
        val mapped = Resource.Success<Iterable<DateWithTransactionsDto>>(dates)
            .mapToDomainListStrictWith(StatementDateMappers.statementDateMapper, reporter)
        assertEquals(2, (mapped as Resource.Success).data.size)

        val withGap = """[{"date":"2024-05-01T00:00:00Z"},{"date":null}]""".decodeFromString(serializer)!!
        assertTrue(Resource.Success<Iterable<DateWithTransactionsDto>>(withGap)
            .mapToDomainListStrictWith(StatementDateMappers.statementDateMapper, reporter) is Resource.Error)
        // Only the null date was reported, because the first list mapped without failures.
        assertEquals(1, failures.size)
    }
}
