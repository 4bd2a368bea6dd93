/*
 * One suspending call that shows a dialog asking to rate the app.
 */
package app.util

interface RateDialogShower {
    suspend fun showRateDialog()
}
