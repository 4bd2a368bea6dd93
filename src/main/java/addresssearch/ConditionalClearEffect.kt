/*
 * Suspend effect body that sets the selected match id to null only when its captured condition is
 * false; when the condition is true the selection is left as it is.
 */
package addresssearch

import androidx.compose.runtime.MutableState
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import kotlinx.coroutines.CoroutineScope

class ConditionalClearEffect(
    val condition: Boolean,
    val selectedState: MutableState<AddressSearchMatchId?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!condition) {
            val fieldKey = streetFormFieldKey
            selectedState.value = null
        }
    }
}
