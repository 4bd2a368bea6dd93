/*
 * Runnable that calls disconnect on the captured ApiClient when it runs.
 */
package app.api.internal;

public final class ClientDisconnectTask implements Runnable {

    public final ApiClient client;

    public ClientDisconnectTask(ApiClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.disconnect();
    }
}
