/*
 * Models the outcome of loading the statement content. Loading, Empty and Failure extend
 * ContentStateValue, while Success extends ContentState directly, so code typed to
 * ContentStateValue never receives Success.
 */
package app.accountstatement.ui

import app.error.ui.UiError

public sealed class ContentState {

    public sealed class ContentStateValue : ContentState()

    public data object Loading : ContentStateValue()
    public data object Success : ContentState()
    public data object Empty : ContentStateValue()
    /**
     * error is nullable, so a failure can come with no message.
     */
    public data class Failure(val error: UiError.UiErrorMessage?) : ContentStateValue()

    /** The names the compiled-form screen gives these states. */
    typealias Content = Success
    typealias NoContent = ContentStateValue
    typealias Error = Failure
}
