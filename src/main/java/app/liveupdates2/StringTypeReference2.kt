/*
 * Supplies a SignalR TypeReference for deserializing String hub arguments.
 */
package app.liveupdates2

import com.microsoft.signalr.TypeReference

class StringTypeReference2 : TypeReference<String>()
