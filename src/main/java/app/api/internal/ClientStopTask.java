/*
 * Runnable that, when it runs, calls stop on its ApiClient with the integer code fixed at
 * construction.
 */
package app.api.internal;

public final class ClientStopTask implements Runnable {

    public final int code;

    public final ApiClient client;

    public ClientStopTask(ApiClient apiClient, int i) {
        this.code = i;
        this.client = apiClient;
    }

    @Override
    public final void run() {
        client.stop(this.code);
    }
}
