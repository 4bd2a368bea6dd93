/*
 * Holds a ticket dialog's title, HTML body and whether Accept/Reject appear.
 */
package app.consent

data class PopoverTicketDialogVisuals(val subject: String, val needAccept: Boolean, val htmlBody: String)
