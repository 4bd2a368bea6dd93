/*
 * Runnable that carries a ConnectionError; the handler argument is only checked for null and is
 * not kept.
 */
package app.api.internal;

import java.util.Objects;

public final class ErrorNotifier implements Runnable {

    public final ConnectionError errorInfo;

    public ErrorNotifier(DialogCancelHandler handler, ConnectionError errorInfo) {
        Objects.requireNonNull(handler);
        this.errorInfo = errorInfo;
    }

    @Override
    public final void run() {
        throw null;
    }

}
