/*
 * Subclasses TypeReference with Int, so the SignalR client can read Int arguments.
 */
package app.liveupdates2

import com.microsoft.signalr.TypeReference

class EventIdTypeReference : TypeReference<Int>()
