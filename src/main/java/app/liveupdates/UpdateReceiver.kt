/*
 * Callback that takes one live event change of one kind.
 */
package app.liveupdates

fun interface UpdateReceiver<U : LiveEventChange> { fun receive(update: U) }
