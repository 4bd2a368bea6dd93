/*
 * Shows a pop-over ticket in a dialog fragment whose argument bundle, filled by newInstance, holds
 * the ticket, and every read of ticket rebuilds it from there. The view model learns of the
 * display in onCreate and of the outcome in onDismiss, picked from the choice the Compose content
 * last recorded.
 */
package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.consent.ConsentChoice
import app.consent.PopoverTicketDialog
import app.consent.PopoverTicketDialogVisuals
import app.events.PopupEvent
import com.belmenix.app.entities.domain.PopoverTicket
import com.belmenix.app.ui.activities.BaseActivity

/**
 * A pop-over ticket over the legacy screens (BaseActivity): PopoverTicketDialog's content in a dialog fragment.
 * Its display, and its accept or close, go to the activity's PopoverTicketViewModel, as the main screen's dialog
 * host reports them.
 */
class PopoverTicketDialogFragment : DialogFragment() {
    /**
     * Rebuilt on each access; source and id read back as 0 when newInstance was given null for
     * them, since the bundle stores them as plain Int.
     */
    private val ticket
        get() = requireArguments().run {
            PopoverTicket(getString(SUBJECT), getBoolean(NEED_ACCEPT), getString(HTML_BODY), getInt(SOURCE), getInt(ID))
        }

    /**
     * The cast holds only while the fragment sits in a BaseActivity; any other host throws
     * ClassCastException.
     */
    private val viewModel get() = (requireActivity() as BaseActivity).popoverViewModel

    /**
     * Starts as Reject, so a dismissal that never passed through the content's callback reports
     * PopupClosed.
     */
    private var choice = ConsentChoice.Reject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state means first creation; after recreation the display was already confirmed,
        // so it is not sent again.
        if (savedInstanceState == null) viewModel.accept(PopupEvent.ConfirmDisplay(ticket.toCloseTicket()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            val visuals = ticket.run { PopoverTicketDialogVisuals(subject.orEmpty(), needAccept, htmlBody.orEmpty()) }
            setContent {
                // The callback records the choice before dismiss(), so onDismiss reads the button
                // that was pressed.
                PopoverTicketDialog.PopoverTicketDialogContent(visuals, { choice = it; dismiss() }, Modifier.fillMaxWidth())
            }
        }

    /** Accepted by its button; closed by the other button or by leaving the dialog (one without buttons). */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val closeTicket = ticket.toCloseTicket()
        viewModel.accept(if (choice == ConsentChoice.Accept) PopupEvent.PopupAccepted(closeTicket) else PopupEvent.PopupClosed(closeTicket))
    }

    companion object {
        private const val SUBJECT = "subject"
        private const val NEED_ACCEPT = "needAccept"
        private const val HTML_BODY = "htmlBody"
        private const val SOURCE = "source"
        private const val ID = "id"

        fun newInstance(popoverTicket: PopoverTicket) = PopoverTicketDialogFragment().apply {
            arguments = with(popoverTicket) {
                bundleOf(SUBJECT to subject, NEED_ACCEPT to needAccept, HTML_BODY to htmlBody, SOURCE to (source ?: 0), ID to (id ?: 0))
            }
        }
    }
}
