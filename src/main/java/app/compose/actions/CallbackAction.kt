package app.compose.actions

import app.events.TransactionEvent

/** The bet slip header's click: the balance opens the transactions (OpenTransaction). */
internal class CallbackAction(
    private val kind: Int,
    private val onViewEvent: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() = onViewEvent(TransactionEvent.OpenTransaction)
}
