/*
 * Two unrelated lambdas share one class keyed by kind. Kind 0 is a Koin definition for the
 * account-statement type filter source: a logged, mapped service call is cached in a
 * MapCachedResourceSource, and QueryMappedResourceSource then applies AccountStatementQueryFactory
 * to it. Any other kind is a Compose save step that flattens a SelectionState into a list.
 */
package app.di

import androidx.compose.runtime.saveable.SaverScope
import app.resource.cached.MapCachedResourceSource
import app.contract.SessionModel
import app.dependence.dependenceFrom
import app.mapping2.FailureReporter
import app.resourcesource.QueryMappedResourceSource
import app.resource.ResourceSourceOfCall
import app.resourcesource.ServiceResourceSource
import app.resource.map
import app.selection.Selection
import app.selection.SelectionState
import app.sessionflow.mapDependenceTo
import app.sources.AccountStatementDatesErrorLogger
import app.sources.AccountStatementDatesLoader
import app.sources.AccountStatementDatesMapper
import app.sources.AccountStatementQueryFactory
import app.sources.AccountStatementTypeFilterSource
import app.sources.AccountStatementTypeSource
import app.api.ServiceInteractor
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

// kind picks which of the bundled definitions runs
class FlowStateDefinition2(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as Scope
                // The cache's dependence is derived from the SessionModel through mapDependenceTo,
                // which runs on scopeOfCoroutine with SessionChangeMapper(1). The query factory
                // sits outside the cache as the transform, so it is applied on top of cached data.
                AccountStatementTypeFilterSource(
                    QueryMappedResourceSource(
                        upstream = MapCachedResourceSource(
                            ResourceSourceOfCall(
                                ServiceResourceSource(
                                    scope.get<ServiceInteractor>(),
                                    AccountStatementTypeSource(4, null),
                                    AccountStatementDatesLoader(4, null)
                                ),
                                AccountStatementDatesErrorLogger(3, null)
                            ).map(
                                AccountStatementDatesMapper(null, scope.get<FailureReporter>())
                            ),
                            dependenceFrom(
                                mapDependenceTo(
                                    scope.scopeOfCoroutine(),
                                    8,
                                    scope.get<SessionModel>(),
                                    SessionChangeMapper(1)
                                )
                            )
                        ),
                        transform = AccountStatementQueryFactory(2, null)
                    )
                )
            }
            else -> {
                val saverScope = first as SaverScope
                val value = second as SelectionState
                // The nested Selection is saved with Selection.Saver in the same SaverScope, which
                // turns it into a saveable value before it enters the list.
                val savedSelection = with(Selection.Saver) { saverScope.save(value.selection) }
                val range = value.range
                // The order is start, end, mode, then the saved selection, and any restore step
                // reading this list has to use exactly this order.
                listOf(range.start, range.end, value.mode, savedSelection)
            }
        }
    }

}
