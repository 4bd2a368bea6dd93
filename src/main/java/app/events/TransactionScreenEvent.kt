/*
 * Two payload-free transaction-screen view events, each a singleton object.
 */
package app.events

sealed class TransactionScreenEvent : ViewEvent() {
    data object LoadTransactions : TransactionScreenEvent()
    data object OpenResponsiveGaming : TransactionScreenEvent()
}
