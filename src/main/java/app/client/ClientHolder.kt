/*
 * Creates one shared HttpClient when the object first loads, from an HttpCallManager built with 1.
 */
package app.client

import app.http.HttpClient
import app.httpclients.HttpClients
import app.httpsetup.HttpCallManager

public object ClientHolder {

    @JvmField
    public val client: HttpClient = HttpClients.create(HttpCallManager(1))
}
