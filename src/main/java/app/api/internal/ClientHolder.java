/*
 * Immutable holder for one ApiClient, through which SignOutTask reaches that client.
 */
package app.api.internal;

public final class ClientHolder {

    public final ApiClient client;

    public ClientHolder(ApiClient client) {
        this.client = client;
    }
}
