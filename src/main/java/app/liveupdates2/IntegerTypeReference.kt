/*
 * Subclasses TypeReference with Int, letting the SignalR client deserialize Int arguments.
 */
package app.liveupdates2

import com.microsoft.signalr.TypeReference

class IntegerTypeReference : TypeReference<Int>()
