/*
 * Final class that is both an Api.Client and an Android ServiceConnection and declares no members.
 */
package app.api.internal;

import android.content.ServiceConnection;

import api.Api;

public final class ServiceConnectionClient implements Api.Client, ServiceConnection {
}
