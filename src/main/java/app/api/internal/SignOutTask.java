/*
 * Runnable that passes the message "<client class name> disconnecting because it was signed out."
 * to the held client's d method.
 */
package app.api.internal;

public final class SignOutTask implements Runnable {

    public final ClientHolder clientHolder;

    public SignOutTask(ClientHolder clientHolder) {
        this.clientHolder = clientHolder;
    }

    @Override
    public final void run() {
        ApiClient apiClient = clientHolder.client;
        String name = apiClient.client.getClass().getName();
        apiClient.client.d(name.concat(" disconnecting because it was signed out."));
    }
}
