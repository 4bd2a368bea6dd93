package app.ui.accountstatement

import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl as p_2
import kotlinx.collections.immutable.ImmutableSet

// Reference to the "contains" member of the set of dates that have transactions.
class DateRangeContainsFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : p_2(arity, receiver, owner, name, signature, flags), Function1<LocalDate, Any?> {
    /**
     * A date outside the receiver set yields false; a receiver that is not an ImmutableSet throws on the
     * cast.
     */
    override operator fun invoke(p0: LocalDate): Boolean {
        return (receiver as ImmutableSet<LocalDate>).contains(p0);
    }
}
