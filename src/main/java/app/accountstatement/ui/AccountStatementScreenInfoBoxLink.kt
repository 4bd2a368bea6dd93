/*
 * Text and click handler for the optional link line under an info box's text.
 */
package app.accountstatement.ui

public data class AccountStatementScreenInfoBoxLink(val text: String, val onClick: () -> Unit)
