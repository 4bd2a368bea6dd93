/*
 * Subclasses TypeReference with String, giving SignalR that generic type for String arguments.
 */
package app.liveupdates2

import com.microsoft.signalr.TypeReference

class StringTypeReference : TypeReference<String>()
