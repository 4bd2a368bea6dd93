package app.callbacks3

import checks.illegalArgument
import com.belmenix.app.entities.domain.sport.SportId
import coroutines.launch
import errors.ErrorState
import app.events.SportAction
import lazylayout.LazySemanticsNode

/**
 * [callback] is a function for types 0 and 1 but a LazySemanticsNode otherwise, so it is typed Any
 * and cast per branch.
 */
class ClickHandler(val type: Int, val callback: Any) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                (callback as (Any?) -> Any?).invoke(
                    SportAction.SelectSport(event as SportId)
                )
            }
            1 -> {
                val action = (event as ErrorState.UiError).actionEvent
                // An error without an action event is dropped.
                if (action != null) {
                    (callback as (Any?) -> Any?).invoke(action)
                }
            }
            else -> {
                val node = callback as LazySemanticsNode
                val index = event as Int
                val provider = node.itemProvider.invoke()
                // Valid indices run from 0 to itemCount - 1, so with 10 items, index 10 is out of
                // range.
                if (index < 0 || index >= provider.itemCount) {
                    illegalArgument("Can't scroll to index $index, it is out of bounds [0, ${provider.itemCount})")
                }
                node.coroutineScope.launch(block = LazySemanticsNode.ScrollToIndexTask(node, index, null))
                // Only this branch returns true; the others return Unit.
                return true
            }
        }
        return Unit
    }
}
