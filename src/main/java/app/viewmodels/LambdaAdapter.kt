/*
 * Builds untyped single-argument lambdas chosen by an integer type code, with any captured values
 * passed in as varargs. Each lambda casts its argument and its captured value to the expected
 * types only when it runs, so a type mismatch fails with a ClassCastException at call time, not
 * when the lambda is built.
 */
package app.viewmodels

import app.events.ViewEvent
import app.nav.DomainNavigationEvent
import kotlinx.coroutines.flow.update
import richtext.MarkupNode
import kotlin.time.Duration

typealias SingleParameterLambda<P, R> = (parameter: P) -> R


internal typealias LambdaAdapterType = Int

internal const val LambdaAdapterTypeConsumeAndEmitNavigationEvent: LambdaAdapterType = 0
internal const val LambdaAdapterTypeToMarkupNodes: LambdaAdapterType = 1


@Suppress("UNCHECKED_CAST")
internal fun LambdaAdapter(type: LambdaAdapterType, vararg parameters: Any?): SingleParameterLambda<Any?, Any?> {
    return when (type) {
        // Writes the received event into the sideEffect flow of the first captured value;
        // destructuring an empty parameters array throws when the lambda is called.
        LambdaAdapterTypeConsumeAndEmitNavigationEvent -> { sideEffect ->
            val (parameter) = parameters
            parameter as TopLeaguesViewModel
            sideEffect as DomainNavigationEvent

            parameter.sideEffect.update { sideEffect }
        }

        // every other type joins the lines of a text into one text node
        else -> { text ->
            val (parameter) = parameters
            parameter as ArrayList<MarkupNode>
            text as String

            // Splits on CRLF, LF or CR, drops empty lines and joins the rest with spaces, so
            // "a\r\n\r\nb" adds one TextNode "a b" to the captured list.
            text
                .split("\r?\n|\r".toPattern())
                .filter { it.isNotEmpty() || it.isNotBlank() }
                .joinToString(" ")
                .let { parameter.add(MarkupNode.TextNode(it)) }
            Unit
        }
    }
}


internal typealias ForAnyLambdaAdapterType = Int

internal const val ForAnyLambdaAdapterType_DebounceDuration: ForAnyLambdaAdapterType = 0
internal const val ForAnyLambdaAdapterType_IgnoreViewEvent: ForAnyLambdaAdapterType = 1

internal fun ForAnyLambdaAdapter(type: ForAnyLambdaAdapterType): SingleParameterLambda<Any?, Any?> {
    return when (type) {
        // String and suggestion queries wait SearchViewModel.debounceDelay, while NoneQuery runs
        // at once.
        ForAnyLambdaAdapterType_DebounceDuration -> { query ->
            query as SearchViewModel.SearchQuery
            when (query) {
                is SearchViewModel.SearchQuery.StringQuery -> SearchViewModel.debounceDelay
                is SearchViewModel.SearchQuery.SuggestionQuery -> SearchViewModel.debounceDelay
                is SearchViewModel.SearchQuery.NoneQuery -> Duration.ZERO
            }
        }

        // every other type accepts a view event and does nothing
        else -> { event ->
            event as ViewEvent
            Unit
        }
    }
}
