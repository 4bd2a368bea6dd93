/*
 * Queues popover tickets from the model's ticket flow and hands them to the UI one at a time
 * through sideEffectState. Initialize restarts the model's session job in appScope and a collector
 * in viewModelScope, and each list the collector receives is deduplicated by close ticket and
 * appended to a FIFO queue. A ticket is published only when no event awaits delivery and no shown
 * ticket awaits accept or close. Accepting or closing clears the pending ticket, removes it from
 * the model and may publish the next one. The UI must send SideEffectTriggeredEvent after
 * consuming an event so the slot empties again.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.errors.UnhandledComposeViewEventException
import app.events.EventConsumer
import app.events.PopupEvent
import app.events.PopupEvent.ConfirmDisplay
import app.events.PopupEvent.Initialize
import app.events.PopupEvent.PopupAccepted
import app.events.PopupEvent.PopupClosed
import app.events.PopupEvent.TriggerLoad
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.models.PopOverTicketModel
import app.models.acceptPopOverTicket
import app.models.confirmPopOverTicketShown
import app.models.initialise
import app.scrollstate.NavigationEvent.DialogNavigationEvent.ShowTicketDialogEvent
import com.belmenix.app.entities.domain.CloseTicket
import com.belmenix.app.entities.domain.PopoverTicket
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.webcookie.AppLogger as Loggo
import java.util.LinkedHashSet
import java.util.LinkedList

/**
 * A view model that manages the popover tickets in the app.
 *
 * @property popOverTicketModel The model for pop-over tickets.
 */
class PopoverTicketViewModel(private val popOverTicketModel: PopOverTicketModel) :
    ViewModel(), EventConsumer {

    /**
     * Replaced on each Initialize, so only one collector runs at a time.
     */
    private var mObserverJob: Job? = null
    /**
     * Tickets not yet shown, in arrival order; drained by sendNextTicket.
     */
    private val mTicketQueue = LinkedList<ShowTicketDialogEvent>()
    /**
     * Close ticket of the dialog last sent; while non-null, the collector won't publish another
     * ticket.
     */
    private var mCloseTicket: CloseTicket? = null
    /**
     * Every close ticket ever queued; entries are never removed, so a ticket repeated in later
     * emissions is queued only once.
     */
    private val mSeenTicketSet = LinkedHashSet<CloseTicket>()
    /**
     * Null means no dialog event awaits delivery to the UI.
     */
    val sideEffectState = MutableStateFlow<ShowTicketDialogEvent?>(null)

    /**
     * This method accepts an [ViewEvent] and performs actions based on the type of the event.
     *
     * @param event The [ViewEvent] to be accepted.
     *
     * @throws UnhandledComposeViewEventException if the [event] is not an instance of [PopupEvent] or [SideEffectTriggeredEvent].
     */
    override fun accept(event: ViewEvent) {
        event.let {
            when (it) {
                is PopupEvent -> {
                    when (it) {
                        Initialize -> {
                            // Cancels the previous session job first so repeated Initialize calls
                            // don't stack jobs.
                            popOverTicketModel.job?.cancel("Restart Session Observer Job")
                            popOverTicketModel.job = popOverTicketModel.appScope.launch {
                                popOverTicketModel.initialise()
                            }
                            mObserverJob?.cancel("Restart Observer. Cancel Old")
                            mObserverJob = viewModelScope.launch {
                                popOverTicketModel.ticketsFlow.collect(PopoverTicketCollector())
                            }
                        }

                        TriggerLoad -> {
                            // Without popover messages in the session, this event does nothing.
                            if (popOverTicketModel.sessionModel.session.hasPopoverMessages) {
                                popOverTicketModel.appScope.launch {
                                    popOverTicketModel.loadPopOverTicket()
                                }
                            }
                        }

                        is ConfirmDisplay -> {
                            popOverTicketModel.appScope.launch {
                                confirmPopOverTicketShown(
                                    popOverTicketModel,
                                    it.ticket
                                )
                            }
                        }

                        is PopupAccepted -> {
                            // Clearing this lets the collector publish the next ticket on its next
                            // emission.
                            mCloseTicket = null
                            popOverTicketModel.removeTicket(it.ticket)
                            popOverTicketModel.appScope.launch {
                                acceptPopOverTicket(popOverTicketModel, it.ticket)
                            }
                            // If the UI hasn't consumed the current event yet, the next ticket
                            // waits for a later emission, accept or close.
                            if (sideEffectState.value == null) {
                                sendNextTicket()
                            }
                        }

                        is PopupClosed -> {
                            mCloseTicket = null
                            popOverTicketModel.removeTicket(it.ticket)
                            if(sideEffectState.value == null) {
                                sendNextTicket()
                            }
                        }
                    }
                }

                // Only empties the slot; it does not send the next ticket.
                SideEffectTriggeredEvent -> sideEffectState.update { null }

                else -> throw UnhandledComposeViewEventException(it)
            }
        }
    }

    private fun sendNextTicket() {
        // poll returns null on an empty queue, leaving state unchanged.
        val el = mTicketQueue.poll()
        if (el != null) {
            Loggo.d("Send Next: $el")
            // Set before publishing so the collector sees a ticket in flight.
            mCloseTicket = el.ticket.toCloseTicket()
            sideEffectState.update { el }
        }
    }

    private inner class PopoverTicketCollector : FlowCollector<List<PopoverTicket>> {
        override suspend fun emit(value: List<PopoverTicket>) {
            value.forEach {
                val ct = it.toCloseTicket()
                // Example: emissions [A, B] then [A, B, C] queue A, B and then only C.
                if (!mSeenTicketSet.contains(ct)) {
                    mTicketQueue.offer(ShowTicketDialogEvent(ticket = it))
                    mSeenTicketSet.add(ct)
                }
            }

            if (sideEffectState.value == null && mCloseTicket == null) {
                sendNextTicket()
            }
        }
    }
}
