/*
 * Final subclass of DialogCancelHandler that declares no members of its own.
 */
package app.api.internal;

public final class DialogCancelListener extends DialogCancelHandler {
}
