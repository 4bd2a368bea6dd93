/*
 * Suspend effect body that sets the selected match id back to null whenever it runs.
 */
package addresssearch

import androidx.compose.runtime.MutableState
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import kotlinx.coroutines.CoroutineScope

class SelectionClearEffect(
    val state: MutableState<AddressSearchMatchId?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fieldKey = streetFormFieldKey
        state.value = null
    }
}
