/*
 * Immutable pairing of an AlertDialog with an ErrorNotifier, both fixed at construction.
 */
package app.api.internal;

import android.app.AlertDialog;

public final class DialogHolder {

    public final AlertDialog dialog;
    public final ErrorNotifier listener;

    public DialogHolder(ErrorNotifier client, AlertDialog dialog) {
        this.dialog = dialog;
        this.listener = client;
    }
}
